/*
 * Turns session lifecycle callbacks into display-streaming SDK events on the dispatcher. Start is
 * logged and its event carries the client; stop, pause and resume send events that ignore their
 * client argument.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.streaming.StreamingClient;
import com.mivilin.rescuesdk.api.streaming.display.event.DisplayStreamingPausedEvent;
import com.mivilin.rescuesdk.api.streaming.display.event.DisplayStreamingResumedEvent;
import com.mivilin.rescuesdk.api.streaming.display.event.DisplayStreamingStartedEvent;
import com.mivilin.rescuesdk.api.streaming.display.event.DisplayStreamingStoppedEvent;

import org.slf4j.Logger;

public class ScreenMonitorListener implements StreamingEventListener {

    protected final Logger logger = LogFactory.getLogger(getClass());
    private final EventDispatcher eventDispatcher;

    public ScreenMonitorListener(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onStart(StreamingClient client) {
        logger.info("Remote view starts.");
        eventDispatcher.dispatch(new DisplayStreamingStartedEvent(client));
    }

    @Override
    public void onStop(StreamingClient client) {
        // The stopped event carries no client and no log line is written, unlike onStart. The
        // paused and resumed events below follow the same pattern.
        eventDispatcher.dispatch(new DisplayStreamingStoppedEvent());
    }

    @Override
    public void onPause(StreamingClient client) {
        eventDispatcher.dispatch(new DisplayStreamingPausedEvent());
    }

    @Override
    public void onResume(StreamingClient client) {
        eventDispatcher.dispatch(new DisplayStreamingResumedEvent());
    }
}
