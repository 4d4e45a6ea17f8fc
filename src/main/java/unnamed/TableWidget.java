package unnamed;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Table widget: a scrolled table with a header over a FieldTableModel, sized to its columns and to
 * setVisibleRows(int) visible rows.
 */
public final class TableWidget extends JScrollPane {
    private final FieldTableModel<?> model;
    private final JTable table;
    private int visibleRows = 10;

    public TableWidget(final FieldTableModel<?> model) {
        this.model = model;
        table = new JTable(model) {
            @Override
            public Dimension getPreferredScrollableViewportSize() {
                return new Dimension(getColumnModel().getTotalColumnWidth(), visibleRows * getRowHeight());
            }
        };
        table.setAutoCreateColumnsFromModel(false);
        setViewportView(table);
    }

    /** Visible rows. */
    public final void setVisibleRows(final int rows) {
        visibleRows = rows;
    }

    /** Whether rows can be selected. */
    public final void setSelectable(final boolean selectable) {
        table.setRowSelectionAllowed(selectable);
        table.setFocusable(selectable);
    }

    /** Adds the column after the others. */
    public final FieldColumn addColumn(final FieldColumn column) {
        column.setModelIndex(model.columns.size());
        model.columns.add(column);
        table.addColumn(column);
        return column;
    }
}
