/*
 * Runs one save-close-reopen-load scenario against the file backend and the PostgreSQL backend,
 * then backend-specific checks. Before all tests, the db.url system property is rewritten to
 * select the test schema, and afterwards the schema is dropped and the property restored. Each
 * PostgreSQL open drops and recreates that schema, so every test starts from an empty database.
 * Small builders make nodes, users, backups and statistics records with known values that the
 * assertions read back.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alvavia.ac.statstracker.ConfigurationBackup;
import com.alvavia.ac.statstracker.TaggedField;
import com.alvavia.ac.storage.DatabaseSettings;
import com.alvavia.ac.storage.jdbc.postgres.PostgresDbFactory;
import com.alvavia.lib.tree.Node;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Both backends save and load what the migration and the server info use. PostgreSQL tests run
 * in their own schema, made anew by each test.
 */
class StorageTest {
    /**
     * Used in the connection URL, in the DROP and CREATE statements, and compared with the
     * storage's schema field.
     */
    static final String SCHEMA = "storage_test";
    /**
     * Keeps the caller's db.url, possibly null, so restore can put it back.
     */
    static String url;

    @BeforeAll
    static void useOwnSchema() {
        url = System.getProperty("db.url");
        // The base URL must be read before the property is replaced, or the parameter would be
        // appended twice.
        String base = new ConnectionSettings().url;
        // The separator depends on an existing query: a URL ending in "/db" gets
        // "?currentSchema=storage_test", and one ending in "?ssl=true" gets
        // "&currentSchema=storage_test".
        System.setProperty("db.url", base + (base.contains("?") ? "&" : "?") + "currentSchema=" + SCHEMA);
    }

