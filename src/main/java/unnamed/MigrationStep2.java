package unnamed;

/**
 * Migration step 2: records internal version 2.0.
 */
public final class MigrationStep2 extends MigrationStep1 {
    public MigrationStep2() {
        super(2.0);
    }
}
