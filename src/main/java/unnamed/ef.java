package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared loggers: b the client, c the server, o the configurator.
 */
public final class ef {
    public static final Logger b = LoggerFactory.getLogger("client");
    public static final Logger c = LoggerFactory.getLogger("server");
    public static final Logger o = LoggerFactory.getLogger("configurator");
}
