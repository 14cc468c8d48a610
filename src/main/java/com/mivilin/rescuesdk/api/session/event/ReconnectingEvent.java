package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.session.Session;

/**
 * The connection was lost and the session tries to reconnect.
 */
public final class ReconnectingEvent extends Event {

    private final Session session;

    public ReconnectingEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
