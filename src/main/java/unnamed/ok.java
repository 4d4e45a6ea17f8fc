package unnamed;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs statements in one transaction on a shared connection; close() ends an uncommitted
 * transaction with a rollback and leaves the connection open for its owner.
 */
public class ok implements AutoCloseable {
    public final Connection a;
    private boolean inTransaction;

    public ok(Connection connection) {
        a = connection;
    }

    /** Begins a transaction. */
    public final void a() throws SQLException {
        a.setAutoCommit(false);
        inTransaction = true;
    }

    public final void a(String sql) throws SQLException {
        try (Statement statement = a.createStatement()) {
            statement.execute(sql);
        }
    }

    /** Commits. */
    public final void b() throws SQLException {
        a.commit();
        a.setAutoCommit(true);
        inTransaction = false;
    }

    /** Rolls back. */
    public final void c() throws SQLException {
        a.rollback();
        a.setAutoCommit(true);
        inTransaction = false;
    }

    @Override
    public final void close() throws SQLException {
        if (inTransaction) {
            c();
        }
    }
}
