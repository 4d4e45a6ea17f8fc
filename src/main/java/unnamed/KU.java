package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of the database migration.
 */
public final class KU {
    public static final Logger a = LoggerFactory.getLogger("migration");
}
