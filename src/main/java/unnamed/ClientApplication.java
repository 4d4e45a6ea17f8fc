/*
 * Opens a window whose one button lets the user pick files, and copies each picked file into the
 * firmware folder under the working directory. upload fills a progress dialog with one waiting row
 * per file and hands it to a background thread. uploadAll copies the files in turn and reports
 * each step through setItem, which changes the row on the Swing thread. The dialog's canClose flag
 * is the state both threads share: once it is true, setItem changes nothing and returns false, and
 * the loop stops before the next file.
 */
package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog;
import com.alvavia.ac.ui.dialogs.FileUploadProgressDialog.UploadItem;

/**
 * The client application: its main window uploads chosen files into the firmware folder of the
 * working directory, the store the server's firmware tasks read.
 */
public final class ClientApplication {
    JFrame frame;
    JFileChooser fileChooser;

    public ClientApplication(final String[] args) {
        Loggers.CLIENT.info("Client arguments: {}", Arrays.toString(args));
    }

    /** Opens the main window with this title. */
    public final void open(final String title) throws InterruptedException, InvocationTargetException {
        final Runnable open = () -> {
            fileChooser = new JFileChooser();
            // Lets the chooser return several files, which upload takes as one batch.
            fileChooser.setMultiSelectionEnabled(true);
            fileChooser.setDialogTitle("Upload Files");
            final ButtonRow buttons = new ButtonRow();
            buttons.addButton(new PushButton("Upload Files...", e -> {
                if (fileChooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
                    upload(fileChooser.getSelectedFiles());
                }
            }));
            frame = new JFrame(title);
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(buttons, BorderLayout.NORTH);
            frame.setSize(800, 600);
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        };
        // invokeAndWait may not be called from the event dispatch thread itself, so the window is
        // built directly when already on it.
        if (SwingUtilities.isEventDispatchThread()) {
            open.run();
        } else {
            SwingUtilities.invokeAndWait(open);
        }
    }

    /** Shows the files in the upload dialog and uploads them off the Swing thread. */
    final FileUploadProgressDialog upload(final File[] files) {
        final FileUploadProgressDialog dialog = new FileUploadProgressDialog();
        for (final File file : files) {
            // The number follows the list size, so the first file gets 1 and the second 2.
            final UploadItem item = new UploadItem(dialog.items.size() + 1, file);
            dialog.items.add(item);
            dialog.updateItem(item, 0, "Waiting");
        }
        dialog.setVisible(true);
        // The copy runs off the Swing thread so the dialog keeps repainting, and upload returns
        // without waiting for it.
        new Thread(() -> uploadAll(dialog), "File upload").start();
        return dialog;
    }

    private static void uploadAll(final FileUploadProgressDialog dialog) {
        final Path dir = Paths.get(System.getProperty("user.dir"), "firmware");
        for (final UploadItem item : dialog.items) {
            // Once canClose is true, as after Cancel, no further file is copied and the remaining
            // rows keep their status.
            if (!setItem(dialog, item, 1, "Uploading...")) {
                return;
            }
            int status = 2;
            String message = "Done";
            try (InputStream in = new FileInputStream(item.file)) {
                Files.createDirectories(dir);
                // A file of the same name in the folder is overwritten; creating the directory
                // again each pass does nothing once it exists.
                Files.copy(in, dir.resolve(item.fileName), StandardCopyOption.REPLACE_EXISTING);
            } catch (final IOException e) {
                Loggers.CLIENT.warn("Upload of {} failed: {}", item.file, e.getMessage());
                // Status 3 with the exception's message marks the file as failed, and the loop
                // goes on with the next file.
                status = 3;
                message = e.getMessage();
            }
            setItem(dialog, item, status, message);
        }
    }

    /** Sets the item's row on the Swing thread unless the upload was cancelled (then false). */
    private static boolean setItem(final FileUploadProgressDialog dialog, final UploadItem item, final int status, final String message) {
        // A one-element array lets the lambda pass its result out; invokeAndWait returns only
        // after the lambda ran, so the read below sees it.
        final boolean[] set = {false};
        try {
            SwingUtilities.invokeAndWait(() -> {
                if (!dialog.canClose) {
                    dialog.updateItem(item, status, message);
                    dialog.repaint();
                    set[0] = true;
                }
            });
        } catch (final InterruptedException | InvocationTargetException e) {
            // The exception ends the upload thread, and the later rows stay as they were.
            throw new IllegalStateException(e);
        }
        return set[0];
    }
}
