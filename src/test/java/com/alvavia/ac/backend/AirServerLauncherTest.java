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

import unnamed.Mw;
import unnamed.aK;
import unnamed.nj;
import unnamed.pT;
import unnamed.pf;

class AirServerLauncherTest {
    @TempDir
    Path dir;

    @BeforeEach
    void resetDatabase() throws Exception {
        reset();
    }

    private static String uuid(String log) {
        Matcher matcher = Pattern.compile("uuid: (\\S+)").matcher(log);
        assertTrue(matcher.find(), log);
        return matcher.group(1);
    }

    @Test
    void startsOnEmptyDatabaseAndFindsItsDataAgain() throws Exception {
        String first = stop(start(dir), dir);
        assertTrue(first.contains("Creating the database schema") && first.contains("Server stopped"), first);
        String second = stop(start(dir), dir);
        assertFalse(second.contains("Creating the database schema"), second);
        assertEquals(uuid(first), uuid(second));
    }

    @Test
    void logsServerInfo() throws Exception {
        pf storage = open();
        storage.p().a(tree(dir.toString()));
        String dbVersion = storage.b.getMetaData().getDatabaseProductVersion();
        storage.d();
        String log = stop(start(dir), dir);
        for (String line : List.of("server_version: " + AirServerLauncher.a, "db_version: " + dbVersion, "db_schema_version: 5.2",
                "os_name: " + System.getProperty("os.name"), "jre_version: " + System.getProperty("java.version"), "name: memory [max: ",
                "volume name: " + dir + " [max: " + dir.toFile().getTotalSpace())) {
            assertTrue(log.contains(line), line + " in " + log);
        }
        assertTrue(Pattern.compile("uptime: \\d+s").matcher(log).find(), log);
        assertEquals(1, log.split("volume name").length - 1, log);
    }

    @Test
    void refusesLegacyDatabaseWithoutMigrateData() throws Exception {
        assertNull(ServerMigration.getDbVersion(dir.toString()));
        legacy(dir);
        assertEquals("[V0.017]", ServerMigration.getDbVersion(dir.toString()));
        Process server = start(dir);
        assertEquals(0, server.waitFor());
        assertTrue(log(dir).contains("Run server with option --migrateData <number of months>|all"), log(dir));
    }

    @Test
    void importsFileDatabaseWithMigrateDataAll() throws Exception {
        byte[] serverKey = legacy(dir).j().c();
        String log = stop(start(dir, "--migrateData", "all"), dir);
        assertTrue(log.contains("Data inconsistency found. User 'admin' has more than one passwords entry."), log);
        assertFalse(Files.exists(dir.resolve("lib/db")));
        assertEquals(1, Files.list(dir.resolve("lib")).filter(p -> p.getFileName().toString().startsWith("db-imported-")).count());
        pf storage = open();
        try {
            Map<Integer, Node> nodes = storage.p().d();
            assertEquals(List.of(1, 2, 3, 4), List.copyOf(nodes.keySet()));
            try (var tasks = storage.b.createStatement().executeQuery("SELECT taskid FROM tasks")) {
                assertTrue(tasks.next());
                assertEquals(3, tasks.getInt(1));
                assertFalse(tasks.next());
            }
            List<?> users = storage.i().a();
            assertEquals(2, users.size());
            aK admin = (aK) users.stream().filter(u -> ((aK) u).name.equals("admin")).findFirst().get();
            assertEquals("", admin.password);
            assertEquals("old3", admin.oldPassword);
            assertEquals(List.of("userkey"), storage.j().b());
            assertArrayEquals(serverKey, storage.j().c());
            assertEquals(1, storage.k().a().size());
            assertEquals(List.of("US"), storage.m().a(new Mw()).regDomains);
            assertEquals(List.of("board"), storage.l().a());
            assertEquals(2, storage.n().c().size());
            assertEquals(Map.of("device", "secret"), storage.g().a());
            for (nj resolution : nj.values()) {
                assertEquals(2, count(storage.e().b(resolution)), resolution.a);
            }
            assertEquals(5.2, storage.o().a().getDbInternalVersion());
        } finally {
            storage.d();
        }
        String second = stop(start(dir), dir);
        assertTrue(second.contains("Server info:") && !second.contains("Migrating"), second);
    }

    @Test
    void importLeavesStatisticsOlderThanTheMonthsBehind() throws Exception {
        legacy(dir);
        stop(start(dir, "--migrateData", "1"), dir);
        pf storage = open();
        for (nj resolution : nj.values()) {
            assertEquals(1, count(storage.e().b(resolution)), resolution.a);
        }
        storage.d();
    }

    @Test
    void importsPartialData() throws Exception {
        pT db = new pT(dir.resolve("lib/db").toString(), null);
        db.i().a(List.of(ServerFixture.user("joe", "old")));
        statistics(db);
        Files.writeString(dir.resolve("lib/db/ac_nodes.dat"), "[V0.017]");
        String log = stop(start(dir, "--migrateData", "all"), dir);
        assertTrue(log.contains("Nodes database is empty or corrupt"), log);
        assertTrue(log.contains("Skipping Statistics data migration. Tagged Fields data must be migrated first."), log);
        assertTrue(log.contains("Server info:"), log);
        pf storage = open();
        assertEquals(1, storage.i().a().size());
        assertEquals(0, count(storage.e().b(nj.b)));
        assertEquals(5.2, storage.o().a().getDbInternalVersion());
        storage.d();
    }

    @Test
    void importReadsCorruptBinaryAsMissing() throws Exception {
        legacy(dir);
        Files.writeString(dir.resolve("lib/db/ac_fields.db"), "not a binary store, only forty bytes...");
        String log = stop(start(dir, "--migrateData", "all"), dir);
        for (String line : List.of("Cannot read ac_fields.db", "Tagged Fields binary data is missing or corrupt",
                "Skipping Statistics data migration. Tagged Fields data must be migrated first.", "Server info:")) {
            assertTrue(log.contains(line), line + " in " + log);
        }
        assertFalse(Files.exists(dir.resolve("lib/db")));
        pf storage = open();
        assertEquals(4, storage.p().d().size());
        assertEquals(2, storage.i().a().size());
        assertEquals(2, storage.n().c().size());
        assertEquals(5.2, storage.o().a().getDbInternalVersion());
        storage.d();
    }

    @Test
    void handlesOtherHeaders() throws Exception {
        Files.createDirectories(dir.resolve("lib/db"));
        Map<String, String> advice = Map.of("[V0.018]", "Run server with option --migrateData",
                "[V0.015]", "following this upgrade order: v2.1-beta4 -> " + AirServerLauncher.a,
                "[V0.019]", "Current database version is not upgrade compatible.");
        for (Map.Entry<String, String> header : advice.entrySet()) {
            Files.writeString(dir.resolve("lib/db/ac_nodes.dat"), header.getKey());
            assertEquals(0, start(dir, "--migrateData", "all").waitFor());
            String log = log(dir);
            assertTrue(log.contains(header.getValue()) && !log.contains("Migrating"), log);
            assertTrue(Files.exists(dir.resolve("lib/db/ac_nodes.dat")));
        }
    }
}
