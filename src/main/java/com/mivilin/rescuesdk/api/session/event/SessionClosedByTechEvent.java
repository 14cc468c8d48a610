package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.internal.DisconnectingSessionEvent;

/**
 * Indicates the session was closed by the technician.
 */
public final class SessionClosedByTechEvent extends DisconnectingSessionEvent {

    /**
     * Technician-side counterpart of SessionClosedByUserEvent; both extend
     * DisconnectingSessionEvent.
     */
    public SessionClosedByTechEvent(Session session) {
        super(session);
    }
}
