package unnamed;

/**
 * The PostgreSQL backend's StorageSupport.
 */
public final class PostgresStorageSupport implements StorageSupport {
}
