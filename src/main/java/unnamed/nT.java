package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The server's storage. A backend gives the record I/O of its tables (load, save, delete by
 * key); every bundle is written once over it.
 */
public abstract class nT {
    /** Opens the storage. */
    public abstract void a();

    /** Closes the storage. */
    public abstract void d();

    /**
     * The records of the table by key, in key order: all of them when the key is null, else the
     * one under that key (none when absent).
     */
    abstract Map<Object, Object> load(String table, Object key);

    /** Inserts or replaces the records under their keys. */
    abstract void save(String table, Map<?, ?> records);

    abstract void delete(String table, Collection<?> keys);

    /** The database server's version, or null when the backend has none. */
    abstract String serverVersion();

    private qt statistics;

    /** The statistics, one object per storage, so that writes kept since its g() go out at c_(). */
    public final synchronized qt e() {
        if (statistics == null) {
            statistics = new qt(this);
        }
        return statistics;
    }

    public final ax g() {
        return new ax(h());
    }

    public final nz h() {
        return new nz(this);
    }

    public final oX i() {
        return new oX(this);
    }

    public final UserKeys j() {
        return new UserKeys(h());
    }

    public final TaggedFields k() {
        return new TaggedFields(h());
    }

    public final nA l() {
        return new nA(h());
    }

    public final nK m() {
        return new nK(h());
    }

    public final nB n() {
        return new nB(this);
    }

    public final oN o() {
        return new oN(this);
    }

    public final nJ p() {
        return new oJ(this);
    }

    public final oR q() {
        return new oR(this);
    }

    /**
     * A bundle over one table of the storage; field a is the table name.
     */
    public static class Table {
        public final String a;
        final nT s;

        Table(nT storage, String table) {
            s = storage;
            a = table;
        }

        final Map<Object, Object> all() {
            return s.load(a, null);
        }

        final Object get(Object key) {
            return s.load(a, key).get(key);
        }

        final void put(Object key, Object record) {
            s.save(a, Collections.singletonMap(key, record));
        }

        /** Makes these records the table's whole content. */
        final void replace(Map<Object, Object> records) {
            Set<Object> gone = new HashSet<Object>(all().keySet());
            gone.removeAll(records.keySet());
            if (!gone.isEmpty()) {
                s.delete(a, new ArrayList<Object>(gone));
            }
            s.save(a, records);
        }
    }
}
