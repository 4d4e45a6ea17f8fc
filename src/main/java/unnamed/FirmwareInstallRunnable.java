package unnamed;

import com.alvavia.ac.model.nodes.Device;
import com.alvavia.ac.model.nodes.Firmware;
import com.alvavia.ac.model.tasks.UpdateFirmwareTask;
import com.alvavia.ac.model.tasks.UpdateFirmwareTask.FwTaskItem;

/**
 * Passes FirmwareInstallStep, built from this runnable, to the item's runStep() with the same 0,
 * null and 100 arguments the removal step uses.
 */
public final class FirmwareInstallRunnable implements Runnable {
    final FwTaskItem item;
    final Firmware firmware;
    final Device device;
    final int index;
    final UpdateFirmwareTask task;

    public FirmwareInstallRunnable(final UpdateFirmwareTask task, final FwTaskItem item, final Firmware firmware, final Device device, final int index) {
        this.task = task;
        this.item = item;
        this.firmware = firmware;
        this.device = device;
        this.index = index;
    }

    @Override
    public final void run() {
        this.item.runStep(new FirmwareInstallStep(this), 0, null, 100);
    }
}
