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
 * PostgreSQL backend over JDBC, with the settings of em. Nodes are kept as JSON (their exposed
 * fields and "type", the class name), users in columns, the other records as bytes.
 */
public class pf extends nT {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /** The open connection. */
    public Connection b;
    /** The schema of the tables: the connection's current schema. */
    public String c;

    public pf(D server) {
    }

    /** Connects, and creates the schema (at internal version 5.2) when its tables are missing. */
    @Override
    @SneakyThrows
    public void a() {
        em settings = new em();
        b = DriverManager.getConnection(settings.a, settings.b, settings.c);
        c = b.getSchema();
        try (ResultSet tables = b.getMetaData().getTables(null, c, "nodes", null)) {
            if (tables.next()) {
                return;
            }
        }
        Loggers.SERVER.info("Creating the database schema in " + c);
        b.setAutoCommit(false);
        try (Statement statement = b.createStatement(); InputStream schema = pf.class.getResourceAsStream("/db/schema.sql")) {
            statement.execute(new String(schema.readAllBytes(), StandardCharsets.UTF_8));
            DatabaseSettings databaseSettings = new DatabaseSettings();
            databaseSettings.setDbInternalVersion(5.2);
            o().a(databaseSettings);
            b.commit();
        } catch (Exception e) {
            b.rollback();
            throw e;
        } finally {
            b.setAutoCommit(true);
        }
    }

    @Override
    @SneakyThrows
    public void d() {
        b.close();
    }

    @Override
    @SneakyThrows
    String serverVersion() {
        return b.getMetaData().getDatabaseProductVersion();
    }

    private static String key(String table) {
        return table.equals("nodes") ? "nodeid" : table.equals("tasks") ? "taskid" : table.equals("users") ? "userid" : "id";
    }

    @Override
    @SneakyThrows
    Map<Object, Object> load(String table, Object key) {
        String column = key(table);
        Map<Object, Object> records = new LinkedHashMap<Object, Object>();
        try (PreparedStatement statement = b.prepareStatement("SELECT " + column + (table.equals("users") ? ", username, password, oldpassword" : ", data")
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

    private static Object record(String table, ResultSet result) throws SQLException, ClassNotFoundException {
        if (table.equals("nodes")) {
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
        boolean own = b.getAutoCommit();
        b.setAutoCommit(false);
        try (PreparedStatement statement = b.prepareStatement(sql)) {
            for (Object row : rows) {
                binder.bind(statement, row);
                statement.addBatch();
            }
            statement.executeBatch();
            if (own) {
                b.commit();
            }
        } catch (SQLException e) {
            if (own) {
                b.rollback();
            }
            throw e;
        } finally {
            b.setAutoCommit(own);
        }
    }
}
