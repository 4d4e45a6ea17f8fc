package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;

/**
 * Cancel of the upload dialog: the files still waiting are not uploaded, the upload stops after
 * the file in progress, and the dialog closes.
 */
public final class CancelUploadHandler implements ActionListener {
    private final FileUploadProgressDialog dialog;

    public CancelUploadHandler(final FileUploadProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        if (FileUploadProgressDialog.hasIncomplete(dialog)) {
            for (final FileUploadProgressDialog.UploadItem item : dialog.items) {
                if (item.status == 0) {
                    dialog.updateItem(item, 3, "Cancelled");
                }
            }
        }
        FileUploadProgressDialog.setCanClose(dialog, true);
        dialog.close();
    }
}
