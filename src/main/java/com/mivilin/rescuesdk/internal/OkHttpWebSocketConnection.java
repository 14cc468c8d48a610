/*
 * WebSocket connection built on OkHttp. connect stores the callback, builds a request for the url
 * from the injected builder and opens the socket. OkHttp's listener callbacks then update the open
 * flag, report an open or a failure to the callback, and forward binary messages to the reader set
 * by setListener. send and close act on the socket from the last connect, so connect must be
 * called first.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class OkHttpWebSocketConnection implements WebSocketConnection {

    /**
     * 1001 is the standard WebSocket going-away status code, sent on an intentional close.
     */
    private static final int CLOSE_CODE = 1001;
    private static final String CLOSE_REASON = "Expected close";

    private final OkHttpClient client;
    private ByteBufferListener reader;
    private final Request.Builder requestBuilder;
    private WebSocketCallback callback;
    private WebSocket webSocket;
    /**
     * Volatile because OkHttp calls the listener, which writes this flag, on its own threads,
     * while isOpen may be read from another thread.
     */
    private volatile boolean open;

    @Inject
    public OkHttpWebSocketConnection(OkHttpClient client, Request.Builder builder) {
        this.client = client;
        this.requestBuilder = builder;
    }

    @Override
    public void connect(String url, final WebSocketCallback callback) {
        this.callback = callback;
        final WebSocketListener socketListener = new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open = true;
                OkHttpWebSocketConnection.this.callback.onConnected(OkHttpWebSocketConnection.this);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Messages that arrive before setListener is called are dropped.
                if (reader != null) {
                    reader.onData(bytes.asByteBuffer());
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
                open = false;
                OkHttpWebSocketConnection.this.callback.onFailure(throwable);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // A normal close only clears the flag; the callback is not told about it.
                open = false;
            }
        };
        final Request request = requestBuilder
                .url(url)
                .build();
        webSocket = client.newWebSocket(request, socketListener);
    }

    @Override
    public void send(byte[] payload) {
        webSocket.send(ByteString.of(payload));
    }

    @Override
    public void setListener(ByteBufferListener listener) {
        reader = listener;
    }

    @Override
    public void close() {
        open = false;
        webSocket.close(CLOSE_CODE, CLOSE_REASON);
    }

    @Override
    public boolean isOpen() {
        return open;
    }
}
