package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

/**
 * The website accepted the session and its connected state was set.
 */
public class ConnectedEvent extends Event {

    private final ActiveSession session;

    public ConnectedEvent(ActiveSession session) {
        this.session = session;
    }

    public ActiveSession getSession() {
        return session;
    }
}
