/*
 * Writes a fixed-size packet: an 8-byte header, then payload ints and bytes appended in call order
 * from a moving position.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Arrays;

/**
 * Builds a stream packet: its size (header included), its type, then the payload ints and bytes.
 */
public class PacketBuilder {

    /**
     * Header layout: total size as an int at offset 0, then type as an int at offset 4.
     */
    private static final int HEADER_SIZE = 8;
    private final byte[] bytes;
    private int position = HEADER_SIZE;

    public PacketBuilder(int type, int payloadLength) {
        bytes = new byte[HEADER_SIZE + payloadLength];
        // The size counts the header itself, so type 3 with a 12-byte payload records 20.
        ByteUtils.writeInt(bytes, bytes.length, 0);
        ByteUtils.writeInt(bytes, type, 4);
    }

    public PacketBuilder writeInt(int value) {
        ByteUtils.writeInt(bytes, value, position);
        position += 4;
        return this;
    }

    public PacketBuilder writeInts(int[] values) {
        for (int value : values) {
            writeInt(value);
        }
        return this;
    }

    public PacketBuilder writeBytes(byte[] data) {
        // Writing past the array throws IndexOutOfBoundsException from arraycopy; the caller must
        // size the payload exactly.
        System.arraycopy(data, 0, bytes, position, data.length);
        position += data.length;
        return this;
    }

    public byte[] build() {
        // Returns a copy, so later writes do not alter arrays already handed out. Payload bytes
        // that were never written stay zero.
        return Arrays.copyOf(bytes, bytes.length);
    }

    public byte[] toBytes() {
        return build();
    }

    public byte[] toByteArray() {
        return build();
    }
}
