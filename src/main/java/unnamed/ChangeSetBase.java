package unnamed;

/**
 * Base of ChangeSet.
 */
public abstract class ChangeSetBase {
}
