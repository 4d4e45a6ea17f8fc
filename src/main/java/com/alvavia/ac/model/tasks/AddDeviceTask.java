package com.alvavia.ac.model.tasks;

import com.google.gson.annotations.Expose;

import unnamed.BinaryStore;

/**
 * The task that added a device; heartbeatInterval is the heartbeat interval set on the device.
 */
public class AddDeviceTask extends TaskBase {
    @Expose public int heartbeatInterval;

    @Override
    public void saveAsBinary(BinaryStore out) {
        super.saveAsBinary(out);
        out.putInt(heartbeatInterval, 20);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        super.loadFromBinary(in);
        heartbeatInterval = in.getInt(20);
    }
}
