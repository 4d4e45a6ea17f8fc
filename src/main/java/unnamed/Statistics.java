package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Statistics, one table per resolution. A record is a BinaryStore: 1 time in seconds since the epoch,
 * 2 device id, 3 tagged field id, 4 value; one record per time, device and field.
 */
public final class Statistics {
    private final Storage storage;
    private Map<Resolution, Map<Object, Object>> pending;

    Statistics(Storage storage) {
        this.storage = storage;
    }

    /** Opens the statistics; records are read through the storage, nothing is held open. */
    public final void open() {
    }

    /** Prepares for writing: records are kept until close() writes them. */
    public final void beginWrite() {
        pending = new EnumMap<Resolution, Map<Object, Object>>(Resolution.class);
    }

    /** Closes, writing the records kept since beginWrite(). */
    public final void close() {
        if (pending != null) {
            for (Map.Entry<Resolution, Map<Object, Object>> records : pending.entrySet()) {
                storage.save(records.getKey().table, records.getValue());
            }
            pending = null;
        }
    }

    /** The records of that resolution in time order. */
    public final Iterator<BinaryStore> records(Resolution resolution) {
        List<BinaryStore> records = new ArrayList<BinaryStore>();
        for (Object data : storage.load(resolution.table, null).values()) {
            records.add(BinaryStore.fromBytes((byte[]) data));
        }
        return records.iterator();
    }

    public final void add(Resolution resolution, BinaryStore record) {
        String key = String.format("%010d:%d:%d", record.getLong(1), record.getInt(2), record.getInt(3));
        if (pending == null) {
            storage.save(resolution.table, Collections.singletonMap(key, record.toBytes()));
        } else {
            pending.computeIfAbsent(resolution, r -> new LinkedHashMap<Object, Object>()).put(key, record.toBytes());
        }
    }
}
