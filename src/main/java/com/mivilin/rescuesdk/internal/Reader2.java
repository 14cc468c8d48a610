/*
 * A TaskLoop that reads framed packets and gives each payload to the handler registered for its
 * channel id. It runs until stopped or until the closing flag it was given is set. A read failure
 * that is first to set that flag calls the terminator. requestStop sets both flags and closes the
 * stream to end a blocked read.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.assistedinject.Assisted;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Reads the packets of a gateway data channel and hands each payload to the handler of its
 * channel id. A packet: channel id (int), flags (int, 1 = encrypted), length (int), payload;
 * ints little-endian.
 */
public class Reader2 implements TaskLoop {

    private final AtomicBoolean closing;
    private final DataInputStream input;
    private final HashMap<Integer, PacketHandler> channels;
    private final Terminator terminator;
    private volatile boolean stopRequested;

    @Inject
    public Reader2(@Assisted AtomicBoolean closing, @Assisted InputStream input,
                   @Assisted HashMap<Integer, PacketHandler> channels, @Assisted Terminator terminator,
                   @Assisted String name) {
        this.closing = closing;
        this.input = new DataInputStream(input);
        this.channels = channels;
        this.terminator = terminator;
    }

    @Override
    public void runLoop() {
        // One 12-byte header buffer, three 4-byte ints, is reused for every packet.
        byte[] header = new byte[12];
        try {
            while (!stopRequested && !closing.get()) {
                input.readFully(header);
                // Bytes 4 to 7 hold the flags; this loop reads past them without using them.
                int channelId = ByteUtils.readInt(header, 0);
                int length = ByteUtils.readInt(header, 8);
                // A negative length such as -1 would make the array allocation fail, so it becomes
                // an IOException that ends the loop like any read error.
                if (length < 0) {
                    throw new IOException("Invalid packet length " + length);
                }
                byte[] payload = new byte[length];
                // readFully blocks until the whole payload arrives, or throws EOFException if the
                // stream ends first.
                input.readFully(payload);
                // Packets for an unregistered channel id are still read in full and then dropped,
                // so the next header starts at the right byte.
                PacketHandler handler = channels.get(channelId);
                if (handler != null) {
                    // Arrays.copyOf returns a new array of the same length, so the handler gets
                    // its own copy.
                    handler.send(Arrays.copyOf(payload, length));
                }
            }
        } catch (IOException e) {
            // compareAndSet lets only the first party to mark closing call the terminator. A
            // failure after requestStop, or after another close, just ends the loop.
            if (closing.compareAndSet(false, true)) {
                terminator.terminate();
            }
        }
    }

    @Override
    public void requestStop() {
        stopRequested = true;
        // Setting the shared flag here means the read error caused by the close below does not
        // call the terminator.
        closing.set(true);
        try {
            // Closing the stream makes a pending readFully throw, which ends the loop. An error
            // from close is ignored.
            input.close();
        } catch (IOException ignored) {
        }
    }

    public interface ReaderFactory {
        Reader2 create(AtomicBoolean closing, InputStream input, HashMap<Integer, PacketHandler> channels,
                       Terminator terminator, String name);
    }
}
