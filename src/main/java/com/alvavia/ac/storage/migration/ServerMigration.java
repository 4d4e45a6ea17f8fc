package com.alvavia.ac.storage.migration;

import com.alvavia.ac.backend.AirServerLauncher;
import com.alvavia.ac.model.nodes.FinishedTasksGroup;
import com.alvavia.ac.model.nodes.RootNode;
import com.alvavia.ac.model.tasks.AddDeviceTask;
import com.alvavia.ac.storage.DatabaseSettings;
import com.alvavia.lib.tree.Node;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

import unnamed.A;
import unnamed.D;
import unnamed.MigrationLogger;
import unnamed.BinaryStore;
import unnamed.Mw;
import unnamed.aK;
import unnamed.ax;
import unnamed.Loggers;
import unnamed.fR;
import unnamed.fT;
import unnamed.TaggedFieldRegistry;
import unnamed.nA;
import unnamed.nB;
import unnamed.nJ;
import unnamed.nK;
import unnamed.nT;
import unnamed.nj;
import unnamed.nz;
import unnamed.oJ;
import unnamed.oN;
import unnamed.oR;
import unnamed.oX;
import unnamed.oj;
import unnamed.ok;
import unnamed.pB;
import unnamed.pT;
import unnamed.pU;
import unnamed.pV;
import unnamed.pW;
import unnamed.pX;
import unnamed.pY;
import unnamed.pZ;
import unnamed.pg;
import unnamed.pz;
import unnamed.qa;
import unnamed.qb;
import unnamed.qt;

/**
 * Brings stored data up to the current internal version, one step at a time.
 */
public class ServerMigration {
    /**
     * Matches a whole version header such as "[V0.017]": "V0." and then any number of digits,
     * inside brackets.
     */
    private static Pattern legacyVersionPattern = Pattern.compile("\\[V0\\.\\d*\\]");

    /**
     * The steps run in ascending order, and each one skips itself unless the stored version is
     * below its target. Because of this, the sequence can be rerun and resumes from whatever
     * version is already stored. A legacy file database stops the process before any step runs.
     */
    public static void migrate(pg migrationContext) {
        failIfLegacyDbExists(migrationContext);
        migrateToDbVersion1(migrationContext);
        migrateToDbVersion2(migrationContext);
        migrateToDbVersion3(migrationContext);
        migrateToDbVersion4(migrationContext);
        migrateToDbVersion5(migrationContext);
        migrateToDbVersion5_1(migrationContext);
        migrateToDbVersion5_2(migrationContext);
    }

