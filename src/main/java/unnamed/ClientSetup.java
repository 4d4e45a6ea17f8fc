package unnamed;

import java.util.Properties;

/**
 * Client set-up: logging.
 */
public final class ClientSetup {

    /**
     * Sends the client's log to the given file (null: standard error), with date and time, unless
     * the simple logger's settings were given on the command line.
     */
    public static void setUp(final String logFile) {
        final Properties p = System.getProperties();
        p.putIfAbsent("org.slf4j.simpleLogger.logFile", logFile == null ? "System.err" : logFile);
        p.putIfAbsent("org.slf4j.simpleLogger.showDateTime", "true");
        p.putIfAbsent("org.slf4j.simpleLogger.dateTimeFormat", "yyyy-MM-dd HH:mm:ss");
        Loggers.CLIENT.info("Client starting");
    }
}
