package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list: one row per element, one column per Ko, the value being the
 * element's public field of the column's id.
 */
public final class Kt<T> extends AbstractTableModel {
    final List<T> a;
    final List<Ko> b = new ArrayList<Ko>();

    public Kt(final List<T> rows) {
        a = rows;
    }

    @Override
    public int getRowCount() {
        return a.size();
    }

    @Override
    public int getColumnCount() {
        return b.size();
    }

    @Override
    public Object getValueAt(final int row, final int column) {
        final T element = a.get(row);
        try {
            return element.getClass().getField(b.get(column).a).get(element);
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
