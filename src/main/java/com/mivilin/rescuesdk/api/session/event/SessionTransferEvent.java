package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The session is being transferred to another technician.
 */
public final class SessionTransferEvent extends ConnectionActiveEvent {

    public SessionTransferEvent(Session session) {
        super(session);
    }
}
