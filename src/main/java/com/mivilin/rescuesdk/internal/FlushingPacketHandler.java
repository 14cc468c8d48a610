/*
 * Serializes each message and hands the bytes to the wrapped PacketHandler, then releases the
 * BlockingGate, so each release comes after its send call has returned.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class FlushingPacketHandler implements PacketHandler2 {

    private final PacketHandler channel;
    private final BlockingGate flusher;

    public FlushingPacketHandler(PacketHandler channel, BlockingGate flusher) {
        this.channel = channel;
        this.flusher = flusher;
    }

    @Override
    public void handle(SerializableMessage packet) {
        byte[] bytes = packet.toBytes();
        channel.sendBytes(bytes);
        // Released only after sendBytes returns; a send that throws skips the release.
        flusher.release();
    }
}
