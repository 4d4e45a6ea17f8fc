package unnamed;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Table widget: a scrolled table with a header over a Kt model, sized to its columns and to
 * f(int) visible rows.
 */
public final class KA extends JScrollPane {
    private final Kt<?> a;
    private final JTable b;
    private int c = 10;

    public KA(final Kt<?> model) {
        a = model;
        b = new JTable(model) {
            @Override
            public Dimension getPreferredScrollableViewportSize() {
                return new Dimension(getColumnModel().getTotalColumnWidth(), c * getRowHeight());
            }
        };
        b.setAutoCreateColumnsFromModel(false);
        setViewportView(b);
    }

    /** Visible rows. */
    public final void f(final int rows) {
        c = rows;
    }

    /** Whether rows can be selected. */
    public final void f(final boolean selectable) {
        b.setRowSelectionAllowed(selectable);
        b.setFocusable(selectable);
    }

    /** Adds the column after the others. */
    public final Ko a(final Ko column) {
        column.setModelIndex(a.b.size());
        a.b.add(column);
        b.addColumn(column);
        return column;
    }
}
