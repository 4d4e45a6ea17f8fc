package unnamed;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;

/**
 * Renderer of the upload dialog's plain cells (number, file name).
 */
public final class UploadCellRenderer extends CellPainter {

    public UploadCellRenderer(final FileUploadProgressDialog dialog, final byte unused) {
    }
}
