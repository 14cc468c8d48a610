/*
 * Stores the session given at construction without checks, so getSession returns it as passed;
 * TechConsoleClosedEvent is a subtype of this event.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session is being closed.
 */
public class DisconnectingEvent extends Event {

    private final Session session;

    public DisconnectingEvent(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
