package unnamed;

import java.awt.Color;

/**
 * Colours of the toolkit.
 */
public final class Ed {
    /** The colour of a 0xRRGGBB value. */
    public static Color a(final int rgb) {
        return new Color(rgb);
    }
}
