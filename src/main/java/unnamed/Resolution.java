package unnamed;

/**
 * Statistics resolutions and the table of each.
 */
public enum Resolution {
    SECONDS("stats_seconds"), MINUTES("stats_minutes"), HOURS("stats_hours");

    public final String table;

    Resolution(String table) {
        this.table = table;
    }
}
