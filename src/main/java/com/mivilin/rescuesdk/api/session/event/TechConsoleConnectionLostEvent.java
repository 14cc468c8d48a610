/*
 * A ConnectionErrorEvent subtype, unlike TechConsoleClosedEvent, which is a DisconnectingEvent; it
 * carries only the session.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The console lost its connection.
 */
public final class TechConsoleConnectionLostEvent extends ConnectionErrorEvent {

    public TechConsoleConnectionLostEvent(Session session) {
        super(session);
    }
}
