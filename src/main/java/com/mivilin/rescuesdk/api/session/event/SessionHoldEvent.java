package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The technician put the session on hold.
 */
public final class SessionHoldEvent extends ConnectionActiveEvent {

    public SessionHoldEvent(Session session) {
        super(session);
    }
}
