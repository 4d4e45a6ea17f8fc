package unnamed;

import com.alvavia.ac.storage.DatabaseSettings;

/**
 * Context of a database migration.
 */
public final class pg {
    /** Query runner over the database connection. */
    public ok a;
    /** Schema name. */
    public String b;
    public pB c;
    /** The settings as stored when the migration starts. */
    public DatabaseSettings d;
    /** The PostgreSQL storage migrated into. */
    public nT e;
    public D f;
    /** Months of statistics to import from the file database; below 0 for all. */
    public int g = -1;
}
