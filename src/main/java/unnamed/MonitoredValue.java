package unnamed;

/**
 * Prototype of a monitored value.
 */
public interface MonitoredValue {
}
