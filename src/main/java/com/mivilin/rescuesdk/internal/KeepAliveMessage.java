/*
 * Represents a keep-alive packet of type KEEPALIVE with no payload. The nested decoder builds an
 * instance without reading anything from the packet reader.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class KeepAliveMessage implements SerializableMessage {

    public KeepAliveMessage() {
    }

    /**
     * Reads nothing, because the message has no payload fields.
     */
    private KeepAliveMessage(PacketReader packetReader) {
    }

    @Override
    public byte[] toBytes() {
		return new PacketBuilder(MessageTypes.KEEPALIVE, 0).build();
	}

    public static class KeepAliveDecoder implements MessageDecoder {

        @Override
        public Message2 decode(PacketReader packetReader) {
            return readFrom(packetReader);
        }

        public KeepAliveMessage readFrom(PacketReader packetReader) {
            return new KeepAliveMessage(packetReader);
        }
    }
}
