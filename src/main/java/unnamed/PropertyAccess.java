/*
 * Interface for reading, writing, displaying and sorting an object's properties, each addressed by
 * a string id.
 */
package unnamed;

import java.util.Comparator;

/**
 * Access to an object's properties by id.
 */
public interface PropertyAccess {
    Object getProperty(String propertyId);

    void setProperty(String propertyId, Object value);

    String getPropertyAsText(String propertyId);

    String getPropertyIcon(String propertyId);

    boolean hasProperty(String propertyId);

    /**
     * Returns a raw Comparator that orders objects by that property.
     */
    Comparator createComparator(String propertyId);

    PropertyDescriptor getDescriptor(String propertyId);
}
