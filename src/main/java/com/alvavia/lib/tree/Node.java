package com.alvavia.lib.tree;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;
import unnamed.NodeOwner;
import unnamed.NodeVisitor;

/**
 * A node of the model tree. Only id and parentId are stored (tags 1 and 2); the children are
 * rebuilt from the parent ids when the tree is loaded. Subclasses use tags from 10 up.
 */
public class Node implements BinaryStorable {
    @Expose public int id;
    @Expose public int parentId = -1;
    private transient List<Node> children;

    public final void add(Node child) {
        getChildren().add(child);
        child.parentId = id;
    }

    public final List<Node> getChildren() {
        if (children == null) {
            children = new ArrayList<Node>();
        }
        return children;
    }

    /**
     * This node or the first of its descendants, depth first, that is an instance of the class.
     */
    public final Node findNodeByClass(Class<?> nodeClass) {
        if (nodeClass.isInstance(this)) {
            return this;
        }
        for (Node child : getChildren()) {
            Node found = child.findNodeByClass(nodeClass);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void accept(NodeVisitor visitor) {
    }

    public boolean canBeRemoved(NodeOwner owner) {
        return true;
    }

    public boolean isEditable() {
        return false;
    }

    public String getGenericNodeName() {
        return getClass().getSimpleName();
    }

    public String getNodeName() {
        return getGenericNodeName();
    }

    public String getPropertyIcon(String id) {
        return null;
    }

    public Object getProperty(String id) {
        return "name".equals(id) ? getNodeName() : null;
    }

    @Override
    public void saveAsBinary(BinaryStore out) {
        out.putInt(id, 1);
        out.putInt(parentId, 2);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        id = in.getInt(1);
        parentId = in.getInt(2);
    }
}
