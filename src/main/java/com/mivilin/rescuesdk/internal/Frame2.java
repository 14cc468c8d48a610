package com.mivilin.rescuesdk.internal;

/**
 * One packet on a gateway data channel: its channel id, whether the payload is to be encrypted
 * end to end, and the payload bytes.
 */
public final class Frame2 {

    private final int channelId;
    private final boolean encrypted;
    private final byte[] data;
    private final int offset;
    private final int length;

    private Frame2(int channelId, boolean encrypted, byte[] data, int offset, int length) {
        this.channelId = channelId;
        this.encrypted = encrypted;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public static Frame2 encrypted(VPacket packet) {
        return new Frame2(packet.getChannelId(), true, packet.getData(), packet.getOffset(), packet.getBytes());
    }

    public static Frame2 plain(VPacket packet) {
        return new Frame2(packet.getChannelId(), false, packet.getData(), packet.getOffset(), packet.getBytes());
    }

    public int getChannelId() {
        return channelId;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
