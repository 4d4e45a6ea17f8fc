/*
 * Starts the client through AirClient.main with the unbt.jnlpclient property set to an empty
 * string, then drives the login dialog on the event thread. An empty user name or password leaves
 * a message and keeps every frame hidden. Filling in both closes the dialog and shows the main
 * frame with the expected title. The property is cleared and all windows disposed after each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.alvavia.ac.client.AirClient;

class LoginDialogTest {

    @AfterEach
    void close() throws Exception {
        System.clearProperty("unbt.jnlpclient");
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @Test
    void loginRefusesEmptyFieldsThenOpensTheMainWindow() throws Exception {
        System.setProperty("unbt.jnlpclient", "");
        AirClient.main(new String[0]);
        // The dialog is looked up right after main returns, so it must already be showing by then.
        final LoginDialog login = (LoginDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof LoginDialog && w.isShowing()).findFirst().get();
        SwingUtilities.invokeAndWait(() -> {
            // The user name is checked first: with only a password filled in, the message asks for
            // the name.
            login.password.setText("secret");
            login.loginButton.doClick();
            assertEquals("Please enter the user name.", login.message.getText());
            login.userName.setText("admin");
            login.password.setText("");
            login.loginButton.doClick();
            assertEquals("Please enter the password.", login.message.getText());
            // Neither refused attempt may show any frame.
            assertFalse(Arrays.stream(Frame.getFrames()).anyMatch(Frame::isShowing));
            login.password.setText("secret");
            login.loginButton.doClick();
        });
        // The dialog is disposed after the valid login, and a frame with the expected title is
        // showing.
        assertFalse(login.isDisplayable());
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && f.getTitle().equals("Examplesoft airControl")));
    }
}
