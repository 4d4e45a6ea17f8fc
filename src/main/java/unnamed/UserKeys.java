package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * The user keys (ac_userkeys.db) and the server's own key (ac_serverkey.db), kept in the binary
 * storage.
 */
public final class UserKeys {
    static final String FILE = "ac_userkeys.db", SERVER_FILE = "ac_serverkey.db";
    private final BinaryStorage storage;

    UserKeys(BinaryStorage storage) {
        this.storage = storage;
    }

    public final List load() {
        List keys = (List) BinaryStore.readFromStorage(0, storage, FILE);
        return keys == null ? new ArrayList() : keys;
    }

    public final void save(List keys) {
        storage.writeValue(FILE, 0, keys);
    }

    /** The server's own key: made on the first call and kept. */
    public final byte[] getServerKey() {
        byte[] key = (byte[]) BinaryStore.readFromStorage(0, storage, SERVER_FILE);
        if (key == null) {
            key = new byte[16];
            new SecureRandom().nextBytes(key);
            storage.writeValue(SERVER_FILE, 0, key);
        }
        return key;
    }
}
