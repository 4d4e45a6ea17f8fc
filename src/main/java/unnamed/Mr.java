package unnamed;

/**
 * An object that keeps its fields in a tagged value store.
 */
public interface Mr {
    void saveAsBinary(Ms store);

    void loadFromBinary(Ms store);
}
