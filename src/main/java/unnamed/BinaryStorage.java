package unnamed;

/**
 * Binary storage: byte content by file name.
 */
public final class BinaryStorage extends Storage.Table {
    BinaryStorage(Storage storage) {
        super(storage, "binaries");
    }

    /** The content stored under that file name, or null. */
    public final byte[] read(String fileName) {
        return (byte[]) get(fileName);
    }

    public final void write(String fileName, byte[] data) {
        put(fileName, data);
    }

    /**
     * Stores one value under the tag of a new store, as BinaryStore.readFromStorage(tag, storage,
     * fileName) reads it.
     */
    final void writeValue(String fileName, int tag, Object value) {
        BinaryStore store = new BinaryStore();
        store.putObject(value, tag);
        write(fileName, store.toBytes());
    }
}
