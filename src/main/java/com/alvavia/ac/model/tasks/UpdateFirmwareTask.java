package com.alvavia.ac.model.tasks;

import com.alvavia.ac.model.nodes.Device;
import com.alvavia.ac.model.nodes.Firmware;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryStore;
import unnamed.DeviceConnection;
import unnamed.FirmwareInstallRunnable;
import unnamed.FirmwareRemovalRunnable;

/**
 * Installs one firmware on its devices: for each device the image is installed, then removed from
 * the device; items holds each device's part, in the order of the devices.
 */
public class UpdateFirmwareTask extends TaskBase {
    public transient Firmware firmware;
    @Expose public List<FwTaskItem> items = new ArrayList<FwTaskItem>();

    @Override
    protected List<Runnable> createJobs() {
        List<Runnable> jobs = new ArrayList<Runnable>();
        for (int i = 0; i < devices.size(); i++) {
            final Device device = devices.get(i);
            final FwTaskItem item = new FwTaskItem();
            items.add(item);
            final Runnable install = new FirmwareInstallRunnable(this, item, firmware, device, i);
            final Runnable removal = new FirmwareRemovalRunnable(this, item, device);
            jobs.add(new Runnable() {
                @Override
                public void run() {
                    item.conn = device.getConnection();
                    install.run();
                    removal.run();
                }
            });
        }
        return jobs;
    }

    @Override
    public void saveAsBinary(BinaryStore out) {
        super.saveAsBinary(out);
        out.putObject(items, 20);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromBinary(BinaryStore in) {
        super.loadFromBinary(in);
        items = (List<FwTaskItem>) in.getObject(20);
    }

    /**
     * A device's part of a firmware update, with the connection to the device.
     */
    public static class FwTaskItem extends TaskItem {
        public transient DeviceConnection conn;

        /**
         * Runs one step: progress is set to the first value, the message (a TaskMessage, or null
         * for none) is shown while the step runs, and progress is set to the last value when it is
         * done. A failed step marks the item failed and is thrown on, so no later step runs.
         */
        public final void runStep(Runnable step, int progressFrom, Object message, int progressTo) {
            progress = progressFrom;
            if (message != null) {
                itemMessage = (TaskMessage) message;
            }
            try {
                step.run();
            } catch (RuntimeException e) {
                result = 2;
                throw e;
            }
            progress = progressTo;
            result = 1;
        }
    }
}
