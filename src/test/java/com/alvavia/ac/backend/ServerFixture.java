/*
 * Test helpers that point storage and a child server at the server_test schema of the configured
 * PostgreSQL database, run and stop that server with its output in server.log, and build test
 * data. reset() empties the schema and open() gives a storage on it. start() and stop() run the
 * server in a directory. legacy() uses tree(), user(), backup() and statistics() to write a full
 * file database for import tests. Connection settings come from the db.url, db.user and
 * db.password system properties, with local defaults.
 */
package com.alvavia.ac.backend;

import com.alvavia.ac.model.nodes.FinishedTasksGroup;
import com.alvavia.ac.model.nodes.RootNode;
import com.alvavia.ac.model.nodes.ServerSettings;
import com.alvavia.ac.model.tasks.AddDeviceTask;
import com.alvavia.ac.statstracker.ConfigurationBackup;
import com.alvavia.ac.statstracker.TaggedField;
import com.alvavia.lib.tree.Node;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BinaryStore;
import unnamed.FileStorage;
import unnamed.PostgresStorage;
import unnamed.Resolution;
import unnamed.ServerContext;
import unnamed.Storage;
import unnamed.aK;
import unnamed.fT;

/**
 * Fixtures of the server tests: the schema server_test of the configured database (reset by each
 * test), the server in a child JVM, and a file database.
 */
public final class ServerFixture {
    /**
     * The defaults apply when the db.* system properties are not set.
     */
    static final String URL = System.getProperty("db.url", "jdbc:postgresql://localhost:5432/aircontrol");
    static final String USER = System.getProperty("db.user", "aircontrol");
    static final String PASSWORD = System.getProperty("db.password", "aircontrol");
    static final String TEST_URL = URL + (URL.contains("?") ? "&" : "?") + "currentSchema=server_test";

    /** Drops and recreates the test schema. */
    public static void reset() throws Exception {
        // Connects with the base URL, so this works whether or not server_test exists; CASCADE
        // removes everything in the schema before it is created anew.
        try (Connection connection = DriverManager.getConnection(URL, USER, PASSWORD); Statement statement = connection.createStatement()) {
            statement.execute("DROP SCHEMA IF EXISTS server_test CASCADE; CREATE SCHEMA server_test");
        }
    }

    /** The PostgreSQL storage on the test schema, open. */
    public static PostgresStorage open() {
        String url = System.getProperty("db.url");
        // db.url holds the test URL only while the storage is built and opened. The finally
        // restores the earlier value, or clears the property if there was none, so other code sees
        // it unchanged.
        System.setProperty("db.url", TEST_URL);
        try {
            PostgresStorage storage = new PostgresStorage(new ServerContext());
            storage.open();
            return storage;
        } finally {
            if (url == null) {
                System.clearProperty("db.url");
            } else {
                System.setProperty("db.url", url);
            }
        }
    }

    /** Starts the server in dir; returns once it logged its info or exited. */
    public static Process start(Path dir, String... args) throws Exception {
        // Runs the launcher in a new JVM from the same java.home and class path, passing the test
        // database settings as -D properties.
        List<String> command = new ArrayList<String>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Ddb.url=" + TEST_URL, "-Ddb.user=" + USER, "-Ddb.password=" + PASSWORD,
                AirServerLauncher.class.getName()));
        command.addAll(List.of(args));
        // Runs in dir with stderr merged into stdout, and both go to dir/server.log, which each
        // start replaces.
        Process server = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(dir.resolve("server.log").toFile()).start();
        // Polls every 100 ms for at most 600 tries, about 60 seconds, and stops early once the
        // process exits or "Server info:" appears; on timeout the process is returned still
        // running.
        for (int i = 0; i < 600 && server.isAlive() && !log(dir).contains("Server info:"); i++) {
            Thread.sleep(100);
        }
        return server;
    }

    /** Stops the server and returns its log. */
    public static String stop(Process server, Path dir) throws Exception {
        // Waiting after destroy ensures the process has exited, so its output is fully written
        // before the log is read.
        server.destroy();
        server.waitFor();
        return log(dir);
    }

    public static String log(Path dir) throws Exception {
        return Files.readString(dir.resolve("server.log"));
    }

    /**
     * Sets the id and returns the same node, so trees can be built in one expression.
     */
    public static <T extends Node> T node(T node, int id) {
        node.id = id;
        return node;
    }

    /** A tree: root 1, finished tasks 2 with the add-device task 3 (no heartbeat), settings 4. */
    public static RootNode tree(String volume) {
        RootNode root = node(new RootNode(), 1);
        FinishedTasksGroup finished = node(new FinishedTasksGroup(), 2);
        root.add(finished);
        finished.add(node(new AddDeviceTask(), 3));
        ServerSettings settings = node(new ServerSettings(), 4);
        // This volume is the only one to show, and the launcher test expects exactly one volume
        // line for it.
        settings.volumesToShow.add(volume);
        root.add(settings);
        return root;
    }

    /**
     * The old password stays null.
     */
    static aK user(String name, String password) {
        aK user = new aK();
        user.name = name;
        user.password = password;
        return user;
    }

    static ConfigurationBackup backup(int id) {
        ConfigurationBackup backup = new ConfigurationBackup(5, id, new byte[] {1});
        backup.id = id;
        return backup;
    }

    /** Writes a full file database into dir/lib/db through the file backend. */
    public static FileStorage legacy(Path dir) {
        // Writes under dir/lib/db, the folder the launcher tests inspect for a legacy database.
        FileStorage db = new FileStorage(dir.resolve("lib/db").toString(), new ServerContext());
        db.getNodes().saveTree(tree(dir.toString()));
        // "admin" appears twice, the case the import reports as more than one passwords entry;
        // old3 belongs to the last one.
        db.getUsers().save(List.of(user("admin", "old1"), user("joe", "old2"), user("admin", "old3")));
        db.getUserKeys().save(List.of("userkey"));
        // Called for its side effect: it generates and stores the server key, so the file database
        // contains one.
        db.getUserKeys().getServerKey();
        TaggedField field = new TaggedField();
        // Id 7 is also written under key 3 of every statistics record below.
        field.id = 7;
        field.kind = 1;
        db.getTaggedFields().save(List.of(field));
        fT domains = new fT();
        domains.regDomains = List.of("US");
        db.getRegDomains().save(domains, new BinaryStore());
        db.getBoardInfos().save(List.of("board"));
        db.getBackups().save(List.of(backup(1), backup(2)));
        db.getDeviceAuthentications().save(Map.of("device", "secret"));
        statistics(db);
        return db;
    }

    /** One record now and one three months old at each resolution. */
    public static void statistics(Storage db) {
        // Two records per resolution, one stamped now and one three months back, so a one-month
        // migration keeps only the first. Each holds its time under key 1 and fixed values under
        // keys 2 to 4.
        for (Resolution resolution : Resolution.values()) {
            for (long time : new long[] {ZonedDateTime.now().toEpochSecond(), ZonedDateTime.now().minusMonths(3).toEpochSecond()}) {
                BinaryStore record = new BinaryStore();
                record.putLong(time, 1);
                record.putInt(9, 2);
                record.putInt(7, 3);
                record.putLong(42L, 4);
                db.getStatistics().add(resolution, record);
            }
        }
    }

    /**
     * Drains the iterator to count its elements, so it is exhausted afterwards.
     */
    public static int count(Iterator<?> records) {
        int count = 0;
        for (; records.hasNext(); records.next()) {
            count++;
        }
        return count;
    }
}
