/*
 * Connection wrapper that counts bytes in both directions. send adds each payload's length before
 * passing the payload on, and setListener wraps the caller's listener so that each received buffer
 * is counted before it is forwarded. getStats takes a snapshot of both totals.
 */
package com.mivilin.rescuesdk.internal;

import java.nio.ByteBuffer;

public class ByteCountingConnection extends DelegatingConnection implements DataChannel {
    private long bytesSent;
    private long bytesReceived;

    public interface ByteCountingConnectionFactory {
        ByteCountingConnection create();
    }

    public ByteCountingConnection(WebSocketConnection delegate) {
        super(delegate);
    }

    @Override
    public void setListener(final ByteBufferListener listener) {
        delegate.setListener(new ByteBufferListener() {
            @Override
            public void onData(ByteBuffer data) {
                // The buffer's capacity is added (for example 100 for a 100-byte buffer) before
                // the caller sees the buffer.
                bytesReceived += data.capacity();
                listener.onData(data);
            }
        });
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public void send(byte[] payload) {
        bytesSent += payload.length;
        delegate.send(payload);
    }

    @Override
    public ConnectionStats getStats() {
        return new ConnectionStats(bytesSent, bytesReceived);
    }

    @Override
    public boolean isClosed() {
        return !isOpen();
    }
}
