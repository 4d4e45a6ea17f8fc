/*
 * Paints a status cell of the upload dialog. The base painter first sets the cell up for the
 * value. The dialog's status rendering then styles it from the upload status of the item at that
 * row.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JTable;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;

/**
 * Renderer of the upload dialog's status cells: coloured by the row's upload status.
 */
public final class UploadStatusRenderer extends CellPainter {
    private final FileUploadProgressDialog dialog;

    public UploadStatusRenderer(final FileUploadProgressDialog dialog, final byte unused) {
        this.dialog = dialog;
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean selected, final boolean focused, final int row, final int column) {
        // Runs first so the base setup is done before the status styling is applied on top of it.
        super.getTableCellRendererComponent(table, value, selected, focused, row, column);
        // The view row index is used as given, so table rows are taken to line up one to one with
        // dialog.items.
        FileUploadProgressDialog.renderStatus(dialog, this, dialog.items.get(row).status, new TableCell(value));
        return this;
    }
}
