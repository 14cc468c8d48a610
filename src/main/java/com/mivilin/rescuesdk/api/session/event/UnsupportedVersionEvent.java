package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * This SDK version is no longer supported.
 */
public final class UnsupportedVersionEvent extends WebsiteErrorEvent {

    public UnsupportedVersionEvent(Session session) {
        super(session);
    }
}
