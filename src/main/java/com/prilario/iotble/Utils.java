package com.prilario.iotble;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers for the adapter's little-endian binary fields.
 */
final class Utils {

    private Utils() {}

    /**
     * Two little-endian bytes as a signed short: {0xE8, 0x07} gives 2024.
     */
    public static short AsciiLE16(byte[] data) {
        return (short) ((data[0] & 0xFF) | ((data[1] & 0xFF) << 8));
    }

    /**
     * Four little-endian bytes as a signed int.
     */
    public static int AsciiLE32(byte[] data) {
        return (data[0] & 0xFF) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
    }

    /**
     * A fixed-width ASCII field as a string of the same length; NUL padding is kept for the caller
     * to trim.
     */
    public static String byteArrayToAscii(byte[] data) {
        return new String(data, StandardCharsets.US_ASCII);
    }

    /**
     * Reverses the array in place.
     */
    public static void reverse(byte[] data) {
        if (data == null) {
            return;
        }
        for (int i = 0, j = data.length - 1; i < j; i++, j--) {
            byte tmp = data[i];
            data[i] = data[j];
            data[j] = tmp;
        }
    }

    /**
     * Two lowercase hex digits a byte, separated by spaces.
     */
    public static String hexDump(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", data[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * A 16-byte UUID in the text form of java.util.UUID (lowercase, 8-4-4-4-12). Advertising data
     * carries 128-bit UUIDs least significant byte first, so littleEndian reverses the bytes first.
     */
    public static String getGuidFromByteArray(byte[] data, boolean littleEndian) {
        if (data == null || data.length < 16) {
            return "";
        }
        byte[] b = java.util.Arrays.copyOf(data, 16);
        if (littleEndian) {
            reverse(b);
        }
        StringBuilder sb = new StringBuilder(36);
        for (int i = 0; i < 16; i++) {
            if (i == 4 || i == 6 || i == 8 || i == 10) {
                sb.append('-');
            }
            sb.append(String.format("%02x", b[i] & 0xFF));
        }
        return sb.toString();
    }
}
