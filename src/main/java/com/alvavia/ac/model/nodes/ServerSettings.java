package com.alvavia.ac.model.nodes;

import com.alvavia.lib.tree.Node;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import unnamed.Ms;

/**
 * The server's settings node: the paths whose disk space the server reports.
 */
public class ServerSettings extends Node {
    @Expose public List<String> volumesToShow = new ArrayList<String>();

    @Override
    public void saveAsBinary(Ms out) {
        super.saveAsBinary(out);
        out.b(volumesToShow, 10);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromBinary(Ms in) {
        super.loadFromBinary(in);
        volumesToShow = (List<String>) in.j(10);
    }
}
