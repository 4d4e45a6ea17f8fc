/*
 * Runs UnmanageTask on two of three devices in a DeviceModel whose unmanage is overridden to
 * record each device name and byUser flag before doing its normal work.
 */
package com.alvavia.ac.model.tasks;

import static org.junit.jupiter.api.Assertions.*;

import com.alvavia.ac.model.nodes.Device;
import com.alvavia.ac.model.nodes.DeviceModel;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.Test;

class UnmanageTaskTest {
    @Test
    void handsEachDeviceAndStartedByUserToTheModel() {
        // Copy-on-write lists can be added to from any thread the task uses.
        List<String> calls = new CopyOnWriteArrayList<>();
        DeviceModel model = new DeviceModel() {
            @Override
            public void unmanage(Device device, boolean byUser, boolean notify) {
                calls.add(device.name + " " + byUser);
                super.unmanage(device, byUser, notify);
            }
        };
        List<Device> told = new CopyOnWriteArrayList<>();
        // Every device the model reports to its listeners is added to told.
        model.listeners.add(told::add);
        UnmanageTask task = new UnmanageTask();
        task.model = model;
        task.startedByUser = true;
        for (String name : List.of("a", "b", "kept")) {
            Device d = new Device();
            d.name = name;
            model.devices.add(d);
            if (!name.equals("kept")) {
                task.devices.add(d);
            }
        }
        task.run();
        // Only a and b are unmanaged, each with byUser true taken from startedByUser; sets are
        // compared, so call order is not checked.
        assertEquals(Set.of("a true", "b true"), Set.copyOf(calls));
        // The listeners hear of the same two devices, kept remains as the only device, and the
        // result is 1.
        assertEquals(Set.copyOf(task.devices), Set.copyOf(told));
        assertEquals("kept", model.devices.get(0).name);
        assertEquals(1, model.devices.size());
        assertEquals(1, task.result);
    }
}
