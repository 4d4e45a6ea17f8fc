package com.alvavia.ac.model.tasks;

import com.google.gson.annotations.Expose;

import unnamed.Ms;

/**
 * The task that added a device; heartbeatInterval is the heartbeat interval set on the device.
 */
public class AddDeviceTask extends TaskBase {
    @Expose public int heartbeatInterval;

    @Override
    public void saveAsBinary(Ms out) {
        super.saveAsBinary(out);
        out.b(heartbeatInterval, 20);
    }

    @Override
    public void loadFromBinary(Ms in) {
        super.loadFromBinary(in);
        heartbeatInterval = in.f(20);
    }
}
