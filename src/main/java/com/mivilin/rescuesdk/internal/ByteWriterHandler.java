/*
 * Serializes each outgoing message with toBytes and passes the bytes straight to the wrapped
 * PacketHandler's sendBytes, with no buffering and no gate to release afterwards.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class ByteWriterHandler implements PacketHandler2 {

    private final PacketHandler channel;

    public ByteWriterHandler(PacketHandler channel) {
        this.channel = channel;
    }

    @Override
    public void handle(SerializableMessage packet) {
        byte[] bytes = packet.toBytes();
        channel.sendBytes(bytes);
    }
}
