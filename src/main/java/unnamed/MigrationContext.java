package unnamed;

import com.alvavia.ac.storage.DatabaseSettings;

/**
 * Context of a database migration.
 */
public final class MigrationContext {
    /** Query runner over the database connection. */
    public QueryRunner queryRunner;
    /** Schema name. */
    public String schema;
    public NodeMigrationState nodeMigrationState;
    /** The settings as stored when the migration starts. */
    public DatabaseSettings settings;
    /** The PostgreSQL storage migrated into. */
    public Storage storage;
    public ServerContext server;
    /** Months of statistics to import from the file database; below 0 for all. */
    public int monthsToMigrate = -1;
}
