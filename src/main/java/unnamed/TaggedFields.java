package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The tagged fields, kept as a list under tag 0 of the binary file ac_fields.db.
 */
public final class TaggedFields {
    static final String FILE = "ac_fields.db";
    private final BinaryStorage storage;

    TaggedFields(BinaryStorage storage) {
        this.storage = storage;
    }

    public final List load() {
        List fields = (List) BinaryStore.readFromStorage(0, storage, FILE);
        return fields == null ? new ArrayList() : fields;
    }

    public final void save(List fields) {
        storage.writeValue(FILE, 0, fields);
    }
}
