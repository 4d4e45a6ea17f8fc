/*
 * Starts the client and checks that a frame with the expected title is showing. After each test
 * every open window is disposed on the event thread, so no window carries over into another test.
 */
package com.alvavia.ac.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AirClientTest {

    @AfterEach
    void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @Test
    void startOpensTheMainWindow() throws Exception {
        AirClient.main(new String[0]);
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && f.getTitle().equals("Examplesoft airControl")));
    }
}
