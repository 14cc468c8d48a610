/*
 * Opens a control connection through a socket source, wraps its streams in a line reader and a
 * writer, and runs path negotiation before marking itself open. The socket source is taken from
 * the factory at construction. switchGateway replaces it, so the next open uses the new source.
 * isClosed starts as true and becomes false only after negotiation succeeds.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class ControlChannelImpl implements ControlChannel {

    private Connection2 socket;
    private LineReader reader;
    private OutputStreamWriter writer;

    private Provider2<GatewaySocketSource> socketFactory;
    private GatewaySocketSource socketSource;
    private PathHandler pathHandler;

    private volatile boolean isClosed = true;

    public ControlChannelImpl(
            Provider2<GatewaySocketSource> socketFactory,
            PathHandler pathHandler) {

        this.socketFactory = socketFactory;
        this.socketSource = socketFactory.newInstance();
        this.pathHandler = pathHandler;
    }

    @Override public void open() throws ControlException {

        socket = socketSource.openSocket();
        // opened stays false if stream setup or negotiation throws, so the finally block closes
        // the socket instead of leaving it open.
        boolean opened = false;
        try {
            reader = new LineReader(socket.getInputStream());
            writer = new OutputStreamWriter(socket.getOutputStream());
            pathHandler.negotiate(this);
            isClosed = false;
            opened = true;
        } catch (IOException e) {
            throw new ControlException();
        } finally {
            // Closing the socket also closes its streams.
            if (!opened) {
                try {
                    socket.close();
                } catch (IOException ignore) { }
            }
        }
    }

    @Override public LineReader getReader() {
        return reader;
    }

    @Override public OutputStreamWriter getWriter() {
        return writer;
    }

    @Override public void close() {
        // The streams and socket are closed only after a successful open. isClosed is set to true
        // either way, so a second call closes nothing again.
        if (!isClosed) {
            try {
                writer.close();
            } catch (IOException ignore) { }
            try {
                reader.close();
            } catch (IOException ignore) { }
            try {
                socket.close();
            } catch (IOException ignore) { }
        }
        isClosed = true;
    }

    @Override public void sendMessage(String message) throws IOException {
        writer.write(message);
        writer.flush();
    }

    @Override public String getAddress() {
        return socketSource.getAddress();
    }

    /**
     * Only the source is replaced; a socket that is already open stays as it is until close and
     * open run again.
     */
    @Override public void switchGateway() {
        socketSource = socketFactory.newInstance();
    }

    @Override public boolean isClosed() {
        return isClosed;
    }
}
