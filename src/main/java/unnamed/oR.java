package unnamed;

/**
 * The tasks table; each task row belongs to the node of the same id.
 */
public final class oR extends nT.Table {
    oR(nT storage) {
        super(storage, "tasks");
    }
}
