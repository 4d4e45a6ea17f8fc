package unnamed;

import com.alvavia.ac.storage.DatabaseSettings;

/**
 * Migration step 1: records internal version 1.0 in the stored settings. pV and pY are the steps
 * to 2.0 and 5.0.
 */
public class pU {
    private final double version;

    public pU() {
        this(1.0);
    }

    pU(double version) {
        this.version = version;
    }

    public final void a(pg context) {
        oN settingsBundle = context.e.o();
        DatabaseSettings settings = settingsBundle.a();
        settings.setDbInternalVersion(version);
        settingsBundle.a(settings);
    }
}
