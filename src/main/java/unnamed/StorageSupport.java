package unnamed;

/**
 * What a storage factory makes besides the storage.
 */
public interface StorageSupport {
}
