/*
 * Callers on any thread put packets, flush markers and a stop marker into one unbounded queue.
 * runLoop, run by a single worker, takes them in order and writes each packet as a 12-byte header
 * of three ints followed by its payload. The shared closing flag makes write refuse new packets
 * once a stop is requested or a write has failed. After an I/O failure the terminator is called
 * only if that failure is the first thing to set the flag.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.assistedinject.Assisted;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Writes the packets queued on a gateway data channel, in order, on its own worker; every packet
 * written restarts the channel's heartbeat. The framing is the one Reader2 reads.
 */
public class Writer implements TaskLoop {

    private static final Frame2 FLUSH = null;
    private final AtomicBoolean closing;
    private final OutputStream output;
    private final HeartbeatScheduler pinger;
    private final Terminator terminator;
    private final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    /**
     * Private marker objects compared by identity, so they can never be mistaken for a queued
     * packet.
     */
    private final Object flushMarker = new Object();
    private final Object stopMarker = new Object();

    @Inject
    public Writer(@Assisted AtomicBoolean closing, @Assisted OutputStream output,
                  @Assisted HeartbeatScheduler pinger, @Assisted Terminator terminator, @Assisted String name) {
        this.closing = closing;
        this.output = output;
        this.pinger = pinger;
        this.terminator = terminator;
    }

    public void write(Frame2 packet) throws PacketChannel.ChannelException {
        // Only write checks the flag; packets already queued are still written until the loop
        // reaches the stop marker.
        if (closing.get()) {
            throw new PacketChannel.ChannelException();
        }
        queue.add(packet);
    }

    public void flush() {
        queue.add(flushMarker);
    }

    @Override
    public void runLoop() {
        // One buffer is reused for every packet: channel id at offset 0, encryption flag (1 or 0)
        // at 4, payload length at 8.
        byte[] header = new byte[12];
        try {
            while (true) {
                Object next = queue.take();
                if (next == stopMarker) {
                    break;
                }
                if (next == flushMarker) {
                    output.flush();
                    continue;
                }
                Frame2 packet = (Frame2) next;
                ByteUtils.writeInt(header, packet.getChannelId(), 0);
                ByteUtils.writeInt(header, packet.isEncrypted() ? 1 : 0, 4);
                ByteUtils.writeInt(header, packet.getLength(), 8);
                output.write(header);
                output.write(packet.getData(), packet.getOffset(), packet.getLength());
                pinger.restart();
            }
        } catch (IOException e) {
            // If requestStop already set the flag, the terminator is not called; otherwise the
            // first failure sets it and terminates exactly once.
            if (closing.compareAndSet(false, true)) {
                terminator.terminate();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt status for whoever owns the worker thread; nothing further is
            // written.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void requestStop() {
        closing.set(true);
        // Anything queued before the stop marker is still written, and anything queued after it is
        // left in the queue.
        queue.add(stopMarker);
    }

    public interface WriterFactory {
        Writer create(AtomicBoolean closing, OutputStream output, HeartbeatScheduler pinger,
                      Terminator terminator, String name);
    }
}
