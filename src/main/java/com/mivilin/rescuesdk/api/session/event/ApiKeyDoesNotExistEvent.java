/*
 * A WebsiteErrorEvent subtype that adds nothing beyond the session its constructor passes to the
 * parent.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The API key is unknown.
 */
public final class ApiKeyDoesNotExistEvent extends WebsiteErrorEvent {

    public ApiKeyDoesNotExistEvent(Session session) {
        super(session);
    }
}
