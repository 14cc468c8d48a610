/*
 * A WebsiteErrorEvent, and so a ConnectionErrorEvent, whose only state is the session passed in.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The company does not exist.
 */
public final class NoSuchCompanyEvent extends WebsiteErrorEvent {

    public NoSuchCompanyEvent(Session session) {
        super(session);
    }
}
