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
 * Dialog whose widgets stand one below the other, each in a cell (DialogCell) that says how it is
 * placed. On first show it takes its preferred size and is centred.
 */
public class StackDialog extends JDialog {
    private static final int[][] ANCHORS = {
        {GridBagConstraints.NORTHWEST, GridBagConstraints.NORTHEAST, GridBagConstraints.NORTH},
        {GridBagConstraints.SOUTHWEST, GridBagConstraints.SOUTHEAST, GridBagConstraints.SOUTH},
        {GridBagConstraints.WEST, GridBagConstraints.EAST, GridBagConstraints.CENTER}};

    private final JPanel content = new JPanel(new GridBagLayout());
    private final Map<Component, DialogCell> cells = new LinkedHashMap<Component, DialogCell>();

    public StackDialog(final String title) {
        super((Frame) null, title);
        content.setBorder(new EmptyBorder(4, 10, 10, 10));
        setContentPane(content);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                onClose();
            }
        });
    }

    /** Adds the widget below the others; its cell can be set until the dialog is shown. */
    public final DialogCell addWidget(final Component widget) {
        final DialogCell cell = new DialogCell();
        cells.put(widget, cell);
        content.add(widget);
        return cell;
    }

    /** Hook: the user closes the window. Hides the dialog. */
    protected void onClose() {
        setVisible(false);
    }

    /** Closes the dialog for good. */
    public final void close() {
        dispose();
    }

    @Override
    public void setVisible(final boolean visible) {
        if (visible && !isDisplayable()) {
            int row = 0;
            for (final Map.Entry<Component, DialogCell> e : cells.entrySet()) {
                final DialogCell cell = e.getValue();
                final GridBagConstraints c = new GridBagConstraints();
                c.gridy = row++;
                c.weightx = 1;
                c.weighty = cell.vertical == 3 ? 1 : 0;
                c.fill = cell.horizontal == 3 ? (cell.vertical == 3 ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL)
                        : (cell.vertical == 3 ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE);
                c.anchor = ANCHORS[Math.min(cell.vertical, 2)][Math.min(cell.horizontal, 2)];
                c.insets = new Insets(cell.wideGap ? 12 : 6, 0, 0, 0);
                ((GridBagLayout) content.getLayout()).setConstraints(e.getKey(), c);
            }
            pack();
            setLocationRelativeTo(getOwner());
        }
        super.setVisible(visible);
    }
}
