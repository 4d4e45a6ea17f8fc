package unnamed;

import java.awt.Color;

/**
 * Colours of the toolkit.
 */
public final class Colors {
    /** The colour of a 0xRRGGBB value. */
    public static Color rgb(final int rgb) {
        return new Color(rgb);
    }
}
