package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

/**
 * Reader of a device configuration: gzipped "key=value" lines.
 */
public final class DeviceConfigReader {
    /**
     * Unzips the bytes and returns their keys and values sorted by key; lines without '=' are
     * skipped. Bytes that are not a valid gzip stream throw IllegalArgumentException.
     */
    public static Map<String, String> read(byte[] data, int offset, int length) {
        Map<String, String> config = new TreeMap<String, String>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(new ByteArrayInputStream(data, offset, length)), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                int separator = line.indexOf('=');
                if (separator >= 0) {
                    config.put(line.substring(0, separator), line.substring(separator + 1));
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid configuration: " + e.getMessage(), e);
        }
        return config;
    }
}
