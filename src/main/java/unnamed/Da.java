package unnamed;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * Row of buttons, in the order they are added.
 */
public class Da extends JPanel {

    public Da() {
        super(new FlowLayout(FlowLayout.RIGHT, 6, 0));
    }

    public final void f(final Dm button) {
        add(button);
    }
}
