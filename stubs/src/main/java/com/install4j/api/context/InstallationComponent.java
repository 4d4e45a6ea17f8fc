// Stand-in of the install4j API for running the scripts outside the installer (the install4j runtime is a host program).
package com.install4j.api.context;

/**
 * A component of the installation.
 */
public interface InstallationComponent {
    /** Selected by the user: to be installed, or in the uninstaller to be removed. */
    boolean isSelected();

    /** Present from an installation already made. */
    boolean isInstalled();
}
