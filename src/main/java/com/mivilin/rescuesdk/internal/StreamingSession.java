/*
 * Streaming client that is also a connected session and a foreground/background callback, started
 * explicitly with start.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.streaming.StreamingClient;

public interface StreamingSession extends StreamingClient, ConnectedSession, PermissionCallback {
    @Override
    void onForeground();
    @Override
    void onBackground();

    void start();
}