    /**
     * Returns true only after a full migration from a "[V0.017]" file database. It returns false
     * when no legacy header is found or the header is "[V0.018]". Any other legacy header logs
     * upgrade advice and exits the process.
     */
    public static boolean migrateToPostgresDb(pg migrationContext) {
        String dbVersion = ServerMigration.getDbVersion(".");
        if (ServerMigration.isLegacyVersionFormat(dbVersion)) {
            nT fileStorage = migrationContext.e;
            D dataPath = migrationContext.f;
            qb migration = new qb(fileStorage, dataPath);
            // "[V0.018]" is checked before "[V0.017]", so it leaves without a migration or an
            // exit.
            if ("[V0.018]".equals(dbVersion)) return false;
            if (dbVersion.equals("[V0.017]")) { //migrate from file db
                migration.b = new pT("lib/db", migration.c);
                migration.b.a();
                // This value is passed to each statistics migration below.
                int nrOfMonthsToMigrate = migrationContext.g;

                MigrationLogger.LOG.info("Migrating Nodes data");
                nJ legacyNodes = migration.b.p();
                Map idToNode = legacyNodes.d();
                // If the map is empty there is no root, so node migration is skipped with a
                // warning.
                if (idToNode.size() > 0) {
                    for (Map.Entry entry : (Set<Map.Entry>) idToNode.entrySet()) {
                        Node node = (Node) entry.getValue();
                        // Rebuilds the tree in memory by attaching each node to its parent. A
                        // negative parentId marks a node that has no parent. This assumes every
                        // parent id is present in the map, otherwise the get returns null.
                        if (node.parentId >= 0) {
                            ((Node) idToNode.get(node.parentId)).add(node);
                        }
                    }
                    // Node id 1 is taken as the root.
                    Node rootNode = (Node) idToNode.get(1);
                    migration.a.p().a(rootNode);
                    qb.b(migration.a, migration.c, idToNode);
                } else {
                    MigrationLogger.LOG.warn("Nodes database is empty or corrupt");
                }

                MigrationLogger.LOG.info("Migrating User info data");
                List users = migration.b.i().a();
                if (users != null && users.size() > 0) {
                    Map usersByName = new HashMap<>();
                    Iterator iterator = users.iterator();
                    while (iterator.hasNext()) {
                        aK user = (aK) iterator.next();
                        // Moves the value from b into c and blanks b, before the users are saved
                        // in the new store.
                        user.oldPassword = user.password;
                        user.password = "";
                        String userName = user.name;
                        // Duplicate names are kept, but only the last entry wins; the warning
                        // tells the operator how to recover.
                        if (usersByName.containsKey(userName)) {
                            MigrationLogger.LOG.warn(new StringBuilder("Data inconsistency found. User '").append(userName)
                                    .append("' has more than one passwords entry. If user '").append(userName)
                                    .append("' can't login, reset passwords by starting server with 'resetAdminPassword' or 'resetUsers' parameter")
                                    .toString());
                        }
                        usersByName.put(userName, user);
                    }
                    ArrayList uniqueUsers = new ArrayList<>(usersByName.values());
                    migration.a.i().a(uniqueUsers);
                } else {
                    MigrationLogger.LOG.warn("Users database is empty or corrupt");
                }
                List userKeys = migration.b.j().b();
                if (userKeys != null && userKeys.size() > 0) {
                    migration.a.j().b(userKeys);
                } else {
                    MigrationLogger.LOG.warn("User Keys database is empty or corrupt");
                }

                MigrationLogger.LOG.info("Migrating binary data");
                nz binaryStorage = migration.b.h();
                List taggedFields = (List) BinaryStore.readFromStorage(0, binaryStorage, "ac_fields.db");
                // Sets migration.d only when tagged fields were actually saved. The statistics
                // step depends on this flag.
                if (taggedFields != null && taggedFields.size() > 0) {
                    TaggedFieldRegistry.register(taggedFields);
                    migration.a.k().a(taggedFields);
                    migration.d = true;
                } else {
                    MigrationLogger.LOG.warn("Tagged Fields binary data is missing or corrupt");
                }
                // Failures in regdomain, board info, authentication and statistics are logged and
                // skipped, so the rest of the migration still continues.
                try {
                    fT regDomains = (fT) BinaryStore.readFromStorage(1, binaryStorage, "ac_regdomains.db");
                    if (regDomains != null) {
                        migration.a.m().a(regDomains, new BinaryStore());
                    } else {
                        MigrationLogger.LOG.warn("Registry Domain binary data is missing or corrupt");
                    }
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping RegDomain database migration. Reason: ").append(e.getMessage()).toString());
                }
                try {
                    fR boardInfos = (fR) BinaryStore.readFromStorage(1, binaryStorage, "ac_boardinfos.db");
                    if (boardInfos != null && boardInfos.boardInfos != null) {
                        nA boardInfoStorage = migration.a.l();
                        boardInfoStorage.a(boardInfos.boardInfos);
                    } else {
                        MigrationLogger.LOG.warn("Board Info binary data is missing or corrupt");
                    }
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping Board Info database migration. Reason: ").append(e.getMessage()).toString());
                }

                MigrationLogger.LOG.info("Migrating Configurations Backup data");
                nB legacyBackups = migration.b.n();
                Map backups = legacyBackups.c();
                if (backups != null && backups.size() > 0) {
                    migration.a.n().a(backups.values());
                } else {
                    MigrationLogger.LOG.warn("Configuration Backup database is empty or corrupt");
                }

                try {
                    MigrationLogger.LOG.info("Migrating Device Authentications data");
                    ax legacyAuthentications = migration.b.g();
                    Map authentications = legacyAuthentications.a();
                    if (authentications.size() > 0) {
                        migration.a.g().a(authentications);
                    } else {
                        MigrationLogger.LOG.warn("Device Authentication database is empty or corrupt");
                    }
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping Device Authentication database migration. Reason: ").append(e.getMessage()).toString());
                }
                migration.a();

                MigrationLogger.LOG.info("Migrating statistic data");
                qt statistics = migration.a.e();
                qt legacyStatistics = migration.b.e();
                try {
                    legacyStatistics.d();
                    Iterator secondsIterator = legacyStatistics.b(nj.b);
                    Iterator minutesIterator = legacyStatistics.b(nj.c);
                    Iterator hoursIterator = legacyStatistics.b(nj.d);
                    // statistics reference the tagged fields, so they need them migrated first
                    if (migration.d && (secondsIterator.hasNext() || minutesIterator.hasNext() || hoursIterator.hasNext())) {
                        statistics.g();
                        statistics.d();
                        MigrationLogger.LOG.info("Migrating Seconds statistic data");
                        migration.a(nj.b, nrOfMonthsToMigrate);
                        MigrationLogger.LOG.info("Migrating Minutes statistic data");
                        migration.a(nj.c, nrOfMonthsToMigrate);
                        MigrationLogger.LOG.info("Migrating Hours statistic data");
                        migration.a(nj.d, nrOfMonthsToMigrate);
                    } else if (!migration.d) {
                        MigrationLogger.LOG.warn("Skipping Statistics data migration. Tagged Fields data must be migrated first.");
                    } else {
                        MigrationLogger.LOG.warn("Statistics database is empty or corrupt");
                    }
                    // Closed on both the success and the failure paths.
                    legacyStatistics.c_();
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping Statistics database migration. Reason: ").append(e.getMessage()).toString());
                    legacyStatistics.c_();
                }
                statistics.c_();
                migration.b.d();
                try {
                    // the backup call does not declare IOException; this keeps the handler below valid
                    if (false) {
                        throw (IOException) null;
                    }
                    qb.b();
                } catch (IOException e) {
                    MigrationLogger.LOG.error("Failed to backup old db files after migration.", e);
                }
                // Version 0.0 is below every step in migrate, so all of those steps run
                // afterwards.
                ServerMigration.setDbVersion(fileStorage.o(), 0.0);
                return true;
            }
            String warning = "\n\n*** WARNING: database files are incompatible with the current version of the server.";
            Loggers.SERVER.warn(warning);
            String upgradeOrder = AirServerLauncher.a(dbVersion);
            if (upgradeOrder == null) {
                String message = "Current database version is not upgrade compatible. You must remove them manually and do a fresh install.";
                Loggers.SERVER.warn(message);
            } else {
                String message = "To upgrade database you must install AC2 by following this upgrade order: " + upgradeOrder;
                Loggers.SERVER.warn(message);
            }
            fileStorage.d();
            // Exits with status 0 even though the database cannot be used, after closing the file
            // storage.
            System.exit(0);
        }
        return false;
    }

