package unnamed;

/**
 * Descriptor of a property.
 */
public interface PropertyDescriptor {
}
