/*
 * Base wrapper that forwards connect, send, setListener and close unchanged to the wrapped
 * connection; subclasses override the calls they need to observe and use the protected delegate
 * directly.
 */
package com.mivilin.rescuesdk.internal;

public abstract class DelegatingConnection implements WebSocketConnection {

    protected final WebSocketConnection delegate;

    public DelegatingConnection(WebSocketConnection delegate) {
        this.delegate = delegate;
    }

    @Override
    public void connect(String url, WebSocketCallback callback) {
        delegate.connect(url, callback);
    }

    @Override
    public void send(byte[] bytes) {
        delegate.send(bytes);
    }

    @Override
    public void setListener(ByteBufferListener listener) {
        delegate.setListener(listener);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
