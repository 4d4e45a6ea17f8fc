package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list: one row per element, one column per FieldColumn, the value being the
 * element's public field of the column's id.
 */
public final class FieldTableModel<T> extends AbstractTableModel {
    final List<T> rows;
    final List<FieldColumn> columns = new ArrayList<FieldColumn>();

    public FieldTableModel(final List<T> rows) {
        this.rows = rows;
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columns.size();
    }

    @Override
    public Object getValueAt(final int row, final int column) {
        final T element = rows.get(row);
        try {
            return element.getClass().getField(columns.get(column).id).get(element);
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
