/*
 * Orders FirmwareVersion values by major, then minor, then patch, ignoring every other field.
 */
package unnamed;

import com.alvavia.ac.model.FirmwareVersion;

import java.util.Comparator;

/**
 * Order of firmware versions by major, minor and patch only.
 */
public final class SimpleVersionComparator implements Comparator<FirmwareVersion> {
    @Override
    public int compare(FirmwareVersion v1, FirmwareVersion v2) {
        return compareVersions(v1, v2);
    }

    static int compareVersions(FirmwareVersion v1, FirmwareVersion v2) {
        // Each later part is compared only on a tie: 2.1.9 against 2.3.0 gives -1 from minor
        // before patch is looked at.
        int result = Integer.compare(v1.majorVersion, v2.majorVersion);
        if (result == 0) {
            result = Integer.compare(v1.minorVersion, v2.minorVersion);
        }
        return result != 0 ? result : Integer.compare(v1.patchVersion, v2.patchVersion);
    }
}
