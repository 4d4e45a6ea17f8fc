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
public final class aM extends EN {
    final JTextField a = new JTextField(20);
    final JPasswordField b = new JPasswordField(20);
    final JLabel c = new JLabel(" ");
    final Dm d = new Dm("Login", e -> d());

    public aM() {
        super("Login");
        final JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.add(new JLabel("User name:"));
        fields.add(a);
        fields.add(new JLabel("Password:"));
        fields.add(b);
        g(fields).b = 3;
        c.setForeground(Color.RED);
        g(c);
        d.f(70);
        final Da buttons = new Da();
        buttons.f(d);
        final Jz cell = g(buttons);
        cell.b = 1;
        cell.a = true;
        getRootPane().setDefaultButton(d);
    }

    private void d() {
        if (a.getText().isEmpty()) {
            c.setText("Please enter the user name.");
        } else if (b.getPassword().length == 0) {
            c.setText("Please enter the password.");
        } else {
            Loggers.CLIENT.info("User {} logs in", a.getText());
            n_();
            try {
                new aP(new String[0]).b("Examplesoft airControl");
            } catch (final Exception e) {
                Loggers.CLIENT.error("Cannot open the main window", e);
            }
        }
    }

    /** Closing the login ends the client. */
    @Override
    protected void a() {
        n_();
    }
}
