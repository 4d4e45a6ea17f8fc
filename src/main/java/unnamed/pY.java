package unnamed;

/**
 * Migration step 5: records internal version 5.0.
 */
public final class pY extends pU {
    public pY() {
        super(5.0);
    }
}
