package com.alvavia.ac.backend;

import com.alvavia.ac.model.ServerGeneralInfo;
import com.alvavia.ac.model.SpaceInfo;
import com.alvavia.ac.model.StringPair;
import com.alvavia.ac.storage.jdbc.postgres.PostgresDbFactory;
import com.alvavia.ac.storage.migration.ServerMigration;

import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.D;
import unnamed.Loggers;
import unnamed.ok;
import unnamed.pf;
import unnamed.pg;

/**
 * Starts the server: opens the PostgreSQL storage, imports a file database when started with
 * --migrateData &lt;months&gt;|all, migrates the data, logs the server info and runs until the
 * process is stopped.
 */
public class AirServerLauncher {
    /** The server version. */
    public static String a = "v2.1.0";
    /** The last release that still reads older file databases and writes "[V0.017]". */
    private static final String LAST_FILE_DB_RELEASE = "v2.1-beta4";
    private static D session;

    public static D a() {
        return session;
    }

    /**
     * The releases to install, in order, to bring a file database with this header to this
     * server; null when no order leads here.
     */
    public static String a(String dbVersion) {
        Matcher matcher = Pattern.compile("\\[V0\\.(\\d+)\\]").matcher(dbVersion);
        if (matcher.matches() && Integer.parseInt(matcher.group(1)) < 17) {
            return LAST_FILE_DB_RELEASE + " -> " + a;
        }
        return null;
    }

    public static void main(String[] args) throws InterruptedException {
        D.aa = System.currentTimeMillis();
        D server = new D();
        session = server;
        pf storage = (pf) new PostgresDbFactory().a(server);
        server.Z = storage;
        storage.a();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            storage.d();
            Loggers.SERVER.info("Server stopped");
        }));

        pg context = new pg();
        context.a = new ok(storage.b);
        context.b = storage.c;
        context.e = storage;
        context.f = server;
        for (int i = 0; i < args.length; i++) {
            if ("--migrateData".equals(args[i])) {
                String months = i + 1 < args.length ? args[i + 1] : "all";
                context.g = "all".equals(months) ? -1 : Integer.parseInt(months);
                ServerMigration.migrateToPostgresDb(context);
            }
        }
        // read after the import, which stores version 0.0 for the steps to run
        context.d = storage.o().a();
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
