package unnamed;

import com.alvavia.ac.statstracker.ConfigurationBackup;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The configuration backups by id; records are the backups' Ms bytes.
 */
public final class nB extends nT.Table {
    nB(nT storage) {
        super(storage, "backups");
    }

    public final Map<Integer, ConfigurationBackup> c() {
        Map<Integer, ConfigurationBackup> backups = new TreeMap<Integer, ConfigurationBackup>();
        for (Object data : all().values()) {
            ConfigurationBackup backup = new ConfigurationBackup();
            backup.loadFromBinary(BinaryStore.fromBytes((byte[]) data));
            backups.put(backup.id, backup);
        }
        return backups;
    }

    public final void a(Collection backups) {
        Map<Object, Object> records = new LinkedHashMap<Object, Object>();
        for (Object backup : backups) {
            records.put(((ConfigurationBackup) backup).id, BinaryStore.toBytes((BinaryStorable) backup));
        }
        s.save(a, records);
    }
}
