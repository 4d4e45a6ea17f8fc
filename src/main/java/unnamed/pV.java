package unnamed;

/**
 * Migration step 2: records internal version 2.0.
 */
public final class pV extends pU {
    public pV() {
        super(2.0);
    }
}
