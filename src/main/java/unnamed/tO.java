package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;

/**
 * Cancel of the upload dialog: the files still waiting are not uploaded, the upload stops after
 * the file in progress, and the dialog closes.
 */
public final class tO implements ActionListener {
    private final FileUploadProgressDialog a;

    public tO(final FileUploadProgressDialog dialog) {
        a = dialog;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        if (FileUploadProgressDialog.hasIncomplete(a)) {
            for (final FileUploadProgressDialog.UploadItem item : a.items) {
                if (item.status == 0) {
                    a.updateItem(item, 3, "Cancelled");
                }
            }
        }
        FileUploadProgressDialog.setCanClose(a, true);
        a.n_();
    }
}
