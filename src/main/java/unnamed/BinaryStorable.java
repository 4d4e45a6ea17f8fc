package unnamed;

/**
 * An object that keeps its fields in a tagged value store.
 */
public interface BinaryStorable {
    void saveAsBinary(BinaryStore store);

    void loadFromBinary(BinaryStore store);
}
