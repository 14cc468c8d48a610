/*
 * Internal disconnected event for a session. It only hands the session to DisconnectedEvent.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;

public class DisconnectedSessionEvent extends DisconnectedEvent {
    public DisconnectedSessionEvent(Session session) {
        super(session);
    }
}
