/*
 * Tests describeChanges on two gzipped key=value configurations, which yields a count followed by
 * removed (-), changed [old => new] and added (+) keys, and checks that input that is not gzip
 * raises IllegalArgumentException.
 */
package com.alvavia.ac.statstracker;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;

class ConfigurationBackupTest {
    static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream finishes the gzip trailer before the bytes are read.
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    @Test
    void describesChangedRemovedAndAddedKeys() throws IOException {
        byte[] oldConfig = gzip("wireless.1.ssid=home\n# comment line\nradio.1.txpower=20\nnetmode=bridge\n");
        byte[] newConfig = gzip("wireless.1.ssid=home\nradio.1.txpower=24\nsnmp.status=enabled\n");
        // Unchanged keys and the # line are left out: netmode removed, txpower 20 to 24 and
        // snmp.status added give 3 changes.
        assertEquals("3 change(s): (-) netmode = bridge, radio.1.txpower [20 => 24], (+) snmp.status = enabled",
                ConfigurationBackup.describeChanges(oldConfig, newConfig));
    }

    @Test
    void rejectsBytesThatAreNotGzip() {
        assertThrows(IllegalArgumentException.class, () -> ConfigurationBackup.describeChanges(new byte[] {1, 2, 3}, new byte[0]));
    }
}
