package unnamed;

/**
 * Statistics resolutions; a is the table of each.
 */
public enum nj {
    b("stats_seconds"), c("stats_minutes"), d("stats_hours");

    public final String a;

    nj(String table) {
        a = table;
    }
}
