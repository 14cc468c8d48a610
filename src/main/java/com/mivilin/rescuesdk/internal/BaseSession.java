/*
 * App-facing Session that keeps no state of its own: connect, disconnect and getEventBus all
 * forward unchanged to the SessionSource given at construction, so their behaviour and locking
 * come from that source.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.config.SessionConfig;

/**
 * The app's view of a session: forwards to the session source.
 */
public class BaseSession implements Session {

    private final SessionSource source;

    public BaseSession(SessionSource source) {
        this.source = source;
    }

    @Override
    public void connect(SessionConfig config) {
        source.connect(config);
    }

    @Override
    public void disconnect() {
        source.disconnect();
    }

    @Override
    public EventDispatcher getEventBus() {
        return source.getEventBus();
    }
}
