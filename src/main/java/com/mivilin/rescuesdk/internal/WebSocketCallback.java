/*
 * Told once a websocket connection opens, or given the cause when it fails.
 */
package com.mivilin.rescuesdk.internal;

public interface WebSocketCallback {
    void onConnected(WebSocketConnection connection);

    void onFailure(Throwable t);
}
