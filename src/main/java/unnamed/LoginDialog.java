/*
 * Shows user-name and password fields in a two-column grid, a red message line and a row with the
 * Login button. On Login it checks the input: an empty user name or password shows a prompt and
 * keeps the dialog open. Otherwise it logs the user name, closes the dialog and opens a
 * ClientApplication window.
 */
package unnamed;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Login dialog: user name and password; Login opens the main window.
 */
public final class LoginDialog extends StackDialog {
    final JTextField userName = new JTextField(20);
    final JPasswordField password = new JPasswordField(20);
    /**
     * A single space keeps the label at text height while no message is shown.
     */
    final JLabel message = new JLabel(" ");
    final PushButton loginButton = new PushButton("Login", e -> login());

    public LoginDialog() {
        super("Login");
        final JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.add(new JLabel("User name:"));
        fields.add(userName);
        fields.add(new JLabel("Password:"));
        fields.add(password);
        addWidget(fields).horizontal = 3;
        message.setForeground(Color.RED);
        addWidget(message);
        loginButton.setMinimumWidth(70);
        final ButtonRow buttons = new ButtonRow();
        buttons.addButton(loginButton);
        final DialogCell cell = addWidget(buttons);
        cell.horizontal = 1;
        cell.wideGap = true;
        // Pressing Enter in the dialog triggers Login.
        getRootPane().setDefaultButton(loginButton);
    }

    private void login() {
        if (userName.getText().isEmpty()) {
            message.setText("Please enter the user name.");
        } else if (password.getPassword().length == 0) {
            message.setText("Please enter the password.");
        } else {
            Loggers.CLIENT.info("User {} logs in", userName.getText());
            // The dialog is closed before the main window opens, and a failure to open that window
            // is only logged, so the user sees neither dialog nor window.
            close();
            try {
                new ClientApplication(new String[0]).open("Examplesoft airControl");
            } catch (final Exception e) {
                Loggers.CLIENT.error("Cannot open the main window", e);
            }
        }
    }

    /** Closing the login ends the client. */
    @Override
    protected void onClose() {
        close();
    }
}
