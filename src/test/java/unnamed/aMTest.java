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

class aMTest {

    @AfterEach
    void close() throws Exception {
        System.clearProperty("unbt.jnlpclient");
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @Test
    void loginRefusesEmptyFieldsThenOpensTheMainWindow() throws Exception {
        System.setProperty("unbt.jnlpclient", "");
        AirClient.main(new String[0]);
        final aM login = (aM) Arrays.stream(Window.getWindows()).filter(w -> w instanceof aM && w.isShowing()).findFirst().get();
        SwingUtilities.invokeAndWait(() -> {
            login.b.setText("secret");
            login.d.doClick();
            assertEquals("Please enter the user name.", login.c.getText());
            login.a.setText("admin");
            login.b.setText("");
            login.d.doClick();
            assertEquals("Please enter the password.", login.c.getText());
            assertFalse(Arrays.stream(Frame.getFrames()).anyMatch(Frame::isShowing));
            login.b.setText("secret");
            login.d.doClick();
        });
        assertFalse(login.isDisplayable());
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && f.getTitle().equals("Examplesoft airControl")));
    }
}
