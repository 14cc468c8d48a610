package com.mivilin.rescuesdk.api.session;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.config.SessionConfig;

/**
 * One remote-support session: connect with a SessionConfig, follow it through the events posted on
 * its event bus, and disconnect.
 */
public interface Session {

    void connect(SessionConfig config);

    void disconnect();

    EventDispatcher getEventBus();
}
