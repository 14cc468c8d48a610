/*
 * Builds a resume request packet of type RESUME that has a header and no payload.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class ResumeRequest implements SerializableMessage {

    @Override
    public byte[] toBytes() {
        return new PacketBuilder(MessageTypes.RESUME, 0).build();
    }
}
