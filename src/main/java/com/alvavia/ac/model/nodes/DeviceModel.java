package com.alvavia.ac.model.nodes;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DeviceListener;
import unnamed.Loggers;

/**
 * The devices the server manages, and the listeners told of each device it stops managing.
 */
public class DeviceModel {
    public final List<Device> devices = new CopyOnWriteArrayList<Device>();
    public final List<DeviceListener> listeners = new CopyOnWriteArrayList<DeviceListener>();

    /**
     * Stops managing the device; byUser tells whether a user asked for it, notify whether the
     * listeners are told.
     */
    public void unmanage(Device device, boolean byUser, boolean notify) {
        if (!devices.remove(device)) {
            return;
        }
        Loggers.SERVER.info(new StringBuilder("Device ").append(device.getNodeName()).append(byUser ? " unmanaged by user" : " unmanaged by server").toString());
        if (notify) {
            for (DeviceListener listener : listeners) {
                listener.onDevice(device);
            }
        }
    }
}
