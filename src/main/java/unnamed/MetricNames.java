package unnamed;

import com.alvavia.ac.statstracker.MetaField;

/**
 * Metric and interface names.
 */
public final class MetricNames {
    /** Interface names of the devices, and at the same index their display names. */
    public static final String[] INTERFACE_NAMES = {"ath0", "eth0"};
    public static final String[] INTERFACE_DISPLAY_NAMES = {"WLAN", "LAN"};

    /**
     * The metric with that name, or null.
     */
    public static MetaField byName(String name) {
        for (MetaField field : MetricKinds.byKind.values()) {
            if (field.name.equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * The display name of an interface; an interface without one keeps its own name.
     */
    public static String interfaceDisplayName(String iface) {
        for (int i = 0; i < INTERFACE_NAMES.length; i++) {
            if (INTERFACE_NAMES[i].equals(iface)) {
                return INTERFACE_DISPLAY_NAMES[i];
            }
        }
        return iface;
    }
}
