package com.alvavia.ac.model.nodes;

import com.alvavia.lib.tree.Node;
import com.google.gson.annotations.Expose;

import unnamed.BinaryStore;

/**
 * A firmware image in the server's firmware store; path is the image file.
 */
public class Firmware extends Node {
    @Expose public String path;

    @Override
    public void saveAsBinary(BinaryStore out) {
        super.saveAsBinary(out);
        out.putString(path, 10);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        super.loadFromBinary(in);
        path = in.getString(10);
    }
}
