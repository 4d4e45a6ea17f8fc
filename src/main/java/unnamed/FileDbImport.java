package unnamed;

import com.alvavia.ac.model.tasks.TaskBase;
import com.alvavia.lib.tree.Node;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.Map;

/**
 * Import of a file database into the target storage.
 */
public final class FileDbImport {
    /** The storage imported into. */
    public Storage target;
    /** The file database imported from. */
    public FileStorage source;
    public ServerContext server;
    /** Whether the tagged fields were imported. */
    public boolean fieldsMigrated;

    public FileDbImport(Storage target, ServerContext server) {
        this.target = target;
        this.server = server;
    }

    /** Carries the server's own key across, so the server keeps its UUID. */
    public final void importServerKey() {
        byte[] serverKey = source.getBinaries().read(UserKeys.SERVER_FILE);
        if (serverKey != null) {
            target.getBinaries().write(UserKeys.SERVER_FILE, serverKey);
        }
    }

    /**
     * Copies the statistics of one resolution, leaving behind those older than that many months
     * (none when months is below 0).
     */
    public final void importStatistics(Resolution resolution, int months) {
        long oldest = months < 0 ? Long.MIN_VALUE : ZonedDateTime.now().minusMonths(months).toEpochSecond();
        Statistics statistics = target.getStatistics();
        Iterator<BinaryStore> records = source.getStatistics().records(resolution);
        while (records.hasNext()) {
            BinaryStore record = records.next();
            if (record.getLong(1) >= oldest) {
                statistics.add(resolution, record);
            }
        }
    }

    /** Saves the task rows of the imported tasks (the tree itself is already saved). */
    public static void saveTasks(Storage target, ServerContext server, Map idToNode) {
        TaskTable tasks = target.getTasks();
        for (Object node : idToNode.values()) {
            if (node instanceof TaskBase) {
                tasks.put(((Node) node).id, BinaryStore.toBytes((BinaryStorable) node));
            }
        }
    }

    /** Moves lib/db aside once its data is imported. */
    public static void moveFileDbAside() throws IOException {
        Files.move(Paths.get("lib/db"), Paths.get("lib/db-imported-" + System.currentTimeMillis()));
    }
}
