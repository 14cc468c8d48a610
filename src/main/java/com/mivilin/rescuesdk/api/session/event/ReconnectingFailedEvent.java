/*
 * A ConnectionErrorEvent subtype, not a ReconnectingEvent one, carrying only the session passed
 * in.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * Reconnecting gave up.
 */
public final class ReconnectingFailedEvent extends ConnectionErrorEvent {

    public ReconnectingFailedEvent(Session session) {
        super(session);
    }
}
