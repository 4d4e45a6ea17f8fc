package unnamed;

/**
 * Scrambling of report bytes.
 */
public final class ReportScrambler {
    /**
     * XORs the bytes in place with a xorshift keystream seeded by the CRC of the raw bytes, so the
     * same call with the same CRC restores them.
     */
    public static void scramble(byte[] data, long crc) {
        long state = crc ^ 0x9E3779B97F4A7C15L;
        for (int i = 0; i < data.length; i++) {
            state ^= state << 13;
            state ^= state >>> 7;
            state ^= state << 17;
            data[i] ^= (byte) state;
        }
    }
}
