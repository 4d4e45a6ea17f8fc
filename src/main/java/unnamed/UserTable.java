package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The users table; records are aK users by their place in the list, so a name may stand twice as
 * in an old file database.
 */
public final class UserTable extends Storage.Table {
    UserTable(Storage storage) {
        super(storage, "users");
    }

    public final List load() {
        return new ArrayList<Object>(all().values());
    }

    /** Saves these users as the whole user list. */
    public final void save(List users) {
        Map<Object, Object> records = new LinkedHashMap<Object, Object>();
        for (Object user : users) {
            records.put(records.size(), user);
        }
        replace(records);
    }
}
