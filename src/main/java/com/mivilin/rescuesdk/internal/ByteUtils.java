package com.mivilin.rescuesdk.internal;

/**
 * Little-endian integers in byte arrays, as the stream packets carry them.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    public static int readInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff)
                | (bytes[offset + 1] & 0xff) << 8
                | (bytes[offset + 2] & 0xff) << 16
                | (bytes[offset + 3] & 0xff) << 24;
    }

    public static void writeInt(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    public static void putInt(byte[] bytes, int value, int offset) {
        writeInt(bytes, value, offset);
    }

    public static void putShort(byte[] bytes, short value, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
    }

    /**
     * Writes a packet header: the packet size, then its type, then the header's remaining ints.
     */
    public static void writeHeader(byte[] bytes, int offset, int type, int size, int... values) {
        writeInt(bytes, size, offset);
        writeInt(bytes, type, offset + 4);
        for (int i = 0; i < values.length; i++) {
            writeInt(bytes, values[i], offset + 8 + 4 * i);
        }
    }
}
