package com.mivilin.rescuesdk.internal;

/**
 * Minimal WebSocket contract used by the session transport.
 */
public interface WebSocketConnection {

    interface WebSocketConnectionFactory {
        WebSocketConnection create();
    }

    /***
     * Set the listener to obtain received data
     * @param listener will contain the received data
     */
    void setListener(ByteBufferListener listener);

    /***
     * Connects to the given endpoint, and sets the given callback to respond to the opened
     * connection
     * @param callback
     */
    void connect(String url, WebSocketCallback callback);

    /***
     * Disconnect the socket
     */
    void close();

    /***
     * Check if the connection is still open, or it is closed.
     * @return if the connection is open
     */
    boolean isOpen();

    /***
     * Send data on the socket.
     *
     * @param bytes
     */
    void send(byte[] bytes);
}
