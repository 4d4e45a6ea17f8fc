package com.alvavia.ac.model.nodes;

import com.alvavia.lib.tree.Node;

/**
 * Holds the finished tasks as its children.
 */
public class FinishedTasksGroup extends Node {
}
