package unnamed;

import com.alvavia.ac.storage.DatabaseSettings;

/**
 * Migration step 1: records internal version 1.0 in the stored settings. MigrationStep2 and
 * MigrationStep5 are the steps to 2.0 and 5.0.
 */
public class MigrationStep1 {
    private final double version;

    public MigrationStep1() {
        this(1.0);
    }

    MigrationStep1(double version) {
        this.version = version;
    }

    public final void run(MigrationContext context) {
        DatabaseSettingsStore settingsBundle = context.storage.getSettings();
        DatabaseSettings settings = settingsBundle.load();
        settings.setDbInternalVersion(version);
        settingsBundle.save(settings);
    }
}
