package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The server's storage. A backend gives the record I/O of its tables (load, save, delete by
 * key); every bundle is written once over it.
 */
public abstract class Storage {
    /** Opens the storage. */
    public abstract void open();

    /** Closes the storage. */
    public abstract void close();

    /**
     * The records of the table by key, in key order: all of them when the key is null, else the
     * one under that key (none when absent).
     */
    abstract Map<Object, Object> load(String table, Object key);

    /** Inserts or replaces the records under their keys. */
    abstract void save(String table, Map<?, ?> records);

    abstract void delete(String table, Collection<?> keys);

    /** The database server's version, or null when the backend has none. */
    abstract String serverVersion();

    private Statistics statistics;

    /**
     * The statistics, one object per storage, so that writes kept since its beginWrite() go out at
     * close().
     */
    public final synchronized Statistics getStatistics() {
        if (statistics == null) {
            statistics = new Statistics(this);
        }
        return statistics;
    }

    public final DeviceAuthentications getDeviceAuthentications() {
        return new DeviceAuthentications(getBinaries());
    }

    public final BinaryStorage getBinaries() {
        return new BinaryStorage(this);
    }

    public final UserTable getUsers() {
        return new UserTable(this);
    }

    public final UserKeys getUserKeys() {
        return new UserKeys(getBinaries());
    }

    public final TaggedFields getTaggedFields() {
        return new TaggedFields(getBinaries());
    }

    public final BoardInfos getBoardInfos() {
        return new BoardInfos(getBinaries());
    }

    public final RegDomainDatabase getRegDomains() {
        return new RegDomainDatabase(getBinaries());
    }

    public final BackupTable getBackups() {
        return new BackupTable(this);
    }

    public final DatabaseSettingsStore getSettings() {
        return new DatabaseSettingsStore(this);
    }

    public final NodeBundle getNodes() {
        return new NodeTable(this);
    }

    public final TaskTable getTasks() {
        return new TaskTable(this);
    }

    /**
     * A bundle over one table of the storage.
     */
    public static class Table {
        public final String tableName;
        final Storage storage;

        Table(Storage storage, String table) {
            this.storage = storage;
            tableName = table;
        }

        final Map<Object, Object> all() {
            return storage.load(tableName, null);
        }

        final Object get(Object key) {
            return storage.load(tableName, key).get(key);
        }

        final void put(Object key, Object record) {
            storage.save(tableName, Collections.singletonMap(key, record));
        }

        /** Makes these records the table's whole content. */
        final void replace(Map<Object, Object> records) {
            Set<Object> gone = new HashSet<Object>(all().keySet());
            gone.removeAll(records.keySet());
            if (!gone.isEmpty()) {
                storage.delete(tableName, new ArrayList<Object>(gone));
            }
            storage.save(tableName, records);
        }
    }
}