    @AfterAll
    static void restore() throws SQLException {
        sql("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
        // System.setProperty rejects a null value, so a property that was unset is cleared
        // instead.
        if (url == null) {
            System.clearProperty("db.url");
        } else {
            System.setProperty("db.url", url);
        }
    }

    /**
     * Opens a fresh connection for each statement; because the settings are read after the
     * property swap, it points at the test schema.
     */
    static void sql(String statement) throws SQLException {
        ConnectionSettings settings = new ConnectionSettings();
        try (Connection connection = DriverManager.getConnection(settings.url, settings.user, settings.password);
                Statement st = connection.createStatement()) {
            st.execute(statement);
        }
    }

    static Storage open(String backend, Path dir) throws SQLException {
        Storage storage;
        if (backend.equals("file")) {
            storage = new FileStorage(dir.toString(), null);
        } else {
            // Both statements go in one execute call, so any data left by the previous test is
            // gone before the storage opens.
            sql("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE; CREATE SCHEMA " + SCHEMA);
            storage = new PostgresDbFactory().createStorage((ServerContext) null);
        }
        // Neither backend is used before open; the reopen in bundlesSaveAndLoad repeats the same
        // construct-then-open order.
        storage.open();
        return storage;
    }

    static Node node(int id) {
        Node node = new Node();
        node.id = id;
        return node;
    }

    static aK user(String name, String password) {
        aK user = new aK();
        user.name = name;
        user.password = password;
        // The derived old password lets the load check prove both password columns are stored
        // separately.
        user.oldPassword = "old-" + password;
        return user;
    }

    static ConfigurationBackup backup(int id, String comment) {
        // The content is one byte equal to the id, so backup 2 must load with content {2}.
        ConfigurationBackup backup = new ConfigurationBackup(4, 1000 + id, new byte[] {(byte) id});
        backup.id = id;
        backup.comment = comment;
        return backup;
    }

    static BinaryStore sample(int time, int field) {
        BinaryStore record = new BinaryStore();
        // Slot 1 holds the time, which times reads back to check ordering.
        record.putInt(time, 1);
        record.putInt(5, 2);
        record.putInt(field, 3);
        record.putObject(1.5, 4);
        return record;
    }

    static List<Integer> times(Iterator<BinaryStore> records) {
        List<Integer> times = new ArrayList<Integer>();
        records.forEachRemaining(record -> times.add(record.getInt(1)));
        return times;
    }

    @ParameterizedTest
    @ValueSource(strings = {"file", "postgres"})
    void bundlesSaveAndLoad(String backend, @TempDir Path dir) throws SQLException {
        Storage storage = open(backend, dir);
        Node root = node(1), group = node(2), leaf = node(3);
        root.add(group);
        group.add(leaf);
        storage.getNodes().saveTree(root);
        // Two users share the name guest; all three are kept, and the third loads with password
        // g1.
        storage.getUsers().save(List.of(user("admin", "a1"), user("guest", "g0"), user("guest", "g1")));
        storage.getUserKeys().save(List.of("key1", "key2"));
        // The server key is read before closing so the reopened storage can be checked for the
        // same key.
        byte[] serverKey = storage.getUserKeys().getServerKey();
        TaggedField field = new TaggedField();
        field.id = 7;
        field.kind = 12;
        field.interfaceName = "ath0";
        storage.getTaggedFields().save(List.of(field));
        storage.getBoardInfos().save(List.of("board-a", "board-b"));
        fT regDomains = new fT();
        regDomains.regDomains = List.of("US", "DE");
        storage.getRegDomains().save(regDomains, new BinaryStore());
        storage.getBackups().save(List.of(backup(1, "first"), backup(2, "second")));
        DatabaseSettings settings = storage.getSettings().load();
        settings.setDbInternalVersion(3.0);
        storage.getSettings().save(settings);
        storage.getDeviceAuthentications().save(Map.of("00:27:22:aa:bb:cc", "secret"));
        Statistics statistics = storage.getStatistics();
        statistics.beginWrite();
        statistics.open();
        // Seconds records go in as 20 then 10, but load back as 10, 20, so records come back
        // ordered by time.
        statistics.add(Resolution.SECONDS, sample(20, 7));
        statistics.add(Resolution.SECONDS, sample(10, 7));
        statistics.add(Resolution.HOURS, sample(5, 7));
        statistics.close();
        storage.close();

        // A new instance after close makes every later assertion come from the stored data, not
        // from memory.
        storage = backend.equals("file") ? new FileStorage(dir.toString(), null) : new PostgresDbFactory().createStorage((ServerContext) null);
        storage.open();
        Map<Integer, Node> nodes = storage.getNodes().load();
        assertEquals(List.of(1, 2, 3), new ArrayList<Integer>(nodes.keySet()));
        // The root has no parent and loads with parentId -1.
        assertEquals(-1, nodes.get(1).parentId);
        assertEquals(2, nodes.get(3).parentId);
        // Loading yields a flat map linked by parentId; child lists are not rebuilt.
        assertTrue(nodes.get(1).getChildren().isEmpty());
        group.getChildren().clear();
        // After detaching the leaf, saving the tree again drops node 3, as the key list 1, 2, 4
        // shows.
        storage.getNodes().saveTree(root);
        Node moved = node(4);
        moved.parentId = 1;
        // A single save adds node 4 alongside the tree rather than replacing it.
        storage.getNodes().save(moved);
        nodes = storage.getNodes().load();
        assertEquals(List.of(1, 2, 4), new ArrayList<Integer>(nodes.keySet()));
        assertEquals(1, nodes.get(4).parentId);

        List<?> users = storage.getUsers().load();
        assertEquals(3, users.size());
        aK guest = (aK) users.get(2);
        assertEquals("guest", guest.name);
        assertEquals("g1", guest.password);
        assertEquals("old-g1", guest.oldPassword);
        // Saving a one-user list replaces the whole user set, leaving one user with the new
        // password.
        storage.getUsers().save(List.of(user("admin", "a2")));
        assertEquals("a2", ((aK) storage.getUsers().load().get(0)).password);
        assertEquals(1, storage.getUsers().load().size());

        assertEquals(List.of("key1", "key2"), storage.getUserKeys().load());
        assertArrayEquals(serverKey, storage.getUserKeys().getServerKey());
        TaggedField loaded = (TaggedField) storage.getTaggedFields().load().get(0);
        assertEquals(7, loaded.id);
        assertEquals("ath0", loaded.interfaceName);
        // The name was never set before saving; the test expects latency to come back for this
        // field.
        assertEquals("latency", loaded.name);
        assertEquals(List.of("board-a", "board-b"), storage.getBoardInfos().load());
        assertEquals(List.of("US", "DE"), storage.getRegDomains().load(new RegDomainReader()).regDomains);
        Map<Integer, ConfigurationBackup> backups = storage.getBackups().load();
        assertEquals(List.of(1, 2), new ArrayList<Integer>(backups.keySet()));
        assertEquals("second", backups.get(2).comment);
        assertArrayEquals(new byte[] {2}, backups.get(2).configContentGzipped);
        assertEquals(3.0, storage.getSettings().load().getDbInternalVersion());
        assertEquals(Map.of("00:27:22:aa:bb:cc", "secret"), storage.getDeviceAuthentications().load());
        assertEquals(List.of(10, 20), times(storage.getStatistics().records(Resolution.SECONDS)));
        // No minutes records were added, so that resolution is empty rather than filled from the
        // others.
        assertEquals(List.of(), times(storage.getStatistics().records(Resolution.MINUTES)));
        assertEquals(List.of(5), times(storage.getStatistics().records(Resolution.HOURS)));
        storage.close();
    }

    @Test
    void newDatabaseGetsTheSchemaOnce(@TempDir Path dir) throws SQLException {
        PostgresStorage storage = (PostgresStorage) open("postgres", dir);
        // The storage picks up the schema from the currentSchema parameter set in useOwnSchema.
        assertEquals(SCHEMA, storage.schema);
        DatabaseSettings settings = storage.getSettings().load();
        // A new schema starts at internal version 5.2, not 3.0 or 4.0.
        assertEquals(5.2, settings.getDbInternalVersion());
        try (Statement st = storage.connection.createStatement()) {
            ResultSet version = st.executeQuery("SHOW server_version");
            version.next();
            // The stored server version must match the string the server itself reports.
            assertEquals(version.getString(1), settings.getDbServerVersion());
            assertTrue(st.executeQuery("SELECT 1 FROM information_schema.columns WHERE table_schema = '" + SCHEMA
                    + "' AND table_name = 'users' AND column_name = 'bcrypthash'").next());
            // a task needs its node
            assertThrows(SQLException.class, () -> st.execute("INSERT INTO tasks VALUES (9, '')"));
        }
        // The version is saved as 4.0, then the same object is closed and reopened; the schema is
        // not recreated, so 4.0 must survive.
        settings.setDbInternalVersion(4.0);
        storage.getSettings().save(settings);
        storage.close();
        storage.open();
        assertEquals(4.0, storage.getSettings().load().getDbInternalVersion());

        // inside an open transaction a save is the transaction's
        QueryRunner transaction = new QueryRunner(storage.connection);
        transaction.begin();
        storage.getBoardInfos().save(List.of("board"));
        transaction.rollback();
        // The rollback also discards the board info save, so the list loads empty.
        assertEquals(List.of(), storage.getBoardInfos().load());
        storage.close();
    }

    @Test
    void fileDatabaseHeader(@TempDir Path dir) throws Exception {
        // Saving to the file backend works without calling open first.
        Storage storage = new FileStorage(dir.toString(), null);
        storage.getNodes().saveTree(node(1));
        FileDbHeaderReader reader = new FileDbHeaderReader(dir.toString());
        // The reader has no header until read is called.
        assertNull(reader.header);
        assertEquals("[V0.017]", new String(reader.read(8)));
        reader.close();

        Files.write(dir.resolve("ac_nodes.dat"), "[V0.017]corrupt".getBytes());
        // A file with a valid version prefix but unreadable content loads as an empty map instead
        // of throwing.
        assertTrue(storage.getNodes().load().isEmpty());
    }
}
