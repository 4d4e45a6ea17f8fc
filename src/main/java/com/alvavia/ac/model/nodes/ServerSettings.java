/*
 * Keeps the settings node's list of volume paths and stores it after the id and parent id that
 * Node writes.
 */
package com.alvavia.ac.model.nodes;

import com.alvavia.lib.tree.Node;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryStore;

/**
 * The server's settings node: the paths whose disk space the server reports.
 */
public class ServerSettings extends Node {
    @Expose public List<String> volumesToShow = new ArrayList<String>();

    @Override
    public void saveAsBinary(BinaryStore out) {
        super.saveAsBinary(out);
        out.putObject(volumesToShow, 10);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromBinary(BinaryStore in) {
        super.loadFromBinary(in);
        // Reads back the ArrayList that BinaryStore rebuilt from the stored list; a store without
        // tag 10 leaves the field null.
        volumesToShow = (List<String>) in.getObject(10);
    }
}
