package com.alvavia.ac.ui.dialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Da;
import unnamed.Dl;
import unnamed.Dm;
import unnamed.EN;
import unnamed.EW;
import unnamed.Ed;
import unnamed.Jz;
import unnamed.KA;
import unnamed.Ko;
import unnamed.Kt;
import unnamed.tO;
import unnamed.tP;
import unnamed.tQ;

public final class FileUploadProgressDialog extends EN {

    public List<UploadItem> items;

    public Dm cancelButton;

    public Boolean canClose;
    private Boolean hasIncomplete;

    public FileUploadProgressDialog() {

        super("Uploading Files");
        canClose = false;
        hasIncomplete = false;
        
        items = new ArrayList<UploadItem>();

        // The table model wraps the items list, so rows come from whatever is in that list.
        final Kt model = new Kt<UploadItem>(items);

        final KA table = new KA(model);

        table.f(10);
        table.f(false);
        // Column widths 30 + 300 + 288 add up to the table's 618-pixel content width.
        table.a(new Ko("index", "No.", 30)).h = new tP(this, (byte) 0);
        table.a(new Ko("fileName", "File Name", 300)).h = new tP(this, (byte) 0);
        table.a(new Ko("message", "Upload Status", 288)).h = new tQ(this, (byte) 0);
        final Jz tableLayout = g(table);
        tableLayout.c = 3;
        tableLayout.b = 3;

        final Da buttons = new Da();

        // Cancel button with its click handler
        cancelButton = new Dm("Cancel", new tO(this));

        cancelButton.f(70);
        buttons.f(cancelButton);
        final Jz buttonsLayout = g(buttons);
        buttonsLayout.c = 1;
        buttonsLayout.b = 1;
        buttonsLayout.a = true;
    }

    @Override
    protected final void a() {
        super.a();
        n_();
    }

    public final void updateItem(UploadItem item, int status, String message) {

        item.a(status, message);

        // Reset before the rescan so the flag reflects only the current items: any item still at
        // status 0 counts as incomplete.
        hasIncomplete = false;
        Boolean hasFailed = false;

        for (final UploadItem t : items) {
            if (t.status == 0) {
                hasIncomplete = true;
            }
            if (t.status == 3) {
                hasFailed = true;
            }
        }
    }

    /**
     * Colours the status cell according to the upload status
     */
    public static void renderStatus(FileUploadProgressDialog dialog, EW g, int status, Dl cell) {
        // Status 3 gets a red tint and status 2 a green one; other statuses draw no fill. The
        // background is set before the cell so the cell paints over it.
        if (status == 3) {
            g.a(Ed.a(0xFCE5E5));
        } else if (status == 2) {
            g.a(Ed.a(0xE5FCEA));
        }
        g.d(cell);
    }

    public static Boolean setCanClose(FileUploadProgressDialog dialog, Boolean canClose) {
        dialog.canClose = canClose;
        return canClose;
    }

    public static Boolean hasIncomplete(FileUploadProgressDialog dialog) {
        return dialog.hasIncomplete;
    }

    /**
     * One file of the upload (one row): status 0 waiting, 1 uploading, 2 done, 3 failed.
     */
    public static final class UploadItem {
        public final int index;
        public final File file;
        public final String fileName;
        public int status;
        public String message;

        public UploadItem(int index, File file) {
            this.index = index;
            this.file = file;
            this.fileName = file.getName();
        }

        public void a(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }
}
