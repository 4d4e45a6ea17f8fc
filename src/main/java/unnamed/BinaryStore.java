/*
 * Keeps values in a map from tag to value and converts that map to bytes and back with
 * DataOutputStream and DataInputStream. toBytes and fromBytes are the entry points. They walk
 * write and read, which pass each value to writeValue or readValue, and those recurse into lists,
 * maps and nested stores.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tagged value store. Each value is kept under a numeric tag; an absent tag reads as null, 0 or
 * false. Its byte form is the count of values, then for each one the tag, a type byte and the
 * value; a BinaryStorable value is its class name followed by its own nested store.
 */
public final class BinaryStore {
    /**
     * These type bytes are part of the stored form: renumbering one makes existing bytes read as a
     * different type or fail with "Unknown value type".
     */
    private static final int NULL = 0, INT = 1, LONG = 2, BOOLEAN = 3, DOUBLE = 4, STRING = 5, BYTES = 6, LIST = 7, MAP = 8, OBJECT = 9;

    /**
     * A TreeMap keeps entries sorted by tag, so write emits them in ascending tag order whatever
     * order the put calls came in; putting a tag again replaces its earlier value.
     */
    private final Map<Integer, Object> values = new TreeMap<Integer, Object>();

    public final void putString(String value, int tag) {
        values.put(tag, value);
    }

    public final void putLong(long value, int tag) {
        values.put(tag, value);
    }

    public final void putBoolean(boolean value, int tag) {
        values.put(tag, value);
    }

    public final void putInt(int value, int tag) {
        values.put(tag, value);
    }

    public final void putObject(Object value, int tag) {
        values.put(tag, value);
    }

    public final String getString(int tag) {
        return (String) values.get(tag);
    }

    public final int getInt(int tag) {
        Object value = values.get(tag);
        // An absent tag reads as 0. Any stored Number is narrowed with intValue, so a Long under
        // the tag is truncated, and a non-numeric value throws ClassCastException.
        return value == null ? 0 : ((Number) value).intValue();
    }

    public final long getLong(int tag) {
        Object value = values.get(tag);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public final boolean getBoolean(int tag) {
        Object value = values.get(tag);
        return value != null && (Boolean) value;
    }

    public final Object getObject(int tag) {
        return values.get(tag);
    }

    /**
     * The byte form of this store.
     */
    public final byte[] toBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            write(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            // A string whose encoded form exceeds 65535 bytes makes writeUTF throw an IOException,
            // which arrives here and leaves as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a store from its byte form.
     */
    public static BinaryStore fromBytes(byte[] data) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            BinaryStore store = read(in);
            // Trailing bytes mean the data is not exactly one store, so they are rejected rather
            // than ignored.
            if (in.available() > 0) {
                throw new IOException(in.available() + " bytes after the store");
            }
            return store;
        } catch (IOException | ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Invalid binary store: " + e, e);
        }
    }

    /**
     * Saves an object into a new store and returns its byte form.
     */
    public static byte[] toBytes(BinaryStorable object) {
        BinaryStore store = new BinaryStore();
        object.saveAsBinary(store);
        return store.toBytes();
    }

    /**
     * Reads the object kept under the tag of the store saved in the binary storage under that
     * file name; null when the file is absent or not a valid store.
     */
    public static Object readFromStorage(int tag, BinaryStorage storage, String fileName) {
        byte[] data = storage.read(fileName);
        try {
            // An absent file gives null without a warning; bytes that fail to decode are logged
            // and also give null, so the result alone cannot tell the two apart.
            return data == null ? null : fromBytes(data).getObject(tag);
        } catch (RuntimeException e) {
            Loggers.SERVER.warn("Cannot read " + fileName + ": " + e);
            return null;
        }
    }

    private void write(DataOutputStream out) throws IOException {
        // Worked example: a store holding only putInt(7, 1) writes the count 1 (4 bytes), tag 1 (4
        // bytes), the type byte INT and the int 7 (4 bytes), 13 bytes in all.
        out.writeInt(values.size());
        for (Map.Entry<Integer, Object> entry : values.entrySet()) {
            out.writeInt(entry.getKey());
            writeValue(out, entry.getValue());
        }
    }

    private static BinaryStore read(DataInputStream in) throws IOException, ReflectiveOperationException {
        BinaryStore store = new BinaryStore();
        int count = size(in);
        for (int i = 0; i < count; i++) {
            int tag = in.readInt();
            store.values.put(tag, readValue(in));
        }
        return store;
    }

    /** Reads a count or length; one that the bytes left cannot hold makes the store invalid. */
    private static int size(DataInputStream in) throws IOException {
        int size = in.readInt();
        // available() on a ByteArrayInputStream is the count of unread bytes, and every element
        // takes at least one byte. With 4 bytes left, a count of 1000 is rejected before an array
        // of that size is allocated.
        if (size < 0 || size > in.available()) {
            throw new IOException("Invalid size " + size);
        }
        return size;
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof String) {
            out.writeByte(STRING);
            out.writeUTF((String) value);
        } else if (value instanceof byte[]) {
            out.writeByte(BYTES);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof Collection) {
            // Any Collection, a Set included, is written as LIST and comes back as an ArrayList.
            // Because Collection is tested before BinaryStorable, a class that is both is stored
            // as its elements.
            out.writeByte(LIST);
            out.writeInt(((Collection<?>) value).size());
            for (Object item : (Collection<?>) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            // A map comes back as a LinkedHashMap in the written entry order, whatever the
            // original map type was.
            out.writeByte(MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else if (value instanceof BinaryStorable) {
            out.writeByte(OBJECT);
            // The nested store follows directly with no length before it, so reading it relies on
            // its own leading count.
            out.writeUTF(value.getClass().getName());
            BinaryStore nested = new BinaryStore();
            ((BinaryStorable) value).saveAsBinary(nested);
            nested.write(out);
        } else {
            // Short, Byte, Float, Character and any other unlisted class end here; this unchecked
            // exception leaves toBytes without being wrapped.
            throw new IllegalArgumentException("Cannot store " + value.getClass().getName());
        }
    }

    private static Object readValue(DataInputStream in) throws IOException, ReflectiveOperationException {
        int type = in.readByte();
        switch (type) {
            case NULL:
                return null;
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case BOOLEAN:
                return in.readBoolean();
            case DOUBLE:
                return in.readDouble();
            case STRING:
                return in.readUTF();
            case BYTES:
                byte[] data = new byte[size(in)];
                in.readFully(data);
                return data;
            case LIST:
                int size = size(in);
                List<Object> list = new ArrayList<Object>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            case MAP:
                int entries = size(in);
                Map<Object, Object> map = new LinkedHashMap<Object, Object>();
                for (int i = 0; i < entries; i++) {
                    map.put(readValue(in), readValue(in));
                }
                return map;
            case OBJECT:
                // The class named in the bytes is loaded and built through its no-argument
                // constructor. setAccessible lets a non-public constructor run, such as
                // TaskMessage's package-private one. A class without such a constructor throws
                // NoSuchMethodException.
                Constructor<?> constructor = Class.forName(in.readUTF()).getDeclaredConstructor();
                constructor.setAccessible(true);
                // A class that is not BinaryStorable fails this cast with ClassCastException,
                // which fromBytes reports as an invalid store.
                BinaryStorable object = (BinaryStorable) constructor.newInstance();
                object.loadFromBinary(read(in));
                return object;
            default:
                throw new IOException("Unknown value type " + type);
        }
    }
}