    /**
     * Reads the settings, changes only the internal version, and writes them back.
     */
    static void setDbVersion(oN bundle, double newDbVersion) {
        DatabaseSettings settings = bundle.a();
        settings.setDbInternalVersion(newDbVersion);
        bundle.a(settings);
    }

    private static boolean migrateToDbVersion1(final pg migrationContext) {
        double currentVersion = migrationContext.d.getDbInternalVersion();
        if (currentVersion < 1.0) {
            pU mobzMigration = new pU();
            mobzMigration.a(migrationContext);
            return true;
        }
        return false;
    }

    private static boolean migrateToDbVersion2(final pg migrationContext) {
        double currentVersion = migrationContext.d.getDbInternalVersion();
        if (currentVersion < 2.0) {
            pV jpfMigration = new pV();
            jpfMigration.a(migrationContext);
            return true;
        }
        return false;
    }

    @SneakyThrows
    private static boolean migrateToDbVersion3(final pg migrationContext) {
        double currentVersion = migrationContext.d.getDbInternalVersion();
        if (currentVersion < 3.0) {
            pW addForeignKeyMigration = new pW();
            Throwable th = null;
            ok queryBuilder = new ok(migrationContext.a.a);
            try {
                try {
                    queryBuilder.a();
                    // Later code reaches the database through the context, so the context is
                    // pointed at this builder for the duration of the step.
                    migrationContext.a = queryBuilder;
                    oR taskBundle = (oR) migrationContext.e.q();
                    oJ nodeBundle = (oJ) migrationContext.e.p();
                    String tasksTableName = taskBundle.a;
                    String nodesTableName = nodeBundle.a;
                    queryBuilder.a(new StringBuilder("DELETE FROM ").append(tasksTableName).append(" WHERE taskid NOT IN (SELECT nodeid FROM ").append(nodesTableName).append(")").toString());
                    queryBuilder.a(new StringBuilder("ALTER TABLE ").append(tasksTableName).append(" ADD FOREIGN KEY (taskId) REFERENCES ").append(nodesTableName).append(" (nodeId) ON DELETE CASCADE").toString());
                    queryBuilder.b();
                    return true;
                } catch (Throwable t) {
                    th = t;
                    // Rethrows with the original failure kept. Any error from close is attached as
                    // suppressed instead of replacing it.
                    throw th;
                }
            } finally {
                if (th != null) {
                    try {
                        queryBuilder.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                } else {
                    queryBuilder.close();
                }
            }
        }
        return false;
    }

    @SneakyThrows
    private static boolean migrateToDbVersion4(final pg migrationContext) {
        double currentVersion = migrationContext.d.getDbInternalVersion();
        if (currentVersion < 4.0) {
            pX migration = new pX();
            Throwable th = null;
            oj queryBuilder = new oj(migrationContext.a.a);
            try {
                try {
                    queryBuilder.a();
                    migrationContext.a = queryBuilder;
                    oJ nodeBundle = (oJ) migrationContext.e.p();
                    String nodesTableName = nodeBundle.a;
                    oX userBundle = (oX) migrationContext.e.i();
                    String usersTableName = userBundle.a;
                    // Deletes the alert nodes by their stored class name in the JSON data column.
                    queryBuilder.a(new StringBuilder("DELETE FROM ").append(nodesTableName).append(" WHERE data->>'type' in ('com.alvavia.ac.model.nodes.Alert', 'com.alvavia.ac.model.nodes.UncheckedAlertsGroup', 'com.alvavia.ac.model.nodes.AlertsGroup', 'com.alvavia.ac.model.nodes.CheckedAlertsGroup')").toString());
                    // Adds the column only when it is missing, so rerunning this step does not
                    // fail.
                    if (!queryBuilder.a(migrationContext.b, "users", "bcrypthash")) {
                        queryBuilder.a(new StringBuilder("ALTER TABLE ").append(usersTableName).append(" ADD COLUMN bcrypthash").append(" text").toString());
                    }
                    queryBuilder.b();
                    return true;
                } catch (Throwable t) {
                    th = t;
                    throw th;
                }
            } finally {
                if (th != null) {
                    try {
                        queryBuilder.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                } else {
                    queryBuilder.close();
                }
            }
        }
        return false;
    }

    private static boolean migrateToDbVersion5(final pg migrationContext) {
        double currentVersion = migrationContext.d.getDbInternalVersion();
        if (currentVersion < 5.0) {
            pY migration = new pY();
            migration.a(migrationContext);
            return true;
        }
        return false;
    }

    @SneakyThrows
    private static boolean migrateToDbVersion5_1(final pg migrationContext) {
        double currentVersion = migrationContext.d.getDbInternalVersion();
        if (currentVersion < 5.1) {
            pZ migration = new pZ();
            Throwable th = null;
            oj queryBuilder = new oj(migrationContext.a.a);
            try {
                try {
                    queryBuilder.a();
                    migrationContext.a = queryBuilder;
                    nK database = migrationContext.e.m();
                    database.a(database.a(new Mw()), new BinaryStore());
                    queryBuilder.b();
                    return true;
                } catch (Throwable t) {
                    th = t;
                    throw th;
                }
            } finally {
                if (th != null) {
                    try {
                        queryBuilder.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                } else {
                    queryBuilder.close();
                }
            }
        }
        return false;
    }

    @SneakyThrows
    private static boolean migrateToDbVersion5_2(final pg migrationContext) {
        double currentVersion = migrationContext.d.getDbInternalVersion();
        if (currentVersion < 5.2) {
            qa migration = new qa();
            Loggers.SERVER.debug("Migrating database to version 5.2");
            Throwable th = null;
            ok queryBuilder = new ok(migrationContext.a.a);
            try {
                try {
                    try {
                        queryBuilder.a();
                        migrationContext.a = queryBuilder;
                        pz nodeMigration = new pz();
                        migrationContext.c = new pB();
                        nodeMigration.a(migrationContext);
                        Map<Integer, Node> idToNode = nodeMigration.d();
                        RootNode rootNode = null;
                        // Exactly one node is expected to have parentId -1. If none has it,
                        // rootNode stays null and the lookup below fails.
                        for (Node node : idToNode.values()) {
                            if (node.parentId == -1) {
                                rootNode = (RootNode) node;
                            } else {
                                // Assumes the parent is present in the map.
                                idToNode.get(node.parentId).add(node);
                            }
                        }
                        // Only AddDeviceTask children of the FinishedTasksGroup are reprocessed.
                        for (Object child : ((FinishedTasksGroup) rootNode.findNodeByClass(FinishedTasksGroup.class)).getChildren()) {
                            if (child instanceof AddDeviceTask) {
                                nodeMigration.b((Node) child);
                            }
                        }
                        queryBuilder.b();
                    } catch (Exception e) {
                        queryBuilder.c();
                        Loggers.SERVER.error("Failed to update device heartbeat interval", e);
                    }
                    ServerMigration.setDbVersion(migrationContext.e.o(), 5.2);
                    return true;
                } catch (Throwable t) {
                    th = t;
                    throw th;
                }
            } finally {
                if (th != null) {
                    try {
                        queryBuilder.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                } else {
                    queryBuilder.close();
                }
            }
        }
        return false;
    }

    /**
     * Stops with status 0 and a hint about the migrateData option while a legacy file database is
     * still present.
     */
    private static void failIfLegacyDbExists(pg migrationContext) {
        String dbVersion = ServerMigration.getDbVersion(".");
        if (ServerMigration.isLegacyVersionFormat(dbVersion)) {
            String message = "Database files are incompatible with the current version of the server. Run server with option --migrateData <number of months>|all";
            Loggers.SERVER.warn(message);
            System.exit(0);
        }
    }

    private static boolean isLegacyVersionFormat(CharSequence dbVersion) {
        // A null version, meaning no database file was found, is not counted as legacy.
        return dbVersion != null && legacyVersionPattern.matcher(dbVersion).matches();
    }

    /**
     * Returns null when path/lib/db/ac_nodes.dat does not exist. Otherwise it returns the header
     * the bundle reads from that directory.
     */
    public static String getDbVersion(String path) {
        String dbVersion = null;
        boolean dbExists = Files.exists(FileSystems.getDefault().getPath(path + File.separator + "lib/db" + File.separator + "ac_nodes.dat"));
        if (dbExists) {
            A fileBundle = new A(path + File.separator + "lib/db");
            if (fileBundle.a == null) {
                // When the bundle has no cached header, it is built from the first 8 bytes;
                // "[V0.017]" is exactly 8 characters long.
                fileBundle.a = new String(fileBundle.e(8));
            }
            dbVersion = fileBundle.a;
            fileBundle.j();
        }
        return dbVersion;
    }
}
