/*
 * Builds an acknowledgement packet of type ACK that has a header and no payload bytes.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class AckRequest implements SerializableMessage {

    @Override
    public byte[] toBytes() {
        // A payload size of 0 means the built array holds only the packet header.
        return new PacketBuilder(MessageTypes.ACK, 0).build();
    }

}
