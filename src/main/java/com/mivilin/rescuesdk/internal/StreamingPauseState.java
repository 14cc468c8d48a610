/*
 * Pause flag kept in step with streaming pause and resume events; it starts unpaused and changes
 * only through its two subscribed handlers.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.streaming.event.StreamingPausedEvent;
import com.mivilin.rescuesdk.api.streaming.event.StreamingResumedEvent;

public class StreamingPauseState {
    private boolean paused;

    @Subscribe
    public void onStreamingPaused(final StreamingPausedEvent event) {
        paused = true;
    }

    @Subscribe
    public void onStreamingResumed(final StreamingResumedEvent event) {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
