package unnamed;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table column: shows the row objects' public field named by its id, drawn by renderer
 * (the table's default when null).
 */
public final class FieldColumn extends TableColumn {
    final String id;
    public TableCellRenderer renderer;

    public FieldColumn(final String id, final String header, final int width) {
        super(0, width);
        this.id = id;
        setHeaderValue(header);
    }

    @Override
    public TableCellRenderer getCellRenderer() {
        return renderer;
    }
}
