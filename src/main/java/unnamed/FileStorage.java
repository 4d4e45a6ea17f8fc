/*
 * Keeps each table as one whole file that is rewritten on every save or delete. read decodes the
 * map stored after the fixed header, and write encodes the map and prefixes the header. The
 * binaries table differs: each key is a file name in the directory, and the file's contents are
 * the value. load, save and delete dispatch on that table name.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import lombok.SneakyThrows;

/**
 * File backend: each table is the file ac_TABLE.dat in the directory, the header "[V0.017]" and
 * then the BinaryStore bytes of its records by key (tag 0); binaries are files of their own name.
 */
public class FileStorage extends Storage {
    /**
     * read and write both use this string's length to find where the encoded map starts.
     */
    static final String HEADER = "[V0.017]";
    private final File dir;

    public FileStorage(String dir, ServerContext server) {
        this.dir = new File(dir);
    }

    /** Files are read and written on each access: nothing is held open. */
    @Override
    public void open() {
    }

    @Override
    public void close() {
    }

    @Override
    String serverVersion() {
        return null;
    }

    @Override
    @SneakyThrows
    Map<Object, Object> load(String table, Object key) {
        if (!table.equals("binaries")) {
            Map<Object, Object> records = read(table);
            if (key != null) {
                // Keeps at most the one requested record; a missing key yields an empty map.
                records.keySet().retainAll(Arrays.asList(key));
            }
            return records;
        }
        Map<Object, Object> records = new TreeMap<Object, Object>();
        // Without a key, every non-.dat file counts as a binary; with a key, only that file
        // counts, and only if it exists.
        File[] files = key == null ? dir.listFiles(file -> !file.getName().endsWith(".dat")) : new File[] {new File(dir, (String) key)};
        // listFiles returns null when the directory is absent or unreadable, which is treated as
        // no files.
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile()) {
                records.put(file.getName(), Files.readAllBytes(file.toPath()));
            }
        }
        return records;
    }

    @Override
    @SneakyThrows
    void save(String table, Map<?, ?> records) {
        if (table.equals("binaries")) {
            dir.mkdirs();
            for (Map.Entry<?, ?> record : records.entrySet()) {
                Files.write(new File(dir, (String) record.getKey()).toPath(), (byte[]) record.getValue());
            }
        } else {
            // Read, merge, rewrite: incoming records replace stored ones with the same key, and
            // all others stay.
            Map<Object, Object> all = read(table);
            all.putAll(records);
            write(table, all);
        }
    }

    @Override
    void delete(String table, Collection<?> keys) {
        if (table.equals("binaries")) {
            for (Object key : keys) {
                new File(dir, (String) key).delete();
            }
        } else {
            Map<Object, Object> all = read(table);
            all.keySet().removeAll(keys);
            write(table, all);
        }
    }

    /** The table's records; none when its file is absent, empty or unreadable. */
    private Map<Object, Object> read(String table) {
        File file = new File(dir, "ac_" + table + ".dat");
        Map<Object, Object> records = new TreeMap<Object, Object>();
        // A file no longer than the header holds no records, and File.length is 0 for a missing
        // file.
        if (file.length() > HEADER.length()) {
            try {
                byte[] data = Files.readAllBytes(file.toPath());
                // Tag 0 holds the whole map, just as write stores it.
                records.putAll((Map<?, ?>) BinaryStore.fromBytes(Arrays.copyOfRange(data, HEADER.length(), data.length)).getObject(0));
            } catch (IOException | RuntimeException e) {
                Loggers.SERVER.warn("Cannot read " + file + ": " + e);
            }
        }
        return records;
    }

    @SneakyThrows
    private void write(String table, Map<Object, Object> records) {
        BinaryStore store = new BinaryStore();
        store.putObject(records, 0);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        dir.mkdirs();
        // US-ASCII gives one byte per character, matching the header length that read skips.
        data.write(HEADER.getBytes(StandardCharsets.US_ASCII));
        data.write(store.toBytes());
        Files.write(new File(dir, "ac_" + table + ".dat").toPath(), data.toByteArray());
    }
}
