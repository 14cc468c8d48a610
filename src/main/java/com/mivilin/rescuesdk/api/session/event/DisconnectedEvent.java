/*
 * Stores the session given at construction without checks, so getSession returns exactly that
 * value, null included; no subclass of it appears here.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session is closed.
 */
public class DisconnectedEvent extends Event {

    private final Session session;

    public DisconnectedEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
