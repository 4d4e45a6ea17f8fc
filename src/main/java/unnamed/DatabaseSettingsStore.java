package unnamed;

import com.alvavia.ac.storage.DatabaseSettings;

/**
 * The database settings, kept under tag 0 of the binary file ac_settings.db; the server version
 * is the backend's own.
 */
public final class DatabaseSettingsStore {
    static final String FILE = "ac_settings.db";
    private final Storage storage;

    DatabaseSettingsStore(Storage storage) {
        this.storage = storage;
    }

    /** The stored settings, or new ones (internal version 0) when none are stored. */
    public final DatabaseSettings load() {
        DatabaseSettings settings = (DatabaseSettings) BinaryStore.readFromStorage(0, storage.getBinaries(), FILE);
        if (settings == null) {
            settings = new DatabaseSettings();
        }
        settings.setDbServerVersion(storage.serverVersion());
        return settings;
    }

    public final void save(DatabaseSettings settings) {
        storage.getBinaries().writeValue(FILE, 0, settings);
    }
}
