/*
 * A WebsiteErrorEvent, and so a ConnectionErrorEvent, whose only state is the session passed in.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * No API key was sent.
 */
public final class ApiKeyMissingEvent extends WebsiteErrorEvent {

    public ApiKeyMissingEvent(Session session) {
        super(session);
    }
}
