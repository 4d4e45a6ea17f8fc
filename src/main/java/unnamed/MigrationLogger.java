package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of the database migration.
 */
public final class MigrationLogger {
    public static final Logger LOG = LoggerFactory.getLogger("migration");
}
