package unnamed;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Push button with its click handler.
 */
public class PushButton extends JButton {

    public PushButton(final String label, final ActionListener handler) {
        super(label);
        addActionListener(handler);
    }

    /** Makes the button at least this wide. */
    public final void setMinimumWidth(final int width) {
        final Dimension size = getPreferredSize();
        setPreferredSize(new Dimension(Math.max(width, size.width), size.height));
    }
}
