/*
 * End-to-end tests of the server launcher, run in a child JVM against the test schema, which is
 * dropped and recreated before each test. Each test prepares the working directory, often with a
 * legacy file database from ServerFixture. It then starts the server with or without
 * --migrateData, stops it, and checks the log text and what reached PostgreSQL. Together the tests
 * cover a first start on an empty database, the server info lines, refusal and import of a legacy
 * database, partial or corrupt legacy files, and database headers that are not migrated.
 */
package com.alvavia.ac.backend;

import static com.alvavia.ac.backend.ServerFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alvavia.ac.storage.migration.ServerMigration;
import com.alvavia.lib.tree.Node;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.FileStorage;
import unnamed.PostgresStorage;
import unnamed.RegDomainReader;
import unnamed.Resolution;
import unnamed.aK;

class AirServerLauncherTest {
    /**
     * JUnit gives each test a fresh temporary directory, used both as the server's working
     * directory and as the legacy database location.
     */
    @TempDir
    Path dir;

    @BeforeEach
    void resetDatabase() throws Exception {
        // Each test starts from an empty server_test schema, so data from one test never reaches
        // the next.
        reset();
    }

    /**
     * Takes the first non-blank run after "uuid: " in the log, so a line "uuid: abc" gives "abc";
     * if there is no such line, the assertion fails and shows the whole log.
     */
    private static String uuid(String log) {
        Matcher matcher = Pattern.compile("uuid: (\\S+)").matcher(log);
        assertTrue(matcher.find(), log);
        return matcher.group(1);
    }

    @Test
    void startsOnEmptyDatabaseAndFindsItsDataAgain() throws Exception {
        // The first run must create the schema. The second run on the same database must not, and
        // both must log the same uuid, which shows the server found its stored data again.
        String first = stop(start(dir), dir);
        assertTrue(first.contains("Creating the database schema") && first.contains("Server stopped"), first);
        String second = stop(start(dir), dir);
        assertFalse(second.contains("Creating the database schema"), second);
        assertEquals(uuid(first), uuid(second));
    }

    @Test
    void logsServerInfo() throws Exception {
        PostgresStorage storage = open();
        // Stores a tree whose settings list dir as the only volume to show, so the server should
        // log exactly one volume line for it.
        storage.getNodes().saveTree(tree(dir.toString()));
        // Reads the product version over the same JDBC connection, so the expected db_version line
        // matches what the server itself sees.
        String dbVersion = storage.connection.getMetaData().getDatabaseProductVersion();
        storage.close();
        String log = stop(start(dir), dir);
        // Each entry is matched as a fragment only; the memory and volume lines go on with limits
        // that vary, so only their start is checked.
        for (String line : List.of("server_version: " + AirServerLauncher.serverVersion, "db_version: " + dbVersion, "db_schema_version: 5.2",
                "os_name: " + System.getProperty("os.name"), "jre_version: " + System.getProperty("java.version"), "name: memory [max: ",
                "volume name: " + dir + " [max: " + dir.toFile().getTotalSpace())) {
            assertTrue(log.contains(line), line + " in " + log);
        }
        assertTrue(Pattern.compile("uptime: \\d+s").matcher(log).find(), log);
        // Splitting on "volume name" gives one piece more than the number of occurrences, so this
        // asserts it appears exactly once.
        assertEquals(1, log.split("volume name").length - 1, log);
    }

    @Test
    void refusesLegacyDatabaseWithoutMigrateData() throws Exception {
        // Before legacy() runs there is no header; afterwards the nodes file starts with [V0.017].
        assertNull(ServerMigration.getDbVersion(dir.toString()));
        legacy(dir);
        assertEquals("[V0.017]", ServerMigration.getDbVersion(dir.toString()));
        Process server = start(dir);
        // Without --migrateData the server exits with code 0 and logs how to run the migration,
        // rather than importing.
        assertEquals(0, server.waitFor());
        assertTrue(log(dir).contains("Run server with option --migrateData <number of months>|all"), log(dir));
    }

