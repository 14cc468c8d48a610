package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.streaming.StreamingClient;

/**
 * RemoteViewClient calls onStart after negotiation succeeds and onStop when the packet channel
 * disconnects.
 */
public interface StreamingEventListener {
    /**
     * The streaming session has started.
     *
     * @param client the streaming client
     */
    void onStart(StreamingClient client);

    /**
     * The streaming session has stopped.
     *
     * @param client the streaming client
     */
    void onStop(StreamingClient client);

    /**
     * The streaming session has paused.
     *
     * @param client the streaming client
     */
    void onPause(StreamingClient client);

    /**
     * The streaming session has resumed.
     *
     * @param client the streaming client
     */
    void onResume(StreamingClient client);
}
