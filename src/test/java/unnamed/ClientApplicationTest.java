/*
 * Drives ClientApplication's upload flow through real Swing windows. A button opens the file
 * chooser, and the chosen files are copied into a firmware folder under user.dir. A
 * FileUploadProgressDialog shows each file's status and colours its row. user.dir points at a
 * temporary directory for each test and is restored afterwards, and every window is disposed so
 * the next test starts clean. until polls a condition on the event thread because the conditions
 * read Swing state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;

class ClientApplicationTest {
    @TempDir
    Path dir;
    /**
     * This is read when the instance is built, before files() changes the property, so close() can
     * restore it.
     */
    final String workDir = System.getProperty("user.dir");
    File one, two;

    @BeforeEach
    void files() throws Exception {
        // The client resolves its firmware folder against user.dir, which is why the checks look
        // under dir/firmware.
        System.setProperty("user.dir", dir.toString());
        one = Files.writeString(dir.resolve("one.bin"), "first").toFile();
        two = Files.writeString(dir.resolve("two.bin"), "second").toFile();
    }

    @AfterEach
    void close() throws Exception {
        System.setProperty("user.dir", workDir);
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    /**
     * Polls every 20 ms for at most 500 tries, about ten seconds, and fails if the condition never
     * holds.
     */
    static void until(BooleanSupplier condition) throws Exception {
        // A one-element array lets the event-thread lambda hand its result back to this thread.
        final boolean[] met = {false};
        for (int i = 0; i < 500 && !met[0]; i++) {
            Thread.sleep(20);
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
        }
        assertTrue(met[0]);
    }

    @Test
    void uploadsChosenFilesIntoFirmwareFolder() throws Exception {
        final ClientApplication client = new ClientApplication(new String[0]);
        client.open("Client");
        // The first button of the content pane's ButtonRow starts the upload. The click is posted
        // with invokeLater, so if it blocks while the chooser is shown, this thread can still
        // poll.
        SwingUtilities.invokeLater(((PushButton) ((ButtonRow) client.frame.getContentPane().getComponent(0)).getComponent(0))::doClick);
        until(() -> client.fileChooser.isShowing());
        SwingUtilities.invokeAndWait(() -> {
            // The third file does not exist, so its item is expected to end with status 3 and a
            // "No such file" message.
            client.fileChooser.setSelectedFiles(new File[] {one, two, new File(dir.toFile(), "gone.bin")});
            client.fileChooser.approveSelection();
        });
        until(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof FileUploadProgressDialog && w.isShowing()));
        final FileUploadProgressDialog d = (FileUploadProgressDialog) Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof FileUploadProgressDialog && w.isShowing()).findFirst().get();
        // Waiting for the last item's failure means all three files have been handled.
        until(() -> d.items.get(2).status == 3);
        assertEquals("first", Files.readString(dir.resolve("firmware/one.bin")));
        assertEquals("second", Files.readString(dir.resolve("firmware/two.bin")));
        assertTrue(d.items.get(2).message.contains("No such file"), d.items.get(2).message);
        final JTable table = (JTable) ((TableWidget) d.getContentPane().getComponent(0)).getViewport().getView();
        // Expected backgrounds by row: the two copied files get the green tint and the missing
        // file the red one.
        final int[] colours = {0xE5FCEA, 0xE5FCEA, 0xFCE5E5};
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < 3; row++) {
                // prepareRenderer runs the table's real renderer, so the background reflects what
                // is drawn on screen.
                assertEquals(new Color(colours[row]), table.prepareRenderer(table.getCellRenderer(row, 2), row, 2).getBackground());
            }
        });
    }

    @Test
    void cancelStopsWhatIsLeftAndCloses() throws Exception {
        final FileUploadProgressDialog[] d = {null};
        SwingUtilities.invokeAndWait(() -> {
            // Cancel is clicked in the same event-thread task that starts the upload, before any
            // file can finish.
            d[0] = new ClientApplication(new String[0]).upload(new File[] {one, two});
            d[0].cancelButton.doClick();
        });
        // Each thread named "File upload" is given up to ten seconds to finish, so the checks
        // below see the final state.
        for (final Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("File upload")) {
                t.join(10000);
            }
        }
        assertFalse(d[0].isDisplayable());
        // No firmware folder exists, so nothing was written, and the second file ends cancelled
        // with status 3.
        assertFalse(Files.exists(dir.resolve("firmware")));
        assertEquals(3, d[0].items.get(1).status);
    }
}
