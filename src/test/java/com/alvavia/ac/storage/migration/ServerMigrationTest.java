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
import unnamed.Mw;
import unnamed.fT;
import unnamed.oj;
import unnamed.ok;
import unnamed.pf;
import unnamed.pg;

class ServerMigrationTest {
    private static final String STATE = "SELECT concat((SELECT string_agg(nodeid || data::text, ',' ORDER BY nodeid) FROM nodes),"
            + " (SELECT string_agg(taskid::text, ',' ORDER BY taskid) FROM tasks), (SELECT md5(string_agg(id || encode(data, 'hex'), ',' ORDER BY id)) FROM binaries),"
            + " (SELECT count(*) FROM information_schema.table_constraints WHERE table_schema = current_schema() AND table_name = 'tasks' AND constraint_type = 'FOREIGN KEY'))";

    private static String query(pf storage, String sql, Object... values) throws Exception {
        try (PreparedStatement statement = storage.b.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            if (!statement.execute()) {
                return null;
            }
            try (ResultSet result = statement.getResultSet()) {
                return result.next() ? result.getString(1) : null;
            }
        }
    }

    private static void migrate(pf storage) {
        pg context = new pg();
        context.a = new ok(storage.b);
        context.b = storage.c;
        context.e = storage;
        context.d = storage.o().a();
        ServerMigration.migrate(context);
    }

    @Test
    void migratesVersion0DatabaseThroughEveryStepOnce() throws Exception {
        ServerFixture.reset();
        pf storage = ServerFixture.open();
        try {
            storage.p().a(ServerFixture.tree("/"));
            AddDeviceTask configured = ServerFixture.node(new AddDeviceTask(), 5);
            configured.parentId = 2;
            configured.heartbeatInterval = 30;
            storage.p().b(configured);
            query(storage, "INSERT INTO nodes VALUES (?, ?::jsonb)", 6, "{\"id\": 6, \"parentId\": 1, \"type\": \"com.alvavia.ac.model.nodes.Alert\"}");
            query(storage, "ALTER TABLE tasks DROP CONSTRAINT tasks_taskid_fkey; ALTER TABLE users DROP COLUMN bcrypthash");
            query(storage, "INSERT INTO tasks VALUES (?, ?)", 99, BinaryStore.toBytes(new TaskBase()));
            fT domains = new fT();
            domains.regDomains = List.of("US");
            BinaryStore oldStore = new BinaryStore();
            oldStore.putString("old format", 2);
            storage.m().a(domains, oldStore);
            ServerMigration.setDbVersion(storage.o(), 0.0);

            migrate(storage);
            assertNull(query(storage, "SELECT taskid FROM tasks WHERE taskid = ?", 99));
            assertNull(query(storage, "SELECT nodeid FROM nodes WHERE nodeid = ?", 6));
            assertTrue(new oj(storage.b).a(storage.c, "users", "bcrypthash"));
            assertNull(BinaryStore.fromBytes(storage.h().a("ac_regdomains.db")).getObject(2));
            assertEquals(List.of("US"), storage.m().a(new Mw()).regDomains);
            assertEquals(60, ((AddDeviceTask) storage.p().d().get(3)).heartbeatInterval);
            assertEquals(30, ((AddDeviceTask) storage.p().d().get(5)).heartbeatInterval);
            assertEquals(5.2, storage.o().a().getDbInternalVersion());
            String state = query(storage, STATE);
            assertTrue(state.endsWith("1"), state);

            migrate(storage);
            assertEquals(state, query(storage, STATE));
        } finally {
            storage.d();
        }
    }
}
