package unnamed;

/**
 * Marker of a migration step that ServerMigration runs itself.
 */
public final class qa {
}
