package unnamed;

/**
 * The regdomain database, kept as an fT under tag 1 of the binary file ac_regdomains.db.
 */
public final class RegDomainDatabase {
    static final String FILE = "ac_regdomains.db";
    private final BinaryStorage storage;

    RegDomainDatabase(BinaryStorage storage) {
        this.storage = storage;
    }

    /** The stored regdomains, or null. */
    public final fT load(RegDomainReader reader) {
        return (fT) BinaryStore.readFromStorage(1, storage, FILE);
    }

    /** Writes the regdomains into the store and saves it. */
    public final void save(fT regDomains, BinaryStore store) {
        store.putObject(regDomains, 1);
        storage.write(FILE, store.toBytes());
    }
}
