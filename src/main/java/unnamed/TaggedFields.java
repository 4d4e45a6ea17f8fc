package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The tagged fields, kept as a list under tag 0 of the binary file ac_fields.db.
 */
public final class TaggedFields {
    static final String FILE = "ac_fields.db";
    private final nz storage;

    TaggedFields(nz storage) {
        this.storage = storage;
    }

    public final List a() {
        List fields = (List) BinaryStore.readFromStorage(0, storage, FILE);
        return fields == null ? new ArrayList() : fields;
    }

    public final void a(List fields) {
        storage.a(FILE, 0, fields);
    }
}
