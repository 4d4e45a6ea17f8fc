package unnamed;

/**
 * Database settings from the system properties db.url, db.user and db.password.
 */
public final class ConnectionSettings {
    public String url = System.getProperty("db.url", "jdbc:postgresql://localhost:5432/aircontrol");
    public String user = System.getProperty("db.user", "aircontrol");
    public String password = System.getProperty("db.password", "aircontrol");
}
