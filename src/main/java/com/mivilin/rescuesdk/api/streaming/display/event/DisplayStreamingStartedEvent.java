/*
 * Event that gives handlers the StreamingClient for the display stream, through which they can
 * pause, resume or stop it; the client is fixed at construction.
 */
package com.mivilin.rescuesdk.api.streaming.display.event;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.streaming.StreamingClient;

public final class DisplayStreamingStartedEvent extends Event {

    private final StreamingClient streamingClient;

    public DisplayStreamingStartedEvent(StreamingClient streamingClient) {
        this.streamingClient = streamingClient;
    }

    public StreamingClient getStreamingClient() {
        return streamingClient;
    }
}