    @Test
    void importsFileDatabaseWithMigrateDataAll() throws Exception {
        // Keeps the server key the file database generated, so the import can be checked to carry
        // it over byte for byte.
        byte[] serverKey = legacy(dir).getUserKeys().getServerKey();
        String log = stop(start(dir, "--migrateData", "all"), dir);
        // The fixture saves "admin" twice, which the import must report as inconsistent.
        assertTrue(log.contains("Data inconsistency found. User 'admin' has more than one passwords entry."), log);
        assertFalse(Files.exists(dir.resolve("lib/db")));
        // After the import lib/db is gone, and exactly one folder named with the db-imported-
        // prefix is left in lib.
        assertEquals(1, Files.list(dir.resolve("lib")).filter(p -> p.getFileName().toString().startsWith("db-imported-")).count());
        PostgresStorage storage = open();
        try {
            Map<Integer, Node> nodes = storage.getNodes().load();
            // Ids 1 to 4 are the four nodes built by ServerFixture.tree, in order.
            assertEquals(List.of(1, 2, 3, 4), List.copyOf(nodes.keySet()));
            // Only task 3, the add-device task under the finished group, becomes a row in tasks.
            try (var tasks = storage.connection.createStatement().executeQuery("SELECT taskid FROM tasks")) {
                assertTrue(tasks.next());
                assertEquals(3, tasks.getInt(1));
                assertFalse(tasks.next());
            }
            List<?> users = storage.getUsers().load();
            // Three saved users become two; the remaining admin has an empty password and the old
            // password of the last admin entry, old3.
            assertEquals(2, users.size());
            aK admin = (aK) users.stream().filter(u -> ((aK) u).name.equals("admin")).findFirst().get();
            assertEquals("", admin.password);
            assertEquals("old3", admin.oldPassword);
            assertEquals(List.of("userkey"), storage.getUserKeys().load());
            assertArrayEquals(serverKey, storage.getUserKeys().getServerKey());
            assertEquals(1, storage.getTaggedFields().load().size());
            assertEquals(List.of("US"), storage.getRegDomains().load(new RegDomainReader()).regDomains);
            assertEquals(List.of("board"), storage.getBoardInfos().load());
            assertEquals(2, storage.getBackups().load().size());
            assertEquals(Map.of("device", "secret"), storage.getDeviceAuthentications().load());
            // statistics() wrote one current and one three-month-old record per resolution, and
            // "all" imports both.
            for (Resolution resolution : Resolution.values()) {
                assertEquals(2, count(storage.getStatistics().records(resolution)), resolution.table);
            }
            assertEquals(5.2, storage.getSettings().load().getDbInternalVersion());
        } finally {
            storage.close();
        }
        // A second plain start finds the imported data, logs its info and does not migrate again.
        String second = stop(start(dir), dir);
        assertTrue(second.contains("Server info:") && !second.contains("Migrating"), second);
    }

    @Test
    void importLeavesStatisticsOlderThanTheMonthsBehind() throws Exception {
        legacy(dir);
        // With a one-month limit only the current record per resolution is imported; the
        // three-month-old one is left out.
        stop(start(dir, "--migrateData", "1"), dir);
        PostgresStorage storage = open();
        for (Resolution resolution : Resolution.values()) {
            assertEquals(1, count(storage.getStatistics().records(resolution)), resolution.table);
        }
        storage.close();
    }

    @Test
    void importsPartialData() throws Exception {
        // Only users and statistics are written, with no server context, and ac_nodes.dat is then
        // reduced to its header alone, so the nodes data is empty.
        FileStorage db = new FileStorage(dir.resolve("lib/db").toString(), null);
        db.getUsers().save(List.of(ServerFixture.user("joe", "old")));
        statistics(db);
        Files.writeString(dir.resolve("lib/db/ac_nodes.dat"), "[V0.017]");
        String log = stop(start(dir, "--migrateData", "all"), dir);
        assertTrue(log.contains("Nodes database is empty or corrupt"), log);
        // The statistics need tagged fields, which this database lacks, so none arrive in SECONDS,
        // while the user still imports and the version is set.
        assertTrue(log.contains("Skipping Statistics data migration. Tagged Fields data must be migrated first."), log);
        assertTrue(log.contains("Server info:"), log);
        PostgresStorage storage = open();
        assertEquals(1, storage.getUsers().load().size());
        assertEquals(0, count(storage.getStatistics().records(Resolution.SECONDS)));
        assertEquals(5.2, storage.getSettings().load().getDbInternalVersion());
        storage.close();
    }

    @Test
    void importReadsCorruptBinaryAsMissing() throws Exception {
        legacy(dir);
        // Plain text in ac_fields.db makes tagged fields unreadable. The import logs this, skips
        // statistics, and still finishes and removes lib/db.
        Files.writeString(dir.resolve("lib/db/ac_fields.db"), "not a binary store, only forty bytes...");
        String log = stop(start(dir, "--migrateData", "all"), dir);
        for (String line : List.of("Cannot read ac_fields.db", "Tagged Fields binary data is missing or corrupt",
                "Skipping Statistics data migration. Tagged Fields data must be migrated first.", "Server info:")) {
            assertTrue(log.contains(line), line + " in " + log);
        }
        assertFalse(Files.exists(dir.resolve("lib/db")));
        PostgresStorage storage = open();
        // The other data still imports: four nodes, two users and two backups.
        assertEquals(4, storage.getNodes().load().size());
        assertEquals(2, storage.getUsers().load().size());
        assertEquals(2, storage.getBackups().load().size());
        assertEquals(5.2, storage.getSettings().load().getDbInternalVersion());
        storage.close();
    }

    @Test
    void handlesOtherHeaders() throws Exception {
        Files.createDirectories(dir.resolve("lib/db"));
        // Maps each header to the log fragment the server is expected to write for it.
        Map<String, String> advice = Map.of("[V0.018]", "Run server with option --migrateData",
                "[V0.015]", "following this upgrade order: v2.1-beta4 -> " + AirServerLauncher.serverVersion,
                "[V0.019]", "Current database version is not upgrade compatible.");
        for (Map.Entry<String, String> header : advice.entrySet()) {
            // Each start rewrites server.log, so the log read below holds only this header's run.
            Files.writeString(dir.resolve("lib/db/ac_nodes.dat"), header.getKey());
            // Even with "--migrateData all" these headers are not migrated; the server exits with
            // 0 and leaves ac_nodes.dat in place.
            assertEquals(0, start(dir, "--migrateData", "all").waitFor());
            String log = log(dir);
            assertTrue(log.contains(header.getValue()) && !log.contains("Migrating"), log);
            assertTrue(Files.exists(dir.resolve("lib/db/ac_nodes.dat")));
        }
    }
}
