package com.install4j.script;

import com.install4j.api.context.Context;
import com.install4j.api.context.InstallationComponent;
import com.install4j.api.context.UninstallerContext;

import java.io.File;

/**
 * Code the installer scripts share: component state for the installer and the uninstaller, and the
 * PostgreSQL folder the uninstaller removes.
 */
public class I4jScript_Internal_0 {
    /** The installer variable the PostgreSQL uninstall actions read. */
    public static final String POSTGRE_INSTALLATION_DIR = "postgreInstallationDir";

    /** True when the installation has the component and it is selected (to install, or to uninstall). */
    public static boolean isComponentSelected(Context context, String id) {
        InstallationComponent component = context.getComponent(id);
        return component != null && component.isSelected();
    }

    /** True when the installation has the component and it is installed already. */
    public static boolean isComponentInstalled(Context context, String id) {
        InstallationComponent component = context.getComponent(id);
        return component != null && component.isInstalled();
    }

    /** Sets the PostgreSQL installation folder, under the installation directory, for the uninstall actions. */
    public static void setPostgreInstallationDir(UninstallerContext context) {
        context.setVariable(POSTGRE_INSTALLATION_DIR, new File(context.getInstallationDirectory(), "postgresql"));
    }
}
