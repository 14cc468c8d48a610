/*
 * SDK subclass of the started streaming event; it only passes the streaming client to the base
 * constructor.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.streaming.StreamingClient;
import com.mivilin.rescuesdk.api.streaming.event.StreamingStartedEvent;

public class SdkStreamingStartedEvent extends StreamingStartedEvent {

    public SdkStreamingStartedEvent(StreamingClient streamingClient) {
        super(streamingClient);
    }

}
