package unnamed;

/**
 * Owner of nodes, asked whether one of them may be removed.
 */
public interface NodeOwner {
}
