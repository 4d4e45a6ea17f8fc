/*
 * Tests that a firmware update task sends the image to each device, runs the upgrade command on it
 * and then deletes it, recording a result per device and for the whole task. The run helper points
 * the devices.dir property at a temporary directory and creates a subdirectory for each reachable
 * host. It then wraps each device connection so every command and file send is logged with the
 * current thread's name before being passed on. The logged thread names carry the stage and host,
 * so filtering the log on " host " isolates one device's lines, and assertUpdated checks them
 * along with the written files and the item's result.
 */
package com.alvavia.ac.model.tasks;

import static org.junit.jupiter.api.Assertions.*;

import com.alvavia.ac.model.nodes.Device;
import com.alvavia.ac.model.nodes.Firmware;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import unnamed.BinaryStore;
import unnamed.DeviceConnection;

class UpdateFirmwareTaskTest {
    @TempDir Path dir;
    /**
     * Entries are added from whichever threads the task runs its commands on, so the list must
     * tolerate concurrent adds.
     */
    final List<String> log = new CopyOnWriteArrayList<>();

    UpdateFirmwareTask run(String... reachable) throws Exception {
        // A host with no directory under devices.dir acts as unreachable: in the second test dev2
        // fails right after its send.
        System.setProperty("devices.dir", dir.toString());
        for (String host : reachable) {
            Files.createDirectories(dir.resolve(host));
        }
        Firmware fw = new Firmware();
        // These three bytes are what assertUpdated later expects to find in each device's
        // firmware.bin.
        fw.path = Files.write(dir.resolve("fw.bin"), new byte[] {1, 2, 3}).toString();
        UpdateFirmwareTask task = new UpdateFirmwareTask();
        task.id = 7;
        task.firmware = fw;
        for (String host : new String[] {"dev1", "dev2"}) {
            Device d = new Device();
            // Name and host are both set to the host string, which is also the directory name
            // checked below.
            d.name = d.host = host;
            d.conn = new DeviceConnection(host) {
                @Override
                public String execute(String command, int timeoutMs) {
                    log.add(Thread.currentThread().getName() + ": " + command);
                    return super.execute(command, timeoutMs);
                }

                @Override
                public void sendFile(File file, String path) {
                    log.add(Thread.currentThread().getName() + ": send " + path);
                    super.sendFile(file, path);
                }
            };
            task.devices.add(d);
        }
        // The task runs to completion here, so every assertion on items and results sees final
        // values.
        task.run();
        return task;
    }

    void assertUpdated(String host, UpdateFirmwareTask.FwTaskItem item) throws Exception {
        // The shared middle of each expected line, where the thread name (for example "INSTALLING
        // firmware to dev1 taskId = 7") is followed by ": ".
        String t = " firmware to " + host + " taskId = 7: ";
        // The expected order is: send the image to /tmp, run sysupgrade on it, then remove it from
        // a thread named for the REMOVING stage.
        assertEquals(List.of("INSTALLING" + t + "send /tmp/ac2_fwupdate.bin", "INSTALLING" + t + "sysupgrade /tmp/ac2_fwupdate.bin",
                "REMOVING" + t + "rm -rf /tmp/ac2_fwupdate.bin"), log.stream().filter(l -> l.contains(" " + host + " ")).toList());
        // The connection keeps a host's files under dir/host, so the device's firmware.bin must
        // hold exactly the uploaded bytes and the /tmp copy must be gone.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(dir.resolve(host + "/firmware.bin")));
        assertFalse(Files.exists(dir.resolve(host + "/tmp/ac2_fwupdate.bin")));
        // In these tests result 1 marks a finished item and 2 a failed one.
        assertEquals("fw_image_removed_message", item.itemMessage.key);
        assertEquals(1, item.result);
    }

    @Test
    void installsOnEachDeviceThenRemovesTheImage() throws Exception {
        UpdateFirmwareTask task = run("dev1", "dev2");
        assertUpdated("dev1", task.items.get(0));
        assertUpdated("dev2", task.items.get(1));
        assertEquals(1, task.result);
        UpdateFirmwareTask copy = new UpdateFirmwareTask();
        // A serialize-and-load round trip through BinaryStore must keep each item's message key.
        copy.loadFromBinary(BinaryStore.fromBytes(BinaryStore.toBytes(task)));
        assertEquals("fw_image_removed_message", copy.items.get(1).itemMessage.key);
    }

    @Test
    void anUnreachableDeviceFailsItsItemAndTheTask() throws Exception {
        UpdateFirmwareTask task = run("dev1");
        assertUpdated("dev1", task.items.get(0));
        UpdateFirmwareTask.FwTaskItem failed = task.items.get(1);
        // The failed device gets result 2 and no message, and only its send is logged: sysupgrade
        // and removal never run for it. Its failure also sets the task's result and status to 2.
        assertEquals(2, failed.result);
        assertNull(failed.itemMessage);
        assertEquals(List.of("INSTALLING firmware to dev2 taskId = 7: send /tmp/ac2_fwupdate.bin"),
                log.stream().filter(l -> l.contains(" dev2 ")).toList());
        assertEquals(2, task.result);
        assertEquals(2, task.status);
    }
}
