package unnamed;

/**
 * Unit of durations in seconds, shown as days, hours, minutes and seconds, e.g. "1d 2h 3m 4s".
 */
public class nr extends ns {
    public static final ns INSTANCE = new nr();

    private static final long[] sizes = {86400, 3600, 60, 1};
    private static final String[] names = {"d", "h", "m", "s"};

    /**
     * Parts that are 0 are left out; 0 seconds reads "0s".
     */
    @Override
    public String format(long seconds) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < sizes.length; i++) {
            long count = seconds / sizes[i];
            seconds %= sizes[i];
            if (count != 0 || (i == sizes.length - 1 && text.length() == 0)) {
                text.append(text.length() == 0 ? "" : " ").append(count).append(names[i]);
            }
        }
        return text.toString();
    }
}
