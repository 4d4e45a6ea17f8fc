package unnamed;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog whose widgets stand one below the other, each in a cell (Jz) that says how it is
 * placed. On first show it takes its preferred size and is centred.
 */
public class EN extends JDialog {
    private static final int[][] ANCHORS = {
        {GridBagConstraints.NORTHWEST, GridBagConstraints.NORTHEAST, GridBagConstraints.NORTH},
        {GridBagConstraints.SOUTHWEST, GridBagConstraints.SOUTHEAST, GridBagConstraints.SOUTH},
        {GridBagConstraints.WEST, GridBagConstraints.EAST, GridBagConstraints.CENTER}};

    private final JPanel a = new JPanel(new GridBagLayout());
    private final Map<Component, Jz> b = new LinkedHashMap<Component, Jz>();

    public EN(final String title) {
        super((Frame) null, title);
        a.setBorder(new EmptyBorder(4, 10, 10, 10));
        setContentPane(a);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                a();
            }
        });
    }

    /** Adds the widget below the others; its cell can be set until the dialog is shown. */
    public final Jz g(final Component widget) {
        final Jz cell = new Jz();
        b.put(widget, cell);
        a.add(widget);
        return cell;
    }

    /** Hook: the user closes the window. Hides the dialog. */
    protected void a() {
        setVisible(false);
    }

    /** Closes the dialog for good. */
    public final void n_() {
        dispose();
    }

    @Override
    public void setVisible(final boolean visible) {
        if (visible && !isDisplayable()) {
            int row = 0;
            for (final Map.Entry<Component, Jz> e : b.entrySet()) {
                final Jz cell = e.getValue();
                final GridBagConstraints c = new GridBagConstraints();
                c.gridy = row++;
                c.weightx = 1;
                c.weighty = cell.c == 3 ? 1 : 0;
                c.fill = cell.b == 3 ? (cell.c == 3 ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL)
                        : (cell.c == 3 ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE);
                c.anchor = ANCHORS[Math.min(cell.c, 2)][Math.min(cell.b, 2)];
                c.insets = new Insets(cell.a ? 12 : 6, 0, 0, 0);
                ((GridBagLayout) a.getLayout()).setConstraints(e.getKey(), c);
            }
            pack();
            setLocationRelativeTo(getOwner());
        }
        super.setVisible(visible);
    }
}
