/*
 * Brings a stored database up to the current internal version, and separately imports an old file
 * database into the new store. migrate first ends the process if legacy files are still present.
 * It then runs the numbered steps in ascending order, and each step compares the internal version
 * from the context's settings with its own threshold. The SQL steps share one connection: each
 * wraps it in a fresh runner, puts that runner into the context and commits its statements as one
 * transaction. migrateToPostgresDb reads the legacy header from lib/db under the working directory
 * and copies each kind of data from the file store to the target.
 */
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

import unnamed.BackupTable;
import unnamed.BinaryStorage;
import unnamed.BinaryStore;
import unnamed.BoardInfos;
import unnamed.DatabaseSettingsStore;
import unnamed.DeviceAuthentications;
import unnamed.FileDbHeaderReader;
import unnamed.FileDbImport;
import unnamed.FileStorage;
import unnamed.Loggers;
import unnamed.MigrationContext;
import unnamed.MigrationLogger;
import unnamed.MigrationStep1;
import unnamed.MigrationStep2;
import unnamed.MigrationStep5;
import unnamed.NodeBundle;
import unnamed.NodeMigration;
import unnamed.NodeMigrationState;
import unnamed.NodeTable;
import unnamed.QueryRunner;
import unnamed.RegDomainDatabase;
import unnamed.RegDomainReader;
import unnamed.Resolution;
import unnamed.SchemaQueryRunner;
import unnamed.ServerContext;
import unnamed.Statistics;
import unnamed.Storage;
import unnamed.TaggedFieldRegistry;
import unnamed.TaskTable;
import unnamed.UserTable;
import unnamed.aK;
import unnamed.fR;
import unnamed.fT;

public class ServerMigration {
    /**
     * Matches a whole legacy header such as "[V0.017]": the literal "[V0.", any number of digits
     * (none included), then "]".
     */
    private static Pattern legacyVersionPattern = Pattern.compile("\\[V0\\.\\d*\\]");

