package unnamed;

/**
 * A value handed to an AdListener.
 */
public class ad {
}
