/*
 * A WebsiteErrorEvent subtype that adds nothing beyond the session its constructor passes to the
 * parent.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The channel does not exist.
 */
public final class NoSuchChannelEvent extends WebsiteErrorEvent {

    public NoSuchChannelEvent(Session session) {
        super(session);
    }
}
