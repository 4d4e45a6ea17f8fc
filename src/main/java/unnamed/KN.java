package unnamed;

import java.util.Date;

/**
 * Time conversions.
 */
public final class KN {
    /**
     * Seconds since the epoch.
     */
    public static int a(Date date) {
        return (int) (date.getTime() / 1000);
    }
}