    /**
     * The legacy check has to come before every step, and the steps run from oldest to newest so
     * that each one starts from the schema the previous one left. For example, a database at
     * internal version 3.0 skips steps 1 to 3, because 3.0 is not below 1.0, 2.0 or 3.0, and it
     * runs step 4. The boolean each step returns is ignored here.
     */
    public static void migrate(MigrationContext migrationContext) {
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
     * Returns true only after a full import from a "[V0.017]" file database. Returns false when no
     * legacy header exists or the header is "[V0.018]". Ends the process for any other legacy
     * header. The header comes from lib/db under the current working directory.
     */
    public static boolean migrateToPostgresDb(MigrationContext migrationContext) {
        String dbVersion = ServerMigration.getDbVersion(".");
        if (ServerMigration.isLegacyVersionFormat(dbVersion)) {
            Storage fileStorage = migrationContext.storage;
            ServerContext dataPath = migrationContext.server;
            FileDbImport migration = new FileDbImport(fileStorage, dataPath);
            if ("[V0.018]".equals(dbVersion)) return false;
            if (dbVersion.equals("[V0.017]")) { //migrate from file db
                // The source is opened from the same lib/db directory whose header was just
                // checked. It stays open through every later section and is closed only after the
                // statistics.
                migration.source = new FileStorage("lib/db", migration.server);
                migration.source.open();
                int nrOfMonthsToMigrate = migrationContext.monthsToMigrate;

                MigrationLogger.LOG.info("Migrating Nodes data");
                NodeBundle legacyNodes = migration.source.getNodes();
                Map idToNode = legacyNodes.load();
                // An empty map skips both the node tree and the task import, and only logs a
                // warning.
                if (idToNode.size() > 0) {
                    for (Map.Entry entry : (Set<Map.Entry>) idToNode.entrySet()) {
                        Node node = (Node) entry.getValue();
                        // A negative parentId marks a node with no parent. Every other node is
                        // added to the node stored under its parent's id, which rebuilds the tree
                        // in memory before saving.
                        if (node.parentId >= 0) {
                            ((Node) idToNode.get(node.parentId)).add(node);
                        }
                    }
                    // The tree is saved starting from the node stored under id 1. The tasks are
                    // then saved from the same id map.
                    Node rootNode = (Node) idToNode.get(1);
                    migration.target.getNodes().saveTree(rootNode);
                    FileDbImport.saveTasks(migration.target, migration.server, idToNode);
                } else {
                    MigrationLogger.LOG.warn("Nodes database is empty or corrupt");
                }

                MigrationLogger.LOG.info("Migrating User info data");
                List users = migration.source.getUsers().load();
                if (users != null && users.size() > 0) {
                    // Users are keyed by name. With two entries named "admin", the warning is
                    // logged once and the later entry replaces the earlier one. The saved list
                    // then holds one user per name, in HashMap order.
                    Map usersByName = new HashMap<>();
                    Iterator iterator = users.iterator();
                    while (iterator.hasNext()) {
                        aK user = (aK) iterator.next();
                        // Moves the value from password into oldPassword and blanks password,
                        // before the users are saved in the new store.
                        user.oldPassword = user.password;
                        user.password = "";
                        String userName = user.name;
                        if (usersByName.containsKey(userName)) {
                            MigrationLogger.LOG.warn(new StringBuilder("Data inconsistency found. User '").append(userName)
                                    .append("' has more than one passwords entry. If user '").append(userName)
                                    .append("' can't login, reset passwords by starting server with 'resetAdminPassword' or 'resetUsers' parameter")
                                    .toString());
                        }
                        usersByName.put(userName, user);
                    }
                    ArrayList uniqueUsers = new ArrayList<>(usersByName.values());
                    migration.target.getUsers().save(uniqueUsers);
                } else {
                    MigrationLogger.LOG.warn("Users database is empty or corrupt");
                }
                // User keys are copied as loaded, with no per-entry changes. A null or empty list
                // is only logged.
                List userKeys = migration.source.getUserKeys().load();
                if (userKeys != null && userKeys.size() > 0) {
                    migration.target.getUserKeys().save(userKeys);
                } else {
                    MigrationLogger.LOG.warn("User Keys database is empty or corrupt");
                }

                MigrationLogger.LOG.info("Migrating binary data");
                BinaryStorage binaryStorage = migration.source.getBinaries();
                List taggedFields = (List) BinaryStore.readFromStorage(0, binaryStorage, "ac_fields.db");
                // Sets migration.fieldsMigrated only when tagged fields were actually saved. The
                // statistics step depends on this flag.
                if (taggedFields != null && taggedFields.size() > 0) {
                    // The fields are registered before they are saved to the target.
                    TaggedFieldRegistry.register(taggedFields);
                    migration.target.getTaggedFields().save(taggedFields);
                    migration.fieldsMigrated = true;
                } else {
                    MigrationLogger.LOG.warn("Tagged Fields binary data is missing or corrupt");
                }
                // Reg domains, board infos and device authentications each sit in their own try
                // block. A read or save failure there only logs its message, and the import goes
                // on. The backup section has no such guard, so an exception from it leaves this
                // method.
                try {
                    fT regDomains = (fT) BinaryStore.readFromStorage(1, binaryStorage, "ac_regdomains.db");
                    if (regDomains != null) {
                        migration.target.getRegDomains().save(regDomains, new BinaryStore());
                    } else {
                        MigrationLogger.LOG.warn("Registry Domain binary data is missing or corrupt");
                    }
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping RegDomain database migration. Reason: ").append(e.getMessage()).toString());
                }
                try {
                    fR boardInfos = (fR) BinaryStore.readFromStorage(1, binaryStorage, "ac_boardinfos.db");
                    // Board infos are saved only when both the loaded object and its inner
                    // boardInfos list are non-null.
                    if (boardInfos != null && boardInfos.boardInfos != null) {
                        BoardInfos boardInfoStorage = migration.target.getBoardInfos();
                        boardInfoStorage.save(boardInfos.boardInfos);
                    } else {
                        MigrationLogger.LOG.warn("Board Info binary data is missing or corrupt");
                    }
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping Board Info database migration. Reason: ").append(e.getMessage()).toString());
                }

                MigrationLogger.LOG.info("Migrating Configurations Backup data");
                BackupTable legacyBackups = migration.source.getBackups();
                Map backups = legacyBackups.load();
                if (backups != null && backups.size() > 0) {
                    // Only the map's values are saved; the keys are dropped.
                    migration.target.getBackups().save(backups.values());
                } else {
                    MigrationLogger.LOG.warn("Configuration Backup database is empty or corrupt");
                }

                try {
                    MigrationLogger.LOG.info("Migrating Device Authentications data");
                    DeviceAuthentications legacyAuthentications = migration.source.getDeviceAuthentications();
                    Map authentications = legacyAuthentications.load();
                    if (authentications.size() > 0) {
                        migration.target.getDeviceAuthentications().save(authentications);
                    } else {
                        MigrationLogger.LOG.warn("Device Authentication database is empty or corrupt");
                    }
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping Device Authentication database migration. Reason: ").append(e.getMessage()).toString());
                }
                // Runs after authentications and before statistics. It is outside any try block,
                // so an exception from it ends the import.
                migration.importServerKey();

                MigrationLogger.LOG.info("Migrating statistic data");
                Statistics statistics = migration.target.getStatistics();
                Statistics legacyStatistics = migration.source.getStatistics();
                try {
                    legacyStatistics.open();
                    // The three iterators only probe whether any resolution holds records. The
                    // copying itself is done by importStatistics, limited to monthsToMigrate from
                    // the context.
                    Iterator secondsIterator = legacyStatistics.records(Resolution.SECONDS);
                    Iterator minutesIterator = legacyStatistics.records(Resolution.MINUTES);
                    Iterator hoursIterator = legacyStatistics.records(Resolution.HOURS);
                    // statistics reference the tagged fields, so they need them migrated first
                    if (migration.fieldsMigrated && (secondsIterator.hasNext() || minutesIterator.hasNext() || hoursIterator.hasNext())) {
                        // beginWrite is called before open on the target statistics. Seconds,
                        // minutes and hours are then imported in that order.
                        statistics.beginWrite();
                        statistics.open();
                        MigrationLogger.LOG.info("Migrating Seconds statistic data");
                        migration.importStatistics(Resolution.SECONDS, nrOfMonthsToMigrate);
                        MigrationLogger.LOG.info("Migrating Minutes statistic data");
                        migration.importStatistics(Resolution.MINUTES, nrOfMonthsToMigrate);
                        MigrationLogger.LOG.info("Migrating Hours statistic data");
                        migration.importStatistics(Resolution.HOURS, nrOfMonthsToMigrate);
                    } else if (!migration.fieldsMigrated) {
                        MigrationLogger.LOG.warn("Skipping Statistics data migration. Tagged Fields data must be migrated first.");
                    } else {
                        MigrationLogger.LOG.warn("Statistics database is empty or corrupt");
                    }
                    // The legacy statistics are closed on both the normal path and the exception
                    // path. The target statistics are closed after the try in every case.
                    legacyStatistics.close();
                } catch (Exception e) {
                    MigrationLogger.LOG.warn(new StringBuilder("Skipping Statistics database migration. Reason: ").append(e.getMessage()).toString());
                    legacyStatistics.close();
                }
                statistics.close();
                migration.source.close();
                // The source is closed before the file database is moved aside. A failure to move
                // it is logged as an error and does not stop the import or change the return
                // value.
                try {
                    FileDbImport.moveFileDbAside();
                } catch (IOException e) {
                    MigrationLogger.LOG.error("Failed to backup old db files after migration.", e);
                }
                // Saves internal version 0.0 through the file storage's settings. This value is
                // below every threshold that the numbered steps compare against.
                ServerMigration.setDbVersion(fileStorage.getSettings(), 0.0);
                return true;
            }
            // Reached for any legacy header other than "[V0.017]" and "[V0.018]".
            String warning = "\n\n*** WARNING: database files are incompatible with the current version of the server.";
            Loggers.SERVER.warn(warning);
            // A null upgrade order selects the fresh-install message. Otherwise the returned order
            // is shown to the operator.
            String upgradeOrder = AirServerLauncher.upgradeOrder(dbVersion);
            if (upgradeOrder == null) {
                String message = "Current database version is not upgrade compatible. You must remove them manually and do a fresh install.";
                Loggers.SERVER.warn(message);
            } else {
                String message = "To upgrade database you must install AC2 by following this upgrade order: " + upgradeOrder;
                Loggers.SERVER.warn(message);
            }
            // Closes the storage and exits with status 0, so callers never get a return value for
            // these versions.
            fileStorage.close();
            System.exit(0);
        }
        return false;
    }

    /**
     * Loads the whole settings record, changes only its internal version, and saves the record
     * back.
     */
    static void setDbVersion(DatabaseSettingsStore bundle, double newDbVersion) {
        DatabaseSettings settings = bundle.load();
        settings.setDbInternalVersion(newDbVersion);
        bundle.save(settings);
    }

    /**
     * Like steps 2 and 5, this method only hands the context to a step class. It records no new
     * version itself.
     */
    private static boolean migrateToDbVersion1(final MigrationContext migrationContext) {
        double currentVersion = migrationContext.settings.getDbInternalVersion();
        if (currentVersion < 1.0) {
            MigrationStep1 mobzMigration = new MigrationStep1();
            mobzMigration.run(migrationContext);
            return true;
        }
        return false;
    }

    private static boolean migrateToDbVersion2(final MigrationContext migrationContext) {
        double currentVersion = migrationContext.settings.getDbInternalVersion();
        if (currentVersion < 2.0) {
            MigrationStep2 jpfMigration = new MigrationStep2();
            jpfMigration.run(migrationContext);
            return true;
        }
        return false;
    }

    /**
     * SneakyThrows lets the rethrow of a caught Throwable below leave the method without a throws
     * clause.
     */
    @SneakyThrows
    private static boolean migrateToDbVersion3(final MigrationContext migrationContext) {
        double currentVersion = migrationContext.settings.getDbInternalVersion();
        if (currentVersion < 3.0) {
            // th keeps the primary failure. An exception from close is then attached to it as
            // suppressed instead of replacing it, the same order try-with-resources uses.
            Throwable th = null;
            // The new runner wraps the context's existing connection and replaces the context's
            // runner. Later steps therefore build their runners from the same connection.
            QueryRunner queryBuilder = new QueryRunner(migrationContext.queryRunner.connection);
            try {
                try {
                    queryBuilder.begin();
                    migrationContext.queryRunner = queryBuilder;
                    TaskTable taskBundle = migrationContext.storage.getTasks();
                    NodeTable nodeBundle = (NodeTable) migrationContext.storage.getNodes();
                    String tasksTableName = taskBundle.tableName;
                    String nodesTableName = nodeBundle.tableName;
                    // Task rows whose taskid has no matching nodeid are deleted first, because
                    // adding the foreign key fails while such rows exist.
                    queryBuilder.execute(new StringBuilder("DELETE FROM ").append(tasksTableName).append(" WHERE taskid NOT IN (SELECT nodeid FROM ").append(nodesTableName).append(")").toString());
                    // With ON DELETE CASCADE, deleting a node row afterwards also deletes its task
                    // row.
                    queryBuilder.execute(new StringBuilder("ALTER TABLE ").append(tasksTableName).append(" ADD FOREIGN KEY (taskId) REFERENCES ").append(nodesTableName).append(" (nodeId) ON DELETE CASCADE").toString());
                    queryBuilder.commit();
                    return true;
                } catch (Throwable t) {
                    th = t;
                    throw th;
                }
            } finally {
                // On failure, a close error is added to th as suppressed. On success, a close
                // error propagates as the method's own exception.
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
    private static boolean migrateToDbVersion4(final MigrationContext migrationContext) {
        double currentVersion = migrationContext.settings.getDbInternalVersion();
        if (currentVersion < 4.0) {
            Throwable th = null;
            // SchemaQueryRunner is used here because this step needs columnExists.
            SchemaQueryRunner queryBuilder = new SchemaQueryRunner(migrationContext.queryRunner.connection);
            try {
                try {
                    queryBuilder.begin();
                    migrationContext.queryRunner = queryBuilder;
                    NodeTable nodeBundle = (NodeTable) migrationContext.storage.getNodes();
                    String nodesTableName = nodeBundle.tableName;
                    UserTable userBundle = migrationContext.storage.getUsers();
                    String usersTableName = userBundle.tableName;
                    // In PostgreSQL, ->> extracts the JSON field as text. Rows whose stored type
                    // is one of the four alert node classes are removed in the same transaction as
                    // the column change.
                    queryBuilder.execute(new StringBuilder("DELETE FROM ").append(nodesTableName).append(" WHERE data->>'type' in ('com.alvavia.ac.model.nodes.Alert', 'com.alvavia.ac.model.nodes.UncheckedAlertsGroup', 'com.alvavia.ac.model.nodes.AlertsGroup', 'com.alvavia.ac.model.nodes.CheckedAlertsGroup')").toString());
                    // The column is added only when it is missing, so running this step on a
                    // database that already has bcrypthash does not fail on a duplicate column.
                    if (!queryBuilder.columnExists(migrationContext.schema, "users", "bcrypthash")) {
                        queryBuilder.execute(new StringBuilder("ALTER TABLE ").append(usersTableName).append(" ADD COLUMN bcrypthash").append(" text").toString());
                    }
                    queryBuilder.commit();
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

    private static boolean migrateToDbVersion5(final MigrationContext migrationContext) {
        double currentVersion = migrationContext.settings.getDbInternalVersion();
        if (currentVersion < 5.0) {
            MigrationStep5 migration = new MigrationStep5();
            migration.run(migrationContext);
            return true;
        }
        return false;
    }

    @SneakyThrows
    private static boolean migrateToDbVersion5_1(final MigrationContext migrationContext) {
        double currentVersion = migrationContext.settings.getDbInternalVersion();
        if (currentVersion < 5.1) {
            Throwable th = null;
            SchemaQueryRunner queryBuilder = new SchemaQueryRunner(migrationContext.queryRunner.connection);
            try {
                try {
                    queryBuilder.begin();
                    migrationContext.queryRunner = queryBuilder;
                    RegDomainDatabase database = migrationContext.storage.getRegDomains();
                    // Loads the reg domain data with a RegDomainReader and saves it straight back
                    // with a BinaryStore, inside one committed transaction.
                    database.save(database.load(new RegDomainReader()), new BinaryStore());
                    queryBuilder.commit();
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
     * Unlike the other SQL steps, a failure inside the update is rolled back and logged instead of
     * thrown. Version 5.2 is saved either way.
     */
    @SneakyThrows
    private static boolean migrateToDbVersion5_2(final MigrationContext migrationContext) {
        double currentVersion = migrationContext.settings.getDbInternalVersion();
        if (currentVersion < 5.2) {
            Loggers.SERVER.debug("Migrating database to version 5.2");
            Throwable th = null;
            QueryRunner queryBuilder = new QueryRunner(migrationContext.queryRunner.connection);
            try {
                try {
                    try {
                        queryBuilder.begin();
                        migrationContext.queryRunner = queryBuilder;
                        NodeMigration nodeMigration = new NodeMigration();
                        // A new migration state is put into the context before load is called.
                        migrationContext.nodeMigrationState = new NodeMigrationState();
                        nodeMigration.load(migrationContext);
                        Map<Integer, Node> idToNode = nodeMigration.getNodes();
                        RootNode rootNode = null;
                        // Links each node under its parent. The node with parentId -1 is taken as
                        // the root and is cast to RootNode.
                        for (Node node : idToNode.values()) {
                            if (node.parentId == -1) {
                                rootNode = (RootNode) node;
                            } else {
                                idToNode.get(node.parentId).add(node);
                            }
                        }
                        // Only AddDeviceTask children directly under the finished tasks group are
                        // updated. A missing root or group throws inside this try and takes the
                        // rollback path.
                        for (Object child : ((FinishedTasksGroup) rootNode.findNodeByClass(FinishedTasksGroup.class)).getChildren()) {
                            if (child instanceof AddDeviceTask) {
                                nodeMigration.update((Node) child);
                            }
                        }
                        queryBuilder.commit();
                    } catch (Exception e) {
                        queryBuilder.rollback();
                        Loggers.SERVER.error("Failed to update device heartbeat interval", e);
                    }
                    // This runs after both the commit and the rollback path, so the stored version
                    // moves to 5.2 even when the update was rolled back.
                    ServerMigration.setDbVersion(migrationContext.storage.getSettings(), 5.2);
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
     * Exits with status 0 while lib/db files with a V0 header remain, and points the operator at
     * the --migrateData option.
     */
    private static void failIfLegacyDbExists(MigrationContext migrationContext) {
        String dbVersion = ServerMigration.getDbVersion(".");
        if (ServerMigration.isLegacyVersionFormat(dbVersion)) {
            String message = "Database files are incompatible with the current version of the server. Run server with option --migrateData <number of months>|all";
            Loggers.SERVER.warn(message);
            System.exit(0);
        }
    }

    /**
     * matches() requires the whole string to fit the pattern, so "[V0.017]" passes while "[V1.0]"
     * does not. A null version gives false.
     */
    private static boolean isLegacyVersionFormat(CharSequence dbVersion) {
        return dbVersion != null && legacyVersionPattern.matcher(dbVersion).matches();
    }

    /**
     * Returns null when path/lib/db/ac_nodes.dat does not exist, and the header text otherwise.
     */
    public static String getDbVersion(String path) {
        String dbVersion = null;
        boolean dbExists = Files.exists(FileSystems.getDefault().getPath(path + File.separator + "lib/db" + File.separator + "ac_nodes.dat"));
        if (dbExists) {
            FileDbHeaderReader fileBundle = new FileDbHeaderReader(path + File.separator + "lib/db");
            // The header is read only when the reader has not already filled it. The 8 bytes
            // exactly fit an 8-character header such as "[V0.017]", and new String decodes them
            // with the platform default charset.
            if (fileBundle.header == null) {
                fileBundle.header = new String(fileBundle.read(8));
            }
            dbVersion = fileBundle.header;
            fileBundle.close();
        }
        return dbVersion;
    }
}
