package com.alvavia.ac.model.nodes;

import unnamed.Mr;
import unnamed.Ms;

/**
 * A viewpoint of a scene; it holds nothing that is read, so it stores nothing.
 */
public class ViewPoint implements Mr {
    @Override
    public void saveAsBinary(Ms out) {
    }

    @Override
    public void loadFromBinary(Ms in) {
    }
}
