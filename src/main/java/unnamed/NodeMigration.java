package unnamed;

import com.alvavia.ac.model.tasks.AddDeviceTask;
import com.alvavia.lib.tree.Node;

import java.util.Map;

/**
 * Node migration of step 5.2: gives finished add-device tasks the device heartbeat interval
 * they were stored without.
 */
public final class NodeMigration {
    /** Heartbeat interval in seconds of a device added before it was stored with the task. */
    static final int DEFAULT_HEARTBEAT_INTERVAL = 60;
    private Storage storage;
    private Map<Integer, Node> nodes;

    /** Loads all nodes of the context's storage. */
    public final void load(MigrationContext context) {
        storage = context.storage;
        nodes = storage.getNodes().load();
    }

    public final Map<Integer, Node> getNodes() {
        return nodes;
    }

    public final void update(Node node) {
        AddDeviceTask task = (AddDeviceTask) node;
        if (task.heartbeatInterval <= 0) {
            task.heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL;
            storage.getNodes().save(task);
        }
    }
}
