package unnamed;

/**
 * The tasks table; each task row belongs to the node of the same id.
 */
public final class TaskTable extends Storage.Table {
    TaskTable(Storage storage) {
        super(storage, "tasks");
    }
}
