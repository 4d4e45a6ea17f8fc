package unnamed;

import java.awt.BorderLayout;

/**
 * Layout in which the added child fills the panel.
 */
public final class FillLayout extends BorderLayout {
}
