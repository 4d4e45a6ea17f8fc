package unnamed;

import java.util.Date;

/**
 * Time conversions.
 */
public final class TimeUtils {
    /**
     * Seconds since the epoch.
     */
    public static int toEpochSeconds(Date date) {
        return (int) (date.getTime() / 1000);
    }
}
