/*
 * Adapts a plain java.net.Socket to Connection2 by passing each call straight to the socket.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A socket as a gateway connection.
 */
public class SocketConnection implements Connection2 {

    private final Socket socket;

    public SocketConnection(Socket socket) {
        this.socket = socket;
    }

    /**
     * A socket has no name to set, so the name is dropped.
     */
    @Override
    public void setName(String name) {
    }

    @Override
    public boolean isClosed() {
        return socket.isClosed();
    }

    /**
     * Socket.isConnected stays true after close once the socket has connected, so use isClosed to
     * tell that a connection has ended.
     */
    @Override
    public boolean isConnected() {
        return socket.isConnected();
    }

    @Override
    public void close() throws IOException {
        // Closing the socket also closes its input and output streams.
        socket.close();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }
}
