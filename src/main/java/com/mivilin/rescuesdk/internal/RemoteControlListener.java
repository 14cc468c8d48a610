/*
 * Turns session lifecycle callbacks into remote-control SDK events on the dispatcher. Start is
 * logged and its event carries the client; stop, pause and resume send events that ignore their
 * client argument.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.streaming.StreamingClient;

import org.slf4j.Logger;

public class RemoteControlListener implements StreamingEventListener {

    protected final Logger logger = LogFactory.getLogger(getClass());
    private final EventDispatcher eventDispatcher;

    public RemoteControlListener(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onStart(StreamingClient client) {
        logger.info("Remote control starts.");
        eventDispatcher.dispatch(new SdkStreamingStartedEvent(client));
    }

    @Override
    public void onStop(StreamingClient client) {
        // No log line is written here, unlike onStart.
        eventDispatcher.dispatch(new SdkStreamingStoppedEvent());
    }

    @Override
    public void onPause(StreamingClient client) {
        eventDispatcher.dispatch(new SdkStreamingPausedEvent());
    }

    @Override
    public void onResume(StreamingClient client) {
        eventDispatcher.dispatch(new SdkStreamingResumedEvent());
    }
}
