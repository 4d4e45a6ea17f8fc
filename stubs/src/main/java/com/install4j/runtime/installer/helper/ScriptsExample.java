// Stand-in of the install4j API for running the scripts outside the installer: this example does the host's
// part. It builds a context and evaluates each installer script as the install4j runtime would.
package com.install4j.runtime.installer.helper;

import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.InstallationComponent;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UninstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.api.screens.UninstallerScreen;

import javax.swing.JCheckBox;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs the scripts I4jScript_Internal_241..252 in a console and a GUI run and prints their results.
 */
public class ScriptsExample {
    /** A component's state. */
    public record Part(boolean isSelected, boolean isInstalled) implements InstallationComponent {
    }

    /** The context the host hands to the scripts: components by id, variables, installation directory. */
    public static class Host implements InstallerContext, UninstallerContext {
        public final Map<String, InstallationComponent> components = new HashMap<>();
        public final Map<String, Object> variables = new LinkedHashMap<>();
        private final File installationDirectory;
        private final boolean console;

        public Host(File installationDirectory, boolean console) {
            this.installationDirectory = installationDirectory;
            this.console = console;
        }

        public InstallationComponent getComponent(String id) {
            return components.get(id);
        }

        public boolean isConsole() {
            return console;
        }

        public File getInstallationDirectory() {
            return installationDirectory;
        }

        public boolean getBooleanVariable(String name) {
            return Boolean.TRUE.equals(variables.get(name));
        }

        public void setVariable(String name, Object value) {
            variables.put(name, value);
        }
    }

    /** ac2_client selected and not installed, ac2_server and pg_db installed, removeAllFiles set. */
    public static Host context(boolean console) {
        Host context = new Host(new File("aircontrol").getAbsoluteFile(), console);
        context.components.put("ac2_client", new Part(true, false));
        context.components.put("ac2_server", new Part(false, true));
        context.components.put("pg_db", new Part(false, true));
        context.setVariable("removeAllFiles", true);
        return context;
    }

    /** Evaluates the scripts in order, each with the arguments it casts; returns name to result. */
    public static Map<String, Object> run(Host context) throws Exception {
        UninstallAction action = new UninstallAction() { };
        Map<String, Object> results = new LinkedHashMap<>();
        for (int n = 241; n <= 252; n++) {
            Object[] arguments = n <= 242 ? new Object[] {context, new FormComponent() { }, new FormEnvironment() { }, new JCheckBox()}
                    : n == 246 ? new Object[] {context, new UninstallerScreen() { }}
                    : n == 251 ? new Object[] {context, action, new File(context.getInstallationDirectory(), "data")}
                    : new Object[] {context, action};
            String name = "I4jScript_Internal_" + n;
            Script script = (Script) Class.forName("com.install4j.script." + name).getDeclaredConstructor().newInstance();
            results.put(name, script.evaluate(arguments));
        }
        return results;
    }

    public static void main(String[] args) throws Exception {
        for (boolean console : new boolean[] {true, false}) {
            Host context = context(console);
            System.out.println(console ? "Console run:" : "GUI run:");
            run(context).forEach((name, result) -> System.out.println("  " + name + ": " + result));
            context.variables.forEach((name, value) -> System.out.println("  variable " + name + " = " + value));
        }
    }
}
