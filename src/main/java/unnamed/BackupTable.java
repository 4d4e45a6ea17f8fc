/*
 * Converts the configuration backups to and from the rows of the "backups" table: each row is
 * keyed by the backup's id and holds the bytes that the backup saved into a BinaryStore.
 */
package unnamed;

import com.alvavia.ac.statstracker.ConfigurationBackup;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The configuration backups by id; records are the backups' BinaryStore bytes.
 */
public final class BackupTable extends Storage.Table {
    BackupTable(Storage storage) {
        super(storage, "backups");
    }

    public final Map<Integer, ConfigurationBackup> load() {
        // A TreeMap returns the backups in ascending id order, and rows that decode to the same id
        // keep only one backup.
        Map<Integer, ConfigurationBackup> backups = new TreeMap<Integer, ConfigurationBackup>();
        for (Object data : all().values()) {
            ConfigurationBackup backup = new ConfigurationBackup();
            backup.loadFromBinary(BinaryStore.fromBytes((byte[]) data));
            backups.put(backup.id, backup);
        }
        return backups;
    }

    public final void save(Collection backups) {
        Map<Object, Object> records = new LinkedHashMap<Object, Object>();
        for (Object backup : backups) {
            // Each element must be a ConfigurationBackup, or this cast throws ClassCastException.
            records.put(((ConfigurationBackup) backup).id, BinaryStore.toBytes((BinaryStorable) backup));
        }
        storage.save(tableName, records);
    }
}
