/*
 * A WebsiteErrorEvent, and so a ConnectionErrorEvent, holding only the session passed to its
 * constructor.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The API key is disabled.
 */
public final class ApiKeyDisabledEvent extends WebsiteErrorEvent {

    public ApiKeyDisabledEvent(Session session) {
        super(session);
    }
}
