package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The PIN code is not valid.
 */
public final class InvalidPinCodeEvent extends WebsiteErrorEvent {

    public InvalidPinCodeEvent(Session session) {
        super(session);
    }
}
