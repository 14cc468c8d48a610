package com.mivilin.rescuesdk.api.streaming.event;

/**
 * The stream was frozen or unfrozen, as isFrozen() tells.
 */
public class StreamingFreezeStateEvent extends StreamingStateEvent {

    private final boolean frozen;

    public StreamingFreezeStateEvent(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean isFrozen() {
        return frozen;
    }
}
