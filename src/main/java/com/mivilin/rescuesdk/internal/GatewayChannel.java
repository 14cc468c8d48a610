/*
 * Runs one framed connection over a socket. A writer task sends frames, a reader task hands
 * incoming data to handlers looked up by id, and a heartbeat scheduler pings through the root
 * handler. Both tasks share the closing flag and a terminator that stops them and the pinger.
 * start launches everything once and attaches every handler so each can send. The disconnect is
 * reported when both tasks have finished, or directly if the channel closes before start.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.SuppressLint;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class GatewayChannel extends ClosableChannel implements PacketChannel {

    private final ExecutorService executor;
    private final Worker2 readerTask;
    private final Worker2 writerTask;
    private final String name;
    private AtomicBoolean closing = new AtomicBoolean();
    private boolean started;
    private final HeartbeatScheduler pinger;
    private PacketHandler rootHandler;
    private final InputStream inputStream;
    private final OutputStream outputStream;

    @SuppressLint("UseSparseArrays")
	private HashMap<Integer, PacketHandler> channels = new HashMap<Integer, PacketHandler>();
    private final Writer writer;
    private ChannelSocket connection;

    @Inject
    public GatewayChannel(
            ExecutorService executor,
            Reader2.ReaderFactory readerFactory,
            Writer.WriterFactory writerFactory,
            HeartbeatScheduler pinger,
            @ChannelModule.ControlHandler PacketHandler rootHandler,
            @Assisted ChannelSocket connection,
            @Assisted String name,
            @Assisted Collection<PacketHandler> handlers) {

        this.executor = executor;
        this.name = name;
        this.connection = connection;
        this.pinger = pinger;
        inputStream = connection.getInputStream();
        outputStream = connection.getOutputStream();
        this.rootHandler = rootHandler;
        // The root handler is added to the collection the caller passed in. Handlers with the same
        // id share one map key, so a later one replaces an earlier one.
        handlers.add(rootHandler);

        for (PacketHandler handler : handlers) {
            channels.put(handler.id(), handler);
        }

        Terminator terminator = () -> GatewayChannel.this.terminate();

        // Runs once both the reader and the writer task have finished
        Runnable closeCallback = new Runnable() {
            public int counter = 2;
            @Override
            public void run() {
                if (decrement() == 0) {
                    onReaderClosed();
                }
            }
            synchronized private int decrement() {
                return --counter;
            }
        };

        writer = writerFactory.create(
                closing, outputStream, pinger, terminator, name);
        writerTask = new Worker2(writer);
        writerTask.addCompletionCallback(closeCallback);

        Reader2 reader = readerFactory.create(
                closing, inputStream, channels, terminator, name);
        readerTask = new Worker2(reader);
        readerTask.addCompletionCallback(closeCallback);
    }

    @Override public void start() {

        // started is checked and set under the lock, so concurrent calls launch the tasks and the
        // pinger only once.
        synchronized (this) {
            if (started) return;
            started = true;
        }
        executor.execute(writerTask);
        executor.execute(readerTask);
        pinger.start(new PingTask(rootHandler));
        attachHandlers();
    }

    synchronized private boolean isStarted() {
        return started;
    }

    private void attachHandlers() {
        for (PacketHandler handler : channels.values()) {
            handler.attach(this);
        }
    }

    @Override protected void onClose() {

        if (isStarted()) {
            terminate();
        } else {
            notifyDisconnected();
        }
        closeConnection();
    }

    private void terminate() {
        writerTask.stop();
        readerTask.stop();
        pinger.stop();
    }

    private void onReaderClosed() {
        notifyDisconnected();
    }

    private void closeConnection() {
        // The socket is closed on the executor, so onClose returns without waiting for the close
        // to finish.
        executor.execute(() -> connection.close());
    }

    @Override public void send(Frame2 packet) throws ChannelException {
        writer.write(packet);
    }

    @Override public void flush() {
        writer.flush();
    }
}
