/*
 * Carries one int as an INT_VALUE packet with a 4-byte payload. toBytes builds that packet, and
 * the nested IntValueDecoder rebuilds an instance by reading one int from a PacketReader. Equality
 * and the hash both depend only on the value.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class IntValueMessage implements SerializableMessage{

    private int value;

    public IntValueMessage(int value) {
        this.value = value;
    }

    /**
     * Private so that decoding goes through IntValueDecoder; it consumes exactly one int from the
     * reader.
     */
    private IntValueMessage(PacketReader packetReader) {
        value = packetReader.readInt();
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets a subclass instance compare equal when it holds the same value.
        if (!(o instanceof IntValueMessage)) {
            return false;
        }

        IntValueMessage that = (IntValueMessage) o;

        return value == that.value;
    }

    @Override
    public int hashCode() {
        // The int is its own hash, which stays consistent with equals comparing only the value.
        return value;
    }

    @Override
    public byte[] toBytes() {
        // Payload size 4 matches the single writeInt below.
        PacketBuilder builder = new PacketBuilder(MessageTypes.INT_VALUE, 4);
        builder.writeInt(value);
        return builder.build();
    }

    public static class IntValueDecoder implements MessageDecoder {

        @Override
        public Message2 decode(PacketReader packetReader) {
            return readFrom(packetReader);
        }

        public IntValueMessage readFrom(PacketReader packetReader) {
            return new IntValueMessage(packetReader);
        }
    }
}
