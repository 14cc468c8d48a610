/*
 * Stream-state event that gives handlers the StreamingClient set at construction, through which
 * they can pause, resume or stop the stream.
 */
package com.mivilin.rescuesdk.api.streaming.event;

import com.mivilin.rescuesdk.api.streaming.StreamingClient;

public class StreamingStartedEvent extends StreamingStateEvent {

    private final StreamingClient streamingClient;

    public StreamingStartedEvent(StreamingClient streamingClient) {
        this.streamingClient = streamingClient;
    }

    public StreamingClient getStreamingClient() {
        return streamingClient;
    }
}
