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
    private final nz storage;

    UserKeys(nz storage) {
        this.storage = storage;
    }

    public final List b() {
        List keys = (List) BinaryStore.readFromStorage(0, storage, FILE);
        return keys == null ? new ArrayList() : keys;
    }

    public final void b(List keys) {
        storage.a(FILE, 0, keys);
    }

    /** The server's own key: made on the first call and kept. */
    public final byte[] c() {
        byte[] key = (byte[]) BinaryStore.readFromStorage(0, storage, SERVER_FILE);
        if (key == null) {
            key = new byte[16];
            new SecureRandom().nextBytes(key);
            storage.a(SERVER_FILE, 0, key);
        }
        return key;
    }
}
