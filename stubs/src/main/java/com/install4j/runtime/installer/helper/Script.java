// Stand-in of the install4j API for running the scripts outside the installer (the install4j runtime is a host program).
package com.install4j.runtime.installer.helper;

/**
 * A script compiled into the installer; the host calls evaluate with the arguments the script casts.
 */
public abstract class Script {
    protected abstract Object evaluate(Object[] arguments) throws Exception;
}
