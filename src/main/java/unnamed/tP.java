package unnamed;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;

/**
 * Renderer of the upload dialog's plain cells (number, file name).
 */
public final class tP extends EW {

    public tP(final FileUploadProgressDialog dialog, final byte unused) {
    }
}
