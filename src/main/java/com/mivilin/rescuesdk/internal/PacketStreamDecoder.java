package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * Handles data from a packet stream (in the form of byte arrays).
 * When it detects a complete message, it deserializes the message with
 * the appropriate decoder. The message will then be forwarded down a chain
 * of packet filters. If a filter is interested in the packet, it will be
 * dispatched to that filter.
 *
 * @exclude
 */
public class PacketStreamDecoder extends AbstractPacketHandler {

    public static final int MAGIC = 1380144204;

    private final Logger logger = LogFactory.getLogger(getClass());
    private final Map<Integer, MessageDecoder> decoders;
    private final List<PacketFilter> filters;

    /**
     * Reassembly buffer. A packet larger than 64000 bytes can never complete here and is
     * eventually discarded.
     */
    private byte[] buffer = new byte[64000];
    private int bufferedLength;

    @Inject
    public PacketStreamDecoder(Map<Integer, MessageDecoder> decoders, @Assisted List<PacketFilter> filters) {
        super(false, MAGIC);
        this.filters = filters;
        this.decoders = decoders;
    }

    /**
     * Reads a byte array into the buffer.
     * The buffer is processed to extract complete messages.
     * @param source the received bytes
     */
    @Override
    public void send(byte[] source) {
        int offset = 0;
        while (offset < source.length) {
            // The buffer is full and no complete packet came out of it, so everything buffered is
            // dropped to make room.
            if (bufferedLength == buffer.length) {
                logger.warn("RCCB: packet exceeds buffer size, discarding buffered data.");
                bufferedLength = 0;
            }
            // Copies at most the free space. For example, 70000 bytes into an empty buffer go in
            // as 64000 and then 6000, with processing in between.
            int count = Math.min(source.length - offset, buffer.length - bufferedLength);
            System.arraycopy(source, offset, buffer, bufferedLength, count);
            bufferedLength += count;
            offset += count;
            processBuffer();
        }
    }

    /**
     * Extracts and dispatches the complete messages held in the buffer.
     */
    private void processBuffer() {
        int start = 0;

        // No packet can be shorter than 8 bytes, the smallest size accepted below.
        if (bufferedLength < 8) {
            logger.debug("RCCB: insufficient data.");
            return;
        }

        while (bufferedLength - start >= 8) {
            PacketReader reader = new PacketReader(buffer, start);
            int size = reader.readLength();
            // After an invalid size the loop stops. These bytes stay buffered until the overflow
            // reset drops them.
            if (size < 8) {
                logger.debug("RCCB: invalid size.");
                break;
            }
            // Partial packet: keep it and wait for the next chunk.
            if (size > bufferedLength - start) {
                logger.debug("RCCB: insufficient data, wait for next chunk");
                break;
            }
            // The next packet starts here whatever the decoder reads. Unknown or unaccepted
            // packets are skipped by their size.
            int end = start + size;

            Message2 message = decodePacket(reader);
            // Unknown types, null decodes and messages no filter accepts are logged and dropped.
            if (message == null || !dispatch(message)) {
                logger.warn("Unhandled RC Packet: {}", reader.getType());
            }
            start = end;
        }

        // Moves the unconsumed tail to the front. For example, 100 buffered bytes with one 60-byte
        // packet leave 40 bytes at index 0.
        System.arraycopy(buffer, start, buffer, 0, bufferedLength - start);
        bufferedLength = bufferedLength - start;
        if (bufferedLength > 0) {
            logger.info("RCCB: remaining {}.", bufferedLength);
        }
    }

    /**
     * Creates a packet with the specified type and payload.
     * If the specified packet type is unknown, it will return null.
     *
     * @param packetReader A reader over the packet data.
     * @return The packet, if it was recognized, otherwise null.
     */
    private Message2 decodePacket(PacketReader packetReader) {
        // Decoders are keyed by packet type.
        MessageDecoder decoder = decoders.get(packetReader.getType());
        if (decoder == null) {
            return null;
        }
        return decoder.decode(packetReader);
    }

    /**
     * Dispatches the specified message to a listener.
     *
     * @param message The incoming message.
     * @return <code>true</code> if the message was dispatched,
     * otherwise <code>false</code>.
     */
    private boolean dispatch(Message2 message) {
        // Filters are tried in list order. The first that accepts ends the search, so later
        // filters never see the message.
        for (PacketFilter filter : filters) {
            if (filter.accept(message)) {
                return true;
            }
        }
        return false;
    }

    public interface Factory2 {

        PacketStreamDecoder create(List<PacketFilter> filters);

    }
}
