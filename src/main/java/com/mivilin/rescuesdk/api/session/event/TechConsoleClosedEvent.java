/*
 * A DisconnectingEvent subtype, unlike TechConsoleConnectionLostEvent, which is a
 * ConnectionErrorEvent; it carries only the session.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The technician closed the console.
 */
public final class TechConsoleClosedEvent extends DisconnectingEvent {

    public TechConsoleClosedEvent(Session session) {
        super(session);
    }
}
