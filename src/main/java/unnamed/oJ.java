package unnamed;

/**
 * The nodes table.
 */
public final class oJ extends nJ {
    oJ(nT storage) {
        super(storage);
    }
}
