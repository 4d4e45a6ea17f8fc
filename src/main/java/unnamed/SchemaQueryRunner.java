/*
 * Adds to QueryRunner a check for whether a named column exists, using the shared connection and
 * any transaction open on it.
 */
package unnamed;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Query runner that can also tell whether a column exists.
 */
public final class SchemaQueryRunner extends QueryRunner {
    public SchemaQueryRunner(Connection connection) {
        super(connection);
    }

    public final boolean columnExists(String schema, String table, String column) throws SQLException {
        // Looks the name up in information_schema.columns with bound parameters. Matching is
        // exact, so an unquoted PostgreSQL identifier must be given in lower case.
        try (PreparedStatement statement = connection.prepareStatement(
                "SELECT 1 FROM information_schema.columns WHERE table_schema = ? AND table_name = ? AND column_name = ?")) {
            statement.setString(1, schema);
            statement.setString(2, table);
            statement.setString(3, column);
            try (ResultSet result = statement.executeQuery()) {
                return result.next();
            }
        }
    }
}
