package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.streaming.event.StreamingPausedEvent;
import com.mivilin.rescuesdk.api.streaming.event.StreamingResumedEvent;

import javax.inject.Singleton;

/**
 * Whether the app paused the screen stream; a stream the technician opens while paused starts
 * paused.
 */
@Singleton
public class RemoteControlState {

    private volatile boolean paused;

    public boolean isPaused() {
        return paused;
    }

    @Subscribe
    public void onStreamingPaused(StreamingPausedEvent event) {
        paused = true;
    }

    @Subscribe
    public void onStreamingResumed(StreamingResumedEvent event) {
        paused = false;
    }
}
