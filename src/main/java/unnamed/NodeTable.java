package unnamed;

/**
 * The nodes table.
 */
public final class NodeTable extends NodeBundle {
    NodeTable(Storage storage) {
        super(storage);
    }
}
