/*
 * Tests the upload progress dialog's status handling on two items. Status 1 means uploading and 3
 * means failed or cancelled, and the colour checks suggest 2 means done. renderStatus keeps the
 * painter's fill for status 1, uses a green tint for 2 and a red tint for 3, and copies the cell
 * text. hasIncomplete stays true only while some item has not started. Cancel marks waiting items
 * as cancelled, leaves running ones alone, and closes the dialog.
 */
package com.alvavia.ac.ui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;

import org.junit.jupiter.api.Test;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog.UploadItem;

import unnamed.CellPainter;
import unnamed.TableCell;

class FileUploadProgressDialogTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with two fresh items in a
     * new dialog.
     */
    final FileUploadProgressDialog dialog = new FileUploadProgressDialog();
    final UploadItem first = new UploadItem(1, new File("a.bin"));
    final UploadItem second = new UploadItem(2, new File("b.bin"));

    FileUploadProgressDialogTest() {
        dialog.items.add(first);
        dialog.items.add(second);
    }

    @Test
    void statusColours() {
        final CellPainter painter = new CellPainter();
        painter.setFill(Color.WHITE);
        FileUploadProgressDialog.renderStatus(dialog, painter, 1, new TableCell("Uploading..."));
        // Status 1 leaves the preset white fill untouched rather than setting a colour.
        assertEquals(Color.WHITE, painter.getBackground());
        assertEquals("Uploading...", painter.getText());
        FileUploadProgressDialog.renderStatus(dialog, painter, 2, new TableCell("Done"));
        assertEquals(new Color(0xE5FCEA), painter.getBackground());
        FileUploadProgressDialog.renderStatus(dialog, painter, 3, new TableCell("Failed"));
        assertEquals(new Color(0xFCE5E5), painter.getBackground());
    }

    @Test
    void incompleteOnlyWhileAnItemWaits() {
        dialog.updateItem(first, 1, "Uploading...");
        // After this update the second item is still waiting, so the dialog counts as incomplete.
        assertTrue(FileUploadProgressDialog.hasIncomplete(dialog));
        dialog.updateItem(second, 3, "Failed");
        // The first item is still at status 1, yet nothing waits any more, so an item that is
        // uploading does not count as incomplete.
        assertFalse(FileUploadProgressDialog.hasIncomplete(dialog));
    }

    @Test
    void cancelWhileFilesAreLeftDropsTheWaitingOnesAndCloses() {
        dialog.setVisible(true);
        dialog.updateItem(first, 1, "Uploading...");
        // first is uploading and second is waiting when cancel is clicked.
        dialog.cancelButton.doClick();
        // The running item keeps status 1, and only the waiting one becomes 3 with the "Cancelled"
        // message.
        assertEquals(1, first.status);
        assertEquals(3, second.status);
        assertEquals("Cancelled", second.message);
        assertTrue(dialog.canClose);
        // The dialog is disposed, not just hidden, because isDisplayable turns false.
        assertFalse(dialog.isDisplayable());
    }
}
