/*
 * Message with no payload; its decoder builds an instance without reading from the packet, and the
 * private constructor leaves decoding as the only way to create one.
 */
package com.mivilin.rescuesdk.internal;

public class EmptyMessage implements Message2 {
    public static class EmptyMessageDecoder implements MessageDecoder {
        @Override
        public Message2 decode(PacketReader r) {
            return readEmpty(r);
        }

        public EmptyMessage readEmpty(PacketReader pr) {
            return new EmptyMessage(pr);
        }
    }

    private EmptyMessage(PacketReader reader) {}
}
