package com.alvavia.ac.model.nodes;

import com.alvavia.lib.tree.Node;
import com.google.gson.annotations.Expose;

import unnamed.Ms;

/**
 * A firmware image in the server's firmware store; path is the image file.
 */
public class Firmware extends Node {
    @Expose public String path;

    @Override
    public void saveAsBinary(Ms out) {
        super.saveAsBinary(out);
        out.a(path, 10);
    }

    @Override
    public void loadFromBinary(Ms in) {
        super.loadFromBinary(in);
        path = in.c(10);
    }
}
