/*
 * Checks that ReportData.toJson stores the CRC32 of the raw report bytes and client type 1, and
 * that it stores the bytes scrambled and Base64-encoded. Applying ReportScrambler.scramble with
 * that CRC as key turns them back into the original bytes.
 */
package com.alvavia.ac.reporter;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;

import unnamed.ReportScrambler;

class ReportDataTest {
    @Test
    void jsonHoldsCrcOfRawBytesAndScrambledData() {
        byte[] raw = "{\"devices\":12,\"version\":\"v2.1.3\"}".getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(raw);
        Gson gson = new Gson();
        // A clone is passed so that raw stays untouched as the reference for the comparisons
        // below.
        ReportData report = gson.fromJson(ReportData.toJson(raw.clone(), raw.length, gson), ReportData.class);
        assertEquals(crc.getValue(), report.crc32);
        assertEquals(1, report.clientType);
        byte[] data = Base64.getDecoder().decode(report.data);
        assertFalse(java.util.Arrays.equals(raw, data));
        // Scrambling the decoded bytes again with the same CRC key reverses the scrambling in
        // place.
        ReportScrambler.scramble(data, report.crc32);
        assertArrayEquals(raw, data);

        // a buffer longer than the report: only its first dataLength bytes are taken
        byte[] buffer = java.util.Arrays.copyOf(raw, raw.length + 16);
        java.util.Arrays.fill(buffer, raw.length, buffer.length, (byte) 'x');
        // The sixteen padding bytes beyond dataLength must not change the output, so the JSON
        // equals the earlier report's.
        assertEquals(gson.toJson(report), ReportData.toJson(buffer, raw.length, gson));
    }
}
