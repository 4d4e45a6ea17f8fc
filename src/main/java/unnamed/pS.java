package unnamed;

/**
 * The file backend's nS.
 */
public final class pS implements nS {
    public pS(em settings) {
    }
}
