/*
 * Base for handlers that turn outgoing data into channel frames. sendInts and sendFormatted encode
 * their arguments as bytes and pass them to sendBytes. sendBytes splits the bytes into chunks
 * tagged with this handler's id and writes each one as an encrypted or a plain frame. Until attach
 * supplies a channel, sendBytes returns false and nothing is sent.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

public abstract class AbstractPacketHandler implements PacketHandler {

    private PacketChannel channel;

    private final int id;

    private final boolean encrypted;

    public AbstractPacketHandler(boolean encrypted, int id) {
        this.encrypted = encrypted;
        this.id = id;
    }
    
    @Override public final int id() {
    	return id;
    }

    @Override public void attach(PacketChannel channel) {
        this.channel = channel;
    }

    /**
     * Each int takes four bytes starting at index i*4, so three ints fill a 12-byte array.
     */
    @Override public boolean sendInts(int ... ints) {
        byte[] bytes = new byte[ints.length * 4];
        for (int i = 0; i < ints.length; i++) {
            ByteUtils.writeInt(bytes, ints[i], i * 4);
        }
        return sendBytes(bytes);
    }

    @Override public boolean sendFormatted(String format, Object... args) {
        // With no arguments the format string is sent as is, so a lone '%' is never parsed.
        // Otherwise Locale.US keeps numbers from being localized.
        String text = ((args == null) || (args.length == 0))
                ? format : String.format(Locale.US, format, args);
        try {
            return sendBytes(text.getBytes("utf-8"));
        } catch (UnsupportedEncodingException won) { 
        	// utf-8 is always supported
        }
        return false;
    }

    @Override public boolean sendBytes(byte[] bytes) {
    	if (channel == null) {
    		return false;
    	}

        // An empty array splits into no chunks, so nothing is written and true is returned.
        List<VPacket> vPackets = VPacket.split(id, bytes);
        try {
            writePackets(vPackets);
            return true;
        } catch (IOException ioe) {

        }
        return false;
    }

    /**
     * Synchronized so that the chunks of one payload reach the channel in a row, rather than
     * interleaved with chunks another thread sends through this handler.
     */
    synchronized private void writePackets(List<VPacket> packets)
            throws PacketChannel.ChannelException {
        for (VPacket packet : packets) {
            if (encrypted) {
                channel.send(Frame2.encrypted(packet));
            } else {
                channel.send(Frame2.plain(packet));
            }
        }
    }

    @Override public void flush() {
        channel.flush();
    }

    protected void close() {
        if (channel != null) channel.disconnect();
    }

    @Override public abstract void send(byte[] bytes);
}
