package unnamed;

import com.alvavia.ac.model.tasks.TaskBase;
import com.alvavia.lib.tree.Node;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * Import of a file database into the storage a.
 */
public final class qb {
    /** The storage imported into. */
    public nT a;
    /** The file database imported from. */
    public pT b;
    public D c;
    /** Whether the tagged fields were imported. */
    public boolean d;

    public qb(nT target, D server) {
        a = target;
        c = server;
    }

    /** Carries the server's own key across, so the server keeps its UUID. */
    public final void a() {
        byte[] serverKey = b.h().a(UserKeys.SERVER_FILE);
        if (serverKey != null) {
            a.h().a(UserKeys.SERVER_FILE, serverKey);
        }
    }

    /**
     * Copies the statistics of one resolution, leaving behind those older than that many months
     * (none when months is below 0).
     */
    public final void a(nj resolution, int months) {
        long oldest = months < 0 ? Long.MIN_VALUE : ZonedDateTime.now().minusMonths(months).toEpochSecond();
        qt target = a.e();
        Iterator<BinaryStore> records = b.e().b(resolution);
        while (records.hasNext()) {
            BinaryStore record = records.next();
            if (record.getLong(1) >= oldest) {
                target.a(resolution, record);
            }
        }
    }

    /** Saves the task rows of the imported tasks (the tree itself is already saved). */
    public static void b(nT target, D server, Map idToNode) {
        oR tasks = target.q();
        for (Object node : idToNode.values()) {
            if (node instanceof TaskBase) {
                tasks.put(((Node) node).id, BinaryStore.toBytes((BinaryStorable) node));
            }
        }
    }

    /** Moves lib/db aside once its data is imported. */
    @SneakyThrows
    public static void b() {
        Files.move(Paths.get("lib/db"), Paths.get("lib/db-imported-" + System.currentTimeMillis()));
    }
}
