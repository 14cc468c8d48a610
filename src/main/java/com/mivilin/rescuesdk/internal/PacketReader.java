package com.mivilin.rescuesdk.internal;

/**
 * Reads a stream packet in a buffer: its size and type, then its payload ints in order.
 */
public class PacketReader {

    private final byte[] buffer;
    private final int start;
    private int position;

    public PacketReader(byte[] buffer, int start) {
        this.buffer = buffer;
        this.start = start;
        this.position = start + 8;
    }

    public int readLength() {
        return ByteUtils.readInt(buffer, start);
    }

    public int getType() {
        return ByteUtils.readInt(buffer, start + 4);
    }

    public int readInt() {
        int value = ByteUtils.readInt(buffer, position);
        position += 4;
        return value;
    }
}
