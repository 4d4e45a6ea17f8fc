/*
 * Shows a table of files being uploaded, one UploadItem per row, with a Cancel button beneath.
 * Callers add items to the public items list, which the table model is built on, and then report
 * progress through updateItem. updateItem stores the new status and rescans every item to work out
 * whether any is still waiting. The static helpers let the renderers and the cancel handler read
 * that flag, set canClose and paint the status cells.
 */
package com.alvavia.ac.ui.dialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonRow;
import unnamed.CancelUploadHandler;
import unnamed.CellPainter;
import unnamed.Colors;
import unnamed.DialogCell;
import unnamed.FieldColumn;
import unnamed.FieldTableModel;
import unnamed.PushButton;
import unnamed.StackDialog;
import unnamed.TableCell;
import unnamed.TableWidget;
import unnamed.UploadCellRenderer;
import unnamed.UploadStatusRenderer;

public final class FileUploadProgressDialog extends StackDialog {

    /**
     * The table model built in the constructor uses this same list, so rows appear in the list's
     * order.
     */
    public List<UploadItem> items;

    public PushButton cancelButton;

    public Boolean canClose;
    private Boolean hasIncomplete;

    public FileUploadProgressDialog() {

        super("Uploading Files");
        canClose = false;
        hasIncomplete = false;
        
        items = new ArrayList<UploadItem>();

        final FieldTableModel model = new FieldTableModel<UploadItem>(items);

        final TableWidget table = new TableWidget(model);

        table.setVisibleRows(10);
        table.setSelectable(false);
        table.addColumn(new FieldColumn("index", "No.", 30)).renderer = new UploadCellRenderer(this, (byte) 0);
        table.addColumn(new FieldColumn("fileName", "File Name", 300)).renderer = new UploadCellRenderer(this, (byte) 0);
        table.addColumn(new FieldColumn("message", "Upload Status", 288)).renderer = new UploadStatusRenderer(this, (byte) 0);
        final DialogCell tableLayout = addWidget(table);
        tableLayout.vertical = 3;
        tableLayout.horizontal = 3;

        final ButtonRow buttons = new ButtonRow();

        // Cancel button with its click handler
        cancelButton = new PushButton("Cancel", new CancelUploadHandler(this));

        cancelButton.setMinimumWidth(70);
        buttons.addButton(cancelButton);
        final DialogCell buttonsLayout = addWidget(buttons);
        buttonsLayout.vertical = 1;
        buttonsLayout.horizontal = 1;
        buttonsLayout.wideGap = true;
    }

    @Override
    protected final void onClose() {
        super.onClose();
        close();
    }

    /**
     * Items whose status is set without this method are not reflected in hasIncomplete until the
     * next call, and an empty list leaves it false.
     */
    public final void updateItem(UploadItem item, int status, String message) {

        item.setStatus(status, message);

        hasIncomplete = false;

        for (final UploadItem t : items) {
            // Only status 0 counts, so an item at 1 (uploading) does not keep the flag set.
            if (t.status == 0) {
                hasIncomplete = true;
            }
        }
    }

    /**
     * Colours the status cell according to the upload status
     */
    public static void renderStatus(FileUploadProgressDialog dialog, CellPainter g, int status, TableCell cell) {
        // Statuses 0 and 1 leave the painter's fill as it was, and setCell runs for every status.
        if (status == 3) {
            g.setFill(Colors.rgb(0xFCE5E5));
        } else if (status == 2) {
            g.setFill(Colors.rgb(0xE5FCEA));
        }
        g.setCell(cell);
    }

    /**
     * Returns the argument unchanged.
     */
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

        /**
         * status starts at 0, so a new item counts as waiting, and message stays null until
         * setStatus is called; file must be non-null because its name is read here.
         */
        public UploadItem(int index, File file) {
            this.index = index;
            this.file = file;
            this.fileName = file.getName();
        }

        public void setStatus(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }
}
