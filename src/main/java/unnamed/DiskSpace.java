package unnamed;

import com.alvavia.ac.model.SpaceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Disk space of the volumes the server reports.
 */
public final class DiskSpace {
    /**
     * One SpaceInfo per path, in bytes; a path that does not exist reports 0.
     */
    public static List<SpaceInfo> volumes(List<String> volumesToShow) {
        List<SpaceInfo> volumes = new ArrayList<SpaceInfo>();
        for (String path : volumesToShow) {
            File volume = new File(path);
            SpaceInfo info = new SpaceInfo();
            info.setName(path);
            info.setMaxSpace(volume.getTotalSpace());
            info.setTotalSpace(volume.getTotalSpace());
            info.setFreeSpace(volume.getUsableSpace());
            info.setUsedSpace(volume.getTotalSpace() - volume.getFreeSpace());
            volumes.add(info);
        }
        return volumes;
    }
}
