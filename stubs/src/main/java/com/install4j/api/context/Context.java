// Stand-in of the install4j API for running the scripts outside the installer (the install4j runtime is a host program).
package com.install4j.api.context;

/**
 * What the installer and the uninstaller context share: the components of the installation.
 */
public interface Context {
    /** The component with this id, or null if the installation has none. */
    InstallationComponent getComponent(String id);
}
