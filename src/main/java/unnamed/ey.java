package unnamed;

import com.alvavia.ac.statstracker.MetaField;

/**
 * Metric and interface names.
 */
public final class ey {
    /** Interface names of the devices, and at the same index their display names. */
    public static final String[] e = {"ath0", "eth0"};
    public static final String[] f = {"WLAN", "LAN"};

    /**
     * The metric with that name, or null.
     */
    public static MetaField a(String name) {
        for (MetaField field : at.b.values()) {
            if (field.name.equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The display name of an interface; an interface without one keeps its own name.
     */
    public static String b(String iface) {
        for (int i = 0; i < e.length; i++) {
            if (e[i].equals(iface)) {
                return f[i];
            }
        }
        return iface;
    }
}
