package unnamed;

/**
 * Database settings from the system properties db.url, db.user and db.password.
 */
public final class em {
    public String a = System.getProperty("db.url", "jdbc:postgresql://localhost:5432/aircontrol");
    public String b = System.getProperty("db.user", "aircontrol");
    public String c = System.getProperty("db.password", "aircontrol");
}
