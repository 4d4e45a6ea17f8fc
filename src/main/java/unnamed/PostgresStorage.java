/*
 * Keeps keyed records of named tables in PostgreSQL through one JDBC connection that open() sets
 * up, creating the schema from the bundled SQL script when no nodes table exists. load, save and
 * delete take the key column from key() and build their SQL from the table name. Nodes travel as
 * JSON whose type property names the class to rebuild, users as four columns, and other tables as
 * raw bytes. Writes go through update(), which batches one statement per record and commits only
 * when no caller transaction is open.
 */
package unnamed;

import com.alvavia.ac.storage.DatabaseSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * PostgreSQL backend over JDBC, with the settings of ConnectionSettings. Nodes are kept as JSON
 * (their exposed fields and "type", the class name), users in columns, the other records as bytes.
 */
public class PostgresStorage extends Storage {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /** The open connection. */
    public Connection connection;
    /** The schema of the tables: the connection's current schema. */
    public String schema;

    public PostgresStorage(ServerContext server) {
    }

    /** Connects, and creates the schema (at internal version 5.2) when its tables are missing. */
    @Override
    @SneakyThrows
    public void open() {
        ConnectionSettings settings = new ConnectionSettings();
        // load, save, delete, close and serverVersion all use this connection, so open() must run
        // first.
        connection = DriverManager.getConnection(settings.url, settings.user, settings.password);
        schema = connection.getSchema();
        // The nodes table alone marks the schema as present; if it exists, nothing else is checked
        // or created.
        try (ResultSet tables = connection.getMetaData().getTables(null, schema, "nodes", null)) {
            if (tables.next()) {
                return;
            }
        }
        Loggers.SERVER.info("Creating the database schema in " + schema);
        // The script, the version setting and the commit run as one transaction, so a failing
        // script leaves no partial schema; finally restores autocommit either way.
        connection.setAutoCommit(false);
        // Inside this block, schema names the script stream, shadowing the field.
        try (Statement statement = connection.createStatement(); InputStream schema = PostgresStorage.class.getResourceAsStream("/db/schema.sql")) {
            statement.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
            DatabaseSettings databaseSettings = new DatabaseSettings();
            databaseSettings.setDbInternalVersion(5.2);
            getSettings().save(databaseSettings);
            connection.commit();
        } catch (Exception e) {
            connection.rollback();
            throw e;
        } finally {
            connection.setAutoCommit(true);
        }
    }

    @Override
    @SneakyThrows
    public void close() {
        connection.close();
    }

    @Override
    @SneakyThrows
    String serverVersion() {
        return connection.getMetaData().getDatabaseProductVersion();
    }

    /**
     * Key column per table: nodeid, taskid or userid, and id for every other table, such as
     * stats_hours.
     */
    private static String key(String table) {
        return table.equals("nodes") ? "nodeid" : table.equals("tasks") ? "taskid" : table.equals("users") ? "userid" : "id";
    }

    @Override
    @SneakyThrows
    Map<Object, Object> load(String table, Object key) {
        String column = key(table);
        Map<Object, Object> records = new LinkedHashMap<Object, Object>();
        // Example: load("tasks", 7) runs SELECT taskid, data FROM tasks WHERE taskid = ? ORDER BY
        // taskid. A null key reads the whole table, and the LinkedHashMap keeps the key order.
        try (PreparedStatement statement = connection.prepareStatement("SELECT " + column + (table.equals("users") ? ", username, password, oldpassword" : ", data")
                + " FROM " + table + (key == null ? "" : " WHERE " + column + " = ?") + " ORDER BY " + column)) {
            if (key != null) {
                statement.setObject(1, key);
            }
            try (ResultSet result = statement.executeQuery()) {
                while (result.next()) {
                    records.put(result.getObject(1), record(table, result));
                }
            }
        }
        return records;
    }

    /**
     * Column 1 holds the key, so the payload columns start at 2.
     */
    private static Object record(String table, ResultSet result) throws SQLException, ClassNotFoundException {
        if (table.equals("nodes")) {
            // The stored type property names the class Gson fills, so that class must be loadable
            // and its fields exposed.
            JsonObject json = JsonParser.parseString(result.getString(2)).getAsJsonObject();
            return GSON.fromJson(json, Class.forName(json.get("type").getAsString()));
        }
        if (table.equals("users")) {
            aK user = new aK();
            user.name = result.getString(2);
            user.password = result.getString(3);
            user.oldPassword = result.getString(4);
            return user;
        }
        return result.getBytes(2);
    }

    @Override
    @SneakyThrows
    void save(String table, Map<?, ?> records) {
        String column = key(table);
        // Upserts: users write three columns, and other tables write their data column, cast to
        // jsonb for nodes. An existing key is updated in place instead of failing.
        String sql = table.equals("users")
                ? "INSERT INTO users (userid, username, password, oldpassword) VALUES (?, ?, ?, ?)"
                        + " ON CONFLICT (userid) DO UPDATE SET username = EXCLUDED.username, password = EXCLUDED.password, oldpassword = EXCLUDED.oldpassword"
                : "INSERT INTO " + table + " (" + column + ", data) VALUES (?, ?" + (table.equals("nodes") ? "::jsonb" : "") + ") ON CONFLICT (" + column + ") DO UPDATE SET data = EXCLUDED.data";
        update(sql, records.entrySet(), (statement, row) -> {
            Object value = ((Map.Entry<?, ?>) row).getValue();
            statement.setObject(1, ((Map.Entry<?, ?>) row).getKey());
            if (table.equals("users")) {
                statement.setString(2, ((aK) value).name);
                statement.setString(3, ((aK) value).password);
                statement.setString(4, ((aK) value).oldPassword);
            } else if (table.equals("nodes")) {
                // The class name is added after serialising, so record() can rebuild the same
                // class.
                JsonObject json = GSON.toJsonTree(value).getAsJsonObject();
                json.addProperty("type", value.getClass().getName());
                statement.setString(2, json.toString());
            } else {
                statement.setBytes(2, (byte[]) value);
            }
        });
    }

    @Override
    @SneakyThrows
    void delete(String table, Collection<?> keys) {
        update("DELETE FROM " + table + " WHERE " + key(table) + " = ?", keys, (statement, key) -> statement.setObject(1, key));
    }

    private interface Binder {
        void bind(PreparedStatement statement, Object row) throws SQLException;
    }

    /** Runs the statement once per row; in a transaction of its own unless one is open. */
    private void update(String sql, Collection<?> rows, Binder binder) throws SQLException {
        // own is true when autocommit was on, meaning no caller transaction is open; only then
        // does this method commit or roll back, and otherwise the caller decides.
        boolean own = connection.getAutoCommit();
        connection.setAutoCommit(false);
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (Object row : rows) {
                binder.bind(statement, row);
                statement.addBatch();
            }
            statement.executeBatch();
            if (own) {
                connection.commit();
            }
        } catch (SQLException e) {
            if (own) {
                connection.rollback();
            }
            throw e;
        } finally {
            // Restores the caller's autocommit mode, so a transaction the caller opened stays
            // open.
            connection.setAutoCommit(own);
        }
    }
}
