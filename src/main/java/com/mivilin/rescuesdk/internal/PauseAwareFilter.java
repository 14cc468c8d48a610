/*
 * Packet filter that follows streaming pause and resume events and, while paused, accepts only
 * mouse and key messages.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.streaming.event.StreamingPausedEvent;
import com.mivilin.rescuesdk.api.streaming.event.StreamingResumedEvent;

public class PauseAwareFilter implements PacketFilter {

    private boolean paused = false;

    /**
     * Registering here means the filter receives events from construction on; it starts unpaused.
     */
    public PauseAwareFilter(final EventDispatcher eventDispatcher) {
        eventDispatcher.add(this);
    }

    @Subscribe
    public void onStreamingPaused(final StreamingPausedEvent event) {
        paused = true;
    }

    @Subscribe
    public void onStreamingResumed(final StreamingResumedEvent event) {
        paused = false;
    }

    @Override
    public boolean accept(final Message2 message) {
        // Example: a MouseEvent gives true while paused and false after a resume; any other
        // message type always gives false.
        if (paused) {
            if (message instanceof MouseEvent) {
                return true;
            } else if (message instanceof KeyEvent2) {
                return true;
            }
        }
        return false;
    }
}
