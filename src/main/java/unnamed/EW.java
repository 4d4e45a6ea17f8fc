package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Cell painter: the label a table draws for each of its cells. a(colour) sets the fill,
 * d(cell) puts the cell's value over it.
 */
public class EW extends JLabel implements TableCellRenderer {

    public EW() {
        setOpaque(true);
        setBorder(new EmptyBorder(1, 3, 1, 3));
    }

    public final void a(final Color fill) {
        setBackground(fill);
    }

    public final void d(final Dl cell) {
        setText(cell.a == null ? "" : cell.a.toString());
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean selected, final boolean focused, final int row, final int column) {
        setFont(table.getFont());
        setForeground(table.getForeground());
        a(table.getBackground());
        d(new Dl(value));
        return this;
    }
}
