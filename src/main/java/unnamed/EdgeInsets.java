package unnamed;

import java.awt.Insets;

/**
 * Insets (top, left, bottom, right).
 */
public final class EdgeInsets extends Insets {

    public EdgeInsets(final int top, final int left, final int bottom, final int right) {
        super(top, left, bottom, right);
    }
}
