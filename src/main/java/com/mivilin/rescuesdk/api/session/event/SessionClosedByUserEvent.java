package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.internal.DisconnectingSessionEvent;

/**
 * Indicates the session was closed by the user.
 */
public final class SessionClosedByUserEvent extends DisconnectingSessionEvent {

    /**
     * User-side counterpart of SessionClosedByTechEvent; both extend DisconnectingSessionEvent.
     */
    public SessionClosedByUserEvent(Session session) {
        super(session);
    }
}
