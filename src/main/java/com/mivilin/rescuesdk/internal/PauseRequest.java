/*
 * Builds a pause request packet of type PAUSE that has a header and no payload.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class PauseRequest implements SerializableMessage {

    @Override
    public byte[] toBytes() {
        return new PacketBuilder(MessageTypes.PAUSE, 0).build();
    }
}
