package unnamed;

import java.io.File;

/**
 * The install step of a firmware update: sends the firmware image to the device as
 * /tmp/ac2_fwupdate.bin through the item's connection and starts the upgrade from it.
 */
final class FirmwareInstallStep implements Runnable {
    private final FirmwareInstallRunnable install;

    FirmwareInstallStep(final FirmwareInstallRunnable a) {
        this.install = a;
    }

    @Override
    public final void run() {
        Thread.currentThread().setName(new StringBuilder("INSTALLING firmware to ").append(this.install.device.getNodeName()).append(" taskId = ").append(this.install.task.id).toString());
        this.install.item.conn.sendFile(new File(this.install.firmware.path), "/tmp/ac2_fwupdate.bin");
        this.install.item.conn.execute("sysupgrade /tmp/ac2_fwupdate.bin", 20000);
    }
}
