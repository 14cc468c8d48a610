/*
 * Describes one chunk of a payload as a view over the shared payload array, holding the channel
 * id, the array, and the chunk's offset and length. split cuts a payload into consecutive chunks
 * of at most MAX_CHUNK_SIZE bytes without copying the data.
 */
package com.mivilin.rescuesdk.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VPacket {

    private final int channelId;

    private final byte[] data;

    private final int offset;

    private final int bytes;

    public static final int MAX_CHUNK_SIZE = 5840;

    public static List<VPacket> split(int channelId, byte[] payload) {

    	ArrayList<VPacket> chunks = new ArrayList<VPacket>();
    
    	int offset = 0;
    	
        // A 12000-byte payload yields chunks at offsets 0, 5840 and 11680, with sizes 5840, 5840
        // and 320. An empty payload yields an empty list.
        while (offset < payload.length) {
            int chunkSize = Math.min(MAX_CHUNK_SIZE, payload.length - offset);
            VPacket chunk = new VPacket(channelId, payload, offset, chunkSize);
            chunks.add(chunk);
            offset += chunkSize;
        }
        return chunks;
    }

    /**
     * The array is stored, not copied, so later changes to it show up in every chunk that refers
     * to it.
     */
    protected VPacket(
            int channelId, byte[] data, int offset, int bytes) {
        this.channelId = channelId;
        this.data = data;
        this.offset = offset;
        this.bytes = bytes;
    }

    /**
     * Hashing and equality compare the whole backing array, not only the chunk's range. Two chunks
     * with the same range over different arrays are equal only if those arrays match in full.
     */
    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + getBytes();
        result = prime * result + getChannelId();
        result = prime * result + Arrays.hashCode(getData());
        result = prime * result + getOffset();
        return result;
    }

    @Override public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        VPacket other = (VPacket) obj;

        if (getBytes() != other.getBytes()) {
            return false;
        }
        if (getChannelId() != other.getChannelId()) {
            return false;
        }
        if (!Arrays.equals(getData(), other.getData())) {
            return false;
        }
        if (getOffset() != other.getOffset()) {
            return false;
        }
        return true;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VPacket[ ");
        builder.append("bytes=").append(getBytes()).append(", ");
        builder.append("channelId=").append(getChannelId()).append(", ");
        builder.append("offset=").append(getOffset()).append(", ");
        builder.append("data=");
        for (int i = 0; i < getBytes(); i++) {
            if (i >= 20) break;
            builder.append(getData()[i]).append(" ");
        }
        builder.append("]");
        return builder.toString();
    }

    public int getChannelId() {
        return channelId;
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int getBytes() {
        return bytes;
    }
}
