package unnamed;

/**
 * Node migration state of step 5.2 (holds nothing).
 */
public final class NodeMigrationState {
}
