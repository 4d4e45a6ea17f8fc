package unnamed;

import com.alvavia.ac.statstracker.TaggedField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the tagged fields by id.
 */
public final class TaggedFieldRegistry {
    private static final Map<Integer, TaggedField> fields = new HashMap<Integer, TaggedField>();

    public static synchronized void register(List<?> taggedFields) {
        for (Object field : taggedFields) {
            fields.put(((TaggedField) field).id, (TaggedField) field);
        }
    }

    /**
     * The tagged field with that id, or null.
     */
    public static synchronized TaggedField get(int id) {
        return fields.get(id);
    }
}
