/*
 * Stand-in for the connection to a managed device, a host this project does not rebuild.
 * Each device is a local folder, <devices.dir>/<host> (system property devices.dir, default
 * "devices"), that holds the device's files: the device path /a/b is the file a/b in the folder.
 * The commands the server sends are carried out on that folder:
 *   rm -rf <path>...    deletes the paths (a missing path is no error)
 *   sysupgrade <image>  flashes the image: copies it to the device's firmware, /firmware.bin
 * Any other command is not found. A device whose folder does not exist is unreachable. A failed
 * call throws IllegalStateException. Each command is done at once, so the timeout is not needed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

public class DeviceConnection {
    private final File folder;

    public DeviceConnection(String host) {
        folder = new File(System.getProperty("devices.dir", "devices"), host);
    }

    /**
     * Runs a command on the device and returns its output.
     */
    public String execute(String command, int timeoutMs) {
        String[] words = command.trim().split("\\s+");
        reach();
        try {
            if (words.length > 2 && words[0].equals("rm") && words[1].equals("-rf")) {
                for (int i = 2; i < words.length; i++) {
                    Path path = file(words[i]).toPath();
                    if (Files.exists(path)) {
                        try (Stream<Path> all = Files.walk(path)) {
                            for (Path p : (Iterable<Path>) all.sorted(Comparator.reverseOrder())::iterator) {
                                Files.delete(p);
                            }
                        }
                    }
                }
                return "";
            }
            if (words.length == 2 && words[0].equals("sysupgrade")) {
                if (!file(words[1]).isFile()) {
                    throw new IllegalStateException("sysupgrade: no image " + words[1]);
                }
                Files.copy(file(words[1]).toPath(), file("/firmware.bin").toPath(), StandardCopyOption.REPLACE_EXISTING);
                return "";
            }
        } catch (IOException e) {
            throw new IllegalStateException(command + ": " + e, e);
        }
        throw new IllegalStateException("sh: " + words[0] + ": not found");
    }

    /**
     * Sends a local file to the device, to the path given.
     */
    public void sendFile(File file, String path) {
        reach();
        try {
            Files.createDirectories(file(path).getParentFile().toPath());
            Files.copy(file.toPath(), file(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("sending " + file + " to " + path + ": " + e, e);
        }
    }

    private void reach() {
        if (!folder.isDirectory()) {
            throw new IllegalStateException("device " + folder.getName() + " is unreachable");
        }
    }

    private File file(String path) {
        return new File(folder, path);
    }
}
