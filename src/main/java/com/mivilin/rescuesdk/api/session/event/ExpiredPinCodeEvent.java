/*
 * A WebsiteErrorEvent, and so a ConnectionErrorEvent, holding only the session passed to its
 * constructor.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The PIN code has expired.
 */
public final class ExpiredPinCodeEvent extends WebsiteErrorEvent {

    public ExpiredPinCodeEvent(Session session) {
        super(session);
    }
}
