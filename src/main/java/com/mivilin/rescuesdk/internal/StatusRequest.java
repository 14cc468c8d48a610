/*
 * Builds a status request packet of type STATUS_REQUEST that has a header and no payload.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class StatusRequest implements SerializableMessage {

    @Override
    public byte[] toBytes() {
        return new PacketBuilder(MessageTypes.STATUS_REQUEST, 0).build();
    }
}
