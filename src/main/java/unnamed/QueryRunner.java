package unnamed;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs statements in one transaction on a shared connection; close() ends an uncommitted
 * transaction with a rollback and leaves the connection open for its owner.
 */
public class QueryRunner implements AutoCloseable {
    public final Connection connection;
    private boolean inTransaction;

    public QueryRunner(Connection connection) {
        this.connection = connection;
    }

    /** Begins a transaction. */
    public final void begin() throws SQLException {
        connection.setAutoCommit(false);
        inTransaction = true;
    }

    public final void execute(String sql) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    /** Commits. */
    public final void commit() throws SQLException {
        connection.commit();
        connection.setAutoCommit(true);
        inTransaction = false;
    }

    /** Rolls back. */
    public final void rollback() throws SQLException {
        connection.rollback();
        connection.setAutoCommit(true);
        inTransaction = false;
    }

    @Override
    public final void close() throws SQLException {
        if (inTransaction) {
            rollback();
        }
    }
}
