/*
 * Holds an incoming key event decoded from a packet. The private constructor reads four ints in
 * the order kind, keycode, flags, extra, and KeyEventDecoder is the only way to create one. The
 * values are only read after decoding.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class KeyEvent2 implements Message2 {

    private int kind;
    private int keycode;
    private int flags;
    private int extra;

    private KeyEvent2(PacketReader packetReader) {
        // The read order must match the sender's packet layout; swapping two reads swaps the
        // meaning of those fields.
        kind = packetReader.readInt();
        keycode = packetReader.readInt();
        flags = packetReader.readInt();
        extra = packetReader.readInt();
    }

    public int getKind() {
        return kind;
    }

    public int getKeycode() {
        return keycode;
    }

    public int getFlags() {
        return flags;
    }

    public int getExtra() {
        return extra;
    }

    public static class KeyEventDecoder implements MessageDecoder {

        @Override
        public Message2 decode(PacketReader packetReader) {
            return readFrom(packetReader);
        }

        public KeyEvent2 readFrom(PacketReader packetReader) {
            return new KeyEvent2(packetReader);
        }
    }

}
