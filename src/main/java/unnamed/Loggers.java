package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared loggers of the client, the server and the configurator.
 */
public final class Loggers {
    public static final Logger CLIENT = LoggerFactory.getLogger("client");
    public static final Logger SERVER = LoggerFactory.getLogger("server");
    public static final Logger CONFIGURATOR = LoggerFactory.getLogger("configurator");
}
