package unnamed;

/**
 * Extractor of a metric from the device agent's output.
 */
public interface AgentFormatExtractor {
}
