// Stand-in of the install4j API for running the scripts outside the installer (the install4j runtime is a host program).
package com.install4j.api.context;

/**
 * The context the installer hands to its scripts.
 */
public interface InstallerContext extends Context {
    /** True when the installer runs in console mode, false for the GUI. */
    boolean isConsole();
}
