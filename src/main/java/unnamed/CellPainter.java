package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Cell painter: the label a table draws for each of its cells. setFill(colour) sets the fill,
 * setCell(cell) puts the cell's value over it.
 */
public class CellPainter extends JLabel implements TableCellRenderer {

    public CellPainter() {
        setOpaque(true);
        setBorder(new EmptyBorder(1, 3, 1, 3));
    }

    public final void setFill(final Color fill) {
        setBackground(fill);
    }

    public final void setCell(final TableCell cell) {
        setText(cell.value == null ? "" : cell.value.toString());
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean selected, final boolean focused, final int row, final int column) {
        setFont(table.getFont());
        setForeground(table.getForeground());
        setFill(table.getBackground());
        setCell(new TableCell(value));
        return this;
    }
}
