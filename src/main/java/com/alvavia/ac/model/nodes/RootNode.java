package com.alvavia.ac.model.nodes;

import com.alvavia.lib.tree.Node;

/**
 * The root of the model tree (the one node with parentId -1).
 */
public class RootNode extends Node {
}
