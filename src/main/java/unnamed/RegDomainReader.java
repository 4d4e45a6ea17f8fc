package unnamed;

/**
 * Passed to the regdomain read; it carries nothing.
 */
public final class RegDomainReader {
}
