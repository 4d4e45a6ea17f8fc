/*
 * Runs the server database migration on a version-0 PostgreSQL database seeded with legacy data,
 * checks what each step changed, then runs it again to show nothing more changes. The seed
 * includes a node tree, a configured AddDeviceTask, a raw Alert node, and a task row with no
 * matching node. It also drops the tasks foreign key and a users column, and saves reg domains
 * next to an old-format binary. STATE reduces nodes, task ids, a hash of the binaries and the
 * tasks foreign-key count to one string, so equal strings before and after the second run show the
 * migration is idempotent.
 */
package com.alvavia.ac.storage.migration;

import static org.junit.jupiter.api.Assertions.*;

import com.alvavia.ac.backend.ServerFixture;
import com.alvavia.ac.model.tasks.AddDeviceTask;
import com.alvavia.ac.model.tasks.TaskBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.BinaryStore;
import unnamed.MigrationContext;
import unnamed.PostgresStorage;
import unnamed.QueryRunner;
import unnamed.RegDomainReader;
import unnamed.SchemaQueryRunner;
import unnamed.fT;

class ServerMigrationTest {
    /**
     * The foreign-key count comes last, so endsWith("1") below checks that the constraint dropped
     * during setup is back.
     */
    private static final String STATE = "SELECT concat((SELECT string_agg(nodeid || data::text, ',' ORDER BY nodeid) FROM nodes),"
            + " (SELECT string_agg(taskid::text, ',' ORDER BY taskid) FROM tasks), (SELECT md5(string_agg(id || encode(data, 'hex'), ',' ORDER BY id)) FROM binaries),"
            + " (SELECT count(*) FROM information_schema.table_constraints WHERE table_schema = current_schema() AND table_name = 'tasks' AND constraint_type = 'FOREIGN KEY'))";

    /**
     * Binds values to the 1-based JDBC parameters and returns the first column of the first row as
     * a string. It returns null for a statement without a result set or a query with no rows.
     */
    private static String query(PostgresStorage storage, String sql, Object... values) throws Exception {
        try (PreparedStatement statement = storage.connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            // execute returns false when the first result is an update count, as for INSERT and
            // ALTER.
            if (!statement.execute()) {
                return null;
            }
            try (ResultSet result = statement.getResultSet()) {
                return result.next() ? result.getString(1) : null;
            }
        }
    }

    /**
     * Settings are loaded fresh on each call, so a second migrate sees the version written by the
     * first.
     */
    private static void migrate(PostgresStorage storage) {
        MigrationContext context = new MigrationContext();
        context.queryRunner = new QueryRunner(storage.connection);
        context.schema = storage.schema;
        context.storage = storage;
        context.settings = storage.getSettings().load();
        ServerMigration.migrate(context);
    }

    @Test
    void migratesVersion0DatabaseThroughEveryStepOnce() throws Exception {
        ServerFixture.reset();
        PostgresStorage storage = ServerFixture.open();
        try {
            storage.getNodes().saveTree(ServerFixture.tree("/"));
            // Node 5 is given an explicit heartbeat of 30, which must survive, while the tree's
            // node 3 is expected to get 60.
            AddDeviceTask configured = ServerFixture.node(new AddDeviceTask(), 5);
            configured.parentId = 2;
            configured.heartbeatInterval = 30;
            storage.getNodes().save(configured);
            // The Alert node with parentId 1 is written straight into the table, bypassing
            // storage, and migration must delete it.
            query(storage, "INSERT INTO nodes VALUES (?, ?::jsonb)", 6, "{\"id\": 6, \"parentId\": 1, \"type\": \"com.alvavia.ac.model.nodes.Alert\"}");
            // Dropping the foreign key and users.bcrypthash forces the migration to recreate both,
            // which the checks below verify.
            query(storage, "ALTER TABLE tasks DROP CONSTRAINT tasks_taskid_fkey; ALTER TABLE users DROP COLUMN bcrypthash");
            // Task 99 has no node with that id, and migration must remove it.
            query(storage, "INSERT INTO tasks VALUES (?, ?)", 99, BinaryStore.toBytes(new TaskBase()));
            fT domains = new fT();
            domains.regDomains = List.of("US");
            BinaryStore oldStore = new BinaryStore();
            // The string at key 2 marks the old format, and after migration that key must read as
            // null while the domains still load.
            oldStore.putString("old format", 2);
            storage.getRegDomains().save(domains, oldStore);
            // Version 0 makes the migration apply every step, ending at 5.2 as checked below.
            ServerMigration.setDbVersion(storage.getSettings(), 0.0);

            migrate(storage);
            assertNull(query(storage, "SELECT taskid FROM tasks WHERE taskid = ?", 99));
            assertNull(query(storage, "SELECT nodeid FROM nodes WHERE nodeid = ?", 6));
            assertTrue(new SchemaQueryRunner(storage.connection).columnExists(storage.schema, "users", "bcrypthash"));
            assertNull(BinaryStore.fromBytes(storage.getBinaries().read("ac_regdomains.db")).getObject(2));
            assertEquals(List.of("US"), storage.getRegDomains().load(new RegDomainReader()).regDomains);
            assertEquals(60, ((AddDeviceTask) storage.getNodes().load().get(3)).heartbeatInterval);
            assertEquals(30, ((AddDeviceTask) storage.getNodes().load().get(5)).heartbeatInterval);
            assertEquals(5.2, storage.getSettings().load().getDbInternalVersion());
            String state = query(storage, STATE);
            assertTrue(state.endsWith("1"), state);

            // This run starts at 5.2, and the snapshot must come back identical.
            migrate(storage);
            assertEquals(state, query(storage, STATE));
        } finally {
            storage.close();
        }
    }
}
