package com.alvavia.ac.model.nodes;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

/**
 * A viewpoint of a scene; it holds nothing that is read, so it stores nothing.
 */
public class ViewPoint implements BinaryStorable {
    @Override
    public void saveAsBinary(BinaryStore out) {
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
    }
}
