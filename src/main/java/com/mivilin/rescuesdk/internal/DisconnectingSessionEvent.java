/*
 * Internal disconnecting event for a session. It only hands the session to DisconnectingEvent.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.DisconnectingEvent;

public class DisconnectingSessionEvent extends DisconnectingEvent {
    public DisconnectingSessionEvent(Session session) {
        super(session);
    }
}
