package unnamed;

import java.io.File;

/**
 * The install step of a firmware update: sends the firmware image to the device as
 * /tmp/ac2_fwupdate.bin through the item's connection and starts the upgrade from it.
 */
final class lj implements Runnable {
    private final FirmwareInstallRunnable a;

    lj(final FirmwareInstallRunnable a) {
        this.a = a;
    }

    @Override
    public final void run() {
        Thread.currentThread().setName(new StringBuilder("INSTALLING firmware to ").append(this.a.device.getNodeName()).append(" taskId = ").append(this.a.task.id).toString());
        this.a.item.conn.a(new File(this.a.firmware.path), "/tmp/ac2_fwupdate.bin");
        this.a.item.conn.a("sysupgrade /tmp/ac2_fwupdate.bin", 20000);
    }
}
