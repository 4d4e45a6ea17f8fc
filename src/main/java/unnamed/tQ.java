package unnamed;

import java.awt.Component;

import javax.swing.JTable;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;

/**
 * Renderer of the upload dialog's status cells: coloured by the row's upload status.
 */
public final class tQ extends EW {
    private final FileUploadProgressDialog a;

    public tQ(final FileUploadProgressDialog dialog, final byte unused) {
        a = dialog;
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean selected, final boolean focused, final int row, final int column) {
        super.getTableCellRendererComponent(table, value, selected, focused, row, column);
        FileUploadProgressDialog.renderStatus(a, this, a.items.get(row).status, new Dl(value));
        return this;
    }
}
