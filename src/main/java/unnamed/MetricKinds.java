/*
 * Registers metric kinds 1 to 13 in a static map keyed by kind number. Each entry records a byte
 * size, a short name, a display name, a unit, the interfaces it applies to and whether it can be
 * averaged. get looks up a kind and rejects any number not registered here.
 */
package unnamed;

import com.alvavia.ac.statstracker.MetaField;

import java.util.Map;
import java.util.TreeMap;

/**
 * The metric kinds. Kinds 12 and 13 are the special ones: the server measures them by pinging the
 * device instead of reading them from the device.
 */
public final class MetricKinds {
    /**
     * The TreeMap iterates in ascending kind order. Registering the same kind twice would replace
     * the earlier entry.
     */
    static final Map<Integer, MetaField> byKind = new TreeMap<Integer, MetaField>();

    static {
        // Columns: kind, size in bytes, name, description, units, interfaces, averaging. Example:
        // kind 6 is "rxrate", 4 bytes in bps, for all interfaces, averaged.
        add(1, 1, "cpu", "CPU Load", new ns("%"), MetaField.NETWORK_INTERFACES_NONE, true);
        add(2, 1, "mem", "Memory Usage", new ns("%"), MetaField.NETWORK_INTERFACES_NONE, true);
        // Uptime is the only entry that uses the shared nr.INSTANCE instead of a new ns object.
        add(3, 4, "uptime", "Uptime", nr.INSTANCE, MetaField.NETWORK_INTERFACES_NONE, false);
        add(4, 8, "rxbytes", "Received Bytes", new ns("B"), MetaField.NETWORK_INTERFACES_ALL, false);
        add(5, 8, "txbytes", "Sent Bytes", new ns("B"), MetaField.NETWORK_INTERFACES_ALL, false);
        add(6, 4, "rxrate", "Receive Rate", new ns("bps"), MetaField.NETWORK_INTERFACES_ALL, true);
        add(7, 4, "txrate", "Transmit Rate", new ns("bps"), MetaField.NETWORK_INTERFACES_ALL, true);
        add(8, 1, "signal", "Signal Strength", new ns("dBm"), MetaField.NETWORK_INTERFACES_WIRELESS, true);
        add(9, 1, "noise", "Noise Floor", new ns("dBm"), MetaField.NETWORK_INTERFACES_WIRELESS, true);
        add(10, 1, "ccq", "Transmit CCQ", new ns("%"), MetaField.NETWORK_INTERFACES_WIRELESS, true);
        add(11, 2, "stations", "Connected Stations", new ns(), MetaField.NETWORK_INTERFACES_WIRELESS, true);
        add(12, 4, "latency", "Ping Latency", new ns("ms"), MetaField.NETWORK_INTERFACES_NONE, true);
        add(13, 1, "loss", "Packet Loss", new ns("%"), MetaField.NETWORK_INTERFACES_NONE, true);
    }

    private static void add(int kind, int sizeBytes, String name, String description, ns units, int interfaces, boolean averaging) {
        MetaField field = new MetaField(kind, sizeBytes, name, description, units);
        // The last two values are set on the MetaField after construction, not passed to its
        // constructor.
        field.applicableNetworkInterfaces = interfaces;
        field.supportsAveraging = averaging;
        byKind.put(kind, field);
    }

    /**
     * The metric of that kind; an unknown kind throws IllegalArgumentException.
     */
    public static MetaField get(int kind) {
        MetaField field = byKind.get(kind);
        // Example: get(14) finds no entry and throws "Unknown metric kind 14".
        if (field == null) {
            throw new IllegalArgumentException("Unknown metric kind " + kind);
        }
        return field;
    }
}
