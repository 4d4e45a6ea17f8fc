// Stand-in of the install4j API for running the scripts outside the installer (the install4j runtime is a host program).
package com.install4j.api.actions;

/**
 * Marker type: the scripts receive one but call nothing on it.
 */
public interface UninstallAction {
}
