package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The PIN code is not valid for this kind of session.
 */
public final class InvalidPinCodeForSessionTypeEvent extends WebsiteErrorEvent {

    public InvalidPinCodeForSessionTypeEvent(Session session) {
        super(session);
    }
}
