package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session reached the console and waits for a technician to pick it up.
 */
public final class WaitingForTechnicianEvent extends ConnectionActiveEvent {

    public WaitingForTechnicianEvent(Session session) {
        super(session);
    }
}
