package unnamed;

import com.alvavia.ac.model.FirmwareVersion;

import java.util.Comparator;

/**
 * Full order of firmware versions: major, minor, patch, build number, then build date.
 */
public final class FullVersionComparator implements Comparator<FirmwareVersion> {
    @Override
    public int compare(FirmwareVersion v1, FirmwareVersion v2) {
        int result = SimpleVersionComparator.compareVersions(v1, v2);
        if (result == 0) {
            result = Integer.compare(v1.buildNumber, v2.buildNumber);
        }
        return result != 0 ? result : Integer.compare(v1.buildDate, v2.buildDate);
    }
}
