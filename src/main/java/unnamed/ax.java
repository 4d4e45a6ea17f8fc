package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Device authentications, kept as one map in the binary storage.
 */
public final class ax {
    static final String FILE = "ac_authentications.db";
    private final nz storage;

    ax(nz storage) {
        this.storage = storage;
    }

    public final Map a() {
        Map authentications = (Map) BinaryStore.readFromStorage(0, storage, FILE);
        return authentications == null ? new HashMap() : authentications;
    }

    public final void a(Map authentications) {
        storage.a(FILE, 0, authentications);
    }
}
