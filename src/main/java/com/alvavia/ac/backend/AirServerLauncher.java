package com.alvavia.ac.backend;

import com.alvavia.ac.model.ServerGeneralInfo;
import com.alvavia.ac.model.SpaceInfo;
import com.alvavia.ac.model.StringPair;
import com.alvavia.ac.storage.jdbc.postgres.PostgresDbFactory;
import com.alvavia.ac.storage.migration.ServerMigration;

import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Loggers;
import unnamed.MigrationContext;
import unnamed.PostgresStorage;
import unnamed.QueryRunner;
import unnamed.ServerContext;

/**
 * Starts the server: opens the PostgreSQL storage, imports a file database when started with
 * --migrateData &lt;months&gt;|all, migrates the data, logs the server info and runs until the
 * process is stopped.
 */
public class AirServerLauncher {
    /** The server version. */
    public static String serverVersion = "v2.1.0";
    /** The last release that still reads older file databases and writes "[V0.017]". */
    private static final String LAST_FILE_DB_RELEASE = "v2.1-beta4";
    private static ServerContext session;

    public static ServerContext getSession() {
        return session;
    }

    /**
     * The releases to install, in order, to bring a file database with this header to this
     * server; null when no order leads here.
     */
    public static String upgradeOrder(String dbVersion) {
        Matcher matcher = Pattern.compile("\\[V0\\.(\\d+)\\]").matcher(dbVersion);
        if (matcher.matches() && Integer.parseInt(matcher.group(1)) < 17) {
            return LAST_FILE_DB_RELEASE + " -> " + serverVersion;
        }
        return null;
    }

    public static void main(String[] args) throws InterruptedException {
        ServerContext.startTime = System.currentTimeMillis();
        ServerContext server = new ServerContext();
        session = server;
        PostgresStorage storage = (PostgresStorage) new PostgresDbFactory().createStorage(server);
        server.storage = storage;
        storage.open();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            storage.close();
            Loggers.SERVER.info("Server stopped");
        }));

        MigrationContext context = new MigrationContext();
        context.queryRunner = new QueryRunner(storage.connection);
        context.schema = storage.schema;
        context.storage = storage;
        context.server = server;
        for (int i = 0; i < args.length; i++) {
            if ("--migrateData".equals(args[i])) {
                String months = i + 1 < args.length ? args[i + 1] : "all";
                context.monthsToMigrate = "all".equals(months) ? -1 : Integer.parseInt(months);
                ServerMigration.migrateToPostgresDb(context);
            }
        }
        // read after the import, which stores version 0.0 for the steps to run
        context.settings = storage.getSettings().load();
        ServerMigration.migrate(context);

        ServerGeneralInfo info = ServerGeneralInfo.getServerInfo(server);
        StringBuilder text = new StringBuilder("Server info:");
        for (StringPair pair : info.getGeneralInfo()) {
            text.append("\n  ").append(pair.first).append(": ").append(pair.getSecondWithUnits());
        }
        text.append("\n  ").append(info.getMemoryInfo());
        for (SpaceInfo volume : info.getVolumeInfo()) {
            text.append("\n  volume ").append(volume);
        }
        Loggers.SERVER.info(text.toString());
        // runs until the process is stopped; the shutdown hook closes the storage
        new CountDownLatch(1).await();
    }
}
