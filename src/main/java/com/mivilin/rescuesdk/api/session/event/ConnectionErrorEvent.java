package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session could not be set up or was lost.
 */
public class ConnectionErrorEvent extends Event {

    private final Session session;

    public ConnectionErrorEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
