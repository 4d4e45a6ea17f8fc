/*
 * Deletes the firmware image file at a fixed temporary path as one step of a firmware update task.
 * run() hands an inner Runnable to the item's runStep with 0, null and 100. That inner step
 * renames the current thread after the device and task id, runs the removal command over the
 * item's connection with a 20000 timeout argument, then stores a removal message on the item.
 */
package unnamed;

import com.alvavia.ac.model.nodes.Device;
import com.alvavia.ac.model.tasks.TaskMessage;
import com.alvavia.ac.model.tasks.UpdateFirmwareTask;
import com.alvavia.ac.model.tasks.UpdateFirmwareTask.FwTaskItem;

public final class FirmwareRemovalRunnable implements Runnable {
    final FwTaskItem item;
    final Device device;
    final UpdateFirmwareTask task;

    public FirmwareRemovalRunnable(final UpdateFirmwareTask task, final FwTaskItem item, final Device device) {
        this.task = task;
        this.item = item;
        this.device = device;
    }

    @Override
    public final void run() {
        this.item.runStep(new Runnable() {
            @Override
            public final void run() {
                // Renaming the thread makes the device and task id visible in thread dumps and
                // logs while the step runs.
                Thread.currentThread().setName(new StringBuilder("REMOVING firmware to ").append(FirmwareRemovalRunnable.this.device.getNodeName()).append(" taskId = ").append(FirmwareRemovalRunnable.this.task.id).toString());
                FirmwareRemovalRunnable.this.item.conn.execute("rm -rf /tmp/ac2_fwupdate.bin", 20000);
                // itemMessage is set only after execute returns.
                FirmwareRemovalRunnable.this.item.itemMessage = new TaskMessage("fw_image_removed_message");
            }
        }, 0, null, 100);
    }
}
