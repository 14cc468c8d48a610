/*
 * Writes each reply to the connection's writer and flushes at once, so nothing stays buffered in
 * the writer; an IOException propagates to the caller.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class StreamPacketWriter implements PacketWriter {

    private final ChannelSocket connection;

    public StreamPacketWriter(ChannelSocket connection) {
        this.connection = connection;
    }

    @Override
    public void writePacket(Reply event) throws IOException {
        OutputStreamWriter writer = this.connection.getWriter();
        event.writeTo(writer);
        writer.flush();
    }
}
