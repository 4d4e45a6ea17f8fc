// Stand-in of the install4j API for running the scripts outside the installer (the install4j runtime is a host program).
package com.install4j.api.context;

import java.io.File;

/**
 * The context the uninstaller hands to its scripts.
 */
public interface UninstallerContext extends Context {
    File getInstallationDirectory();

    /** The variable as a boolean; false when it is not set. */
    boolean getBooleanVariable(String name);

    void setVariable(String name, Object value);
}
