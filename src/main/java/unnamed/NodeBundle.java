package unnamed;

import com.alvavia.lib.tree.Node;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The node tree bundle; records are the nodes by id.
 */
public abstract class NodeBundle extends Storage.Table {
    NodeBundle(Storage storage) {
        super(storage, "nodes");
    }

    /** Saves the tree under the root; stored nodes that are not in it are deleted. */
    public final void saveTree(Node root) {
        Map<Object, Object> nodes = new LinkedHashMap<Object, Object>();
        collect(root, nodes);
        replace(nodes);
    }

    private static void collect(Node node, Map<Object, Object> nodes) {
        nodes.put(node.id, node);
        for (Node child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    /** All stored nodes by id, without child links. */
    public final Map<Integer, Node> load() {
        Map<Integer, Node> nodes = new TreeMap<Integer, Node>();
        for (Object node : all().values()) {
            nodes.put(((Node) node).id, (Node) node);
        }
        return nodes;
    }

    public final void save(Node node) {
        put(node.id, node);
    }
}
