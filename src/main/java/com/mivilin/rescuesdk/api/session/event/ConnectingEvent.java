package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session started connecting; the session may be null.
 */
public class ConnectingEvent extends Event {

    private final Session session;

    public ConnectingEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
