/*
 * Loads and saves a single map of device authentications under tag 0 of ac_authentications.db in
 * the binary storage.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Device authentications, kept as one map in the binary storage.
 */
public final class DeviceAuthentications {
    static final String FILE = "ac_authentications.db";
    private final BinaryStorage storage;

    DeviceAuthentications(BinaryStorage storage) {
        this.storage = storage;
    }

    public final Map load() {
        Map authentications = (Map) BinaryStore.readFromStorage(0, storage, FILE);
        // A null read yields a new empty map, so callers never get null.
        return authentications == null ? new HashMap() : authentications;
    }

    public final void save(Map authentications) {
        storage.writeValue(FILE, 0, authentications);
    }
}
