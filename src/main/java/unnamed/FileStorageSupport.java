package unnamed;

/**
 * The file backend's StorageSupport.
 */
public final class FileStorageSupport implements StorageSupport {
    public FileStorageSupport(ConnectionSettings settings) {
    }
}
