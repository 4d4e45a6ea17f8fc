package unnamed;

/**
 * The PostgreSQL backend's nS.
 */
public final class PostgresStorageSupport implements StorageSupport {
}
