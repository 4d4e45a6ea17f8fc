package unnamed;

/**
 * The file backend's nS.
 */
public final class FileStorageSupport implements StorageSupport {
    public FileStorageSupport(ConnectionSettings settings) {
    }
}
