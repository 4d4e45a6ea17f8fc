package unnamed;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * Row of buttons, in the order they are added.
 */
public class ButtonRow extends JPanel {

    public ButtonRow() {
        super(new FlowLayout(FlowLayout.RIGHT, 6, 0));
    }

    public final void addButton(final PushButton button) {
        add(button);
    }
}
