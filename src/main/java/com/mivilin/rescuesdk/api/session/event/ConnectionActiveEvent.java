package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session is connected to the console: waiting, connected, on hold or transferred.
 */
public class ConnectionActiveEvent extends Event {

    private final Session session;

    public ConnectionActiveEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
