package unnamed;

/**
 * Migration step 5: records internal version 5.0.
 */
public final class MigrationStep5 extends MigrationStep1 {
    public MigrationStep5() {
        super(5.0);
    }
}
