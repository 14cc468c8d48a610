/*
 * Internal connecting event for a session. It only hands the session to ConnectingEvent.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.ConnectingEvent;

public class ConnectingSessionEvent extends ConnectingEvent {
    public ConnectingSessionEvent(Session session) {
        super(session);
    }
}
