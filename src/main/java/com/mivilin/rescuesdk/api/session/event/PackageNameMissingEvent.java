/*
 * A WebsiteErrorEvent subtype that adds nothing beyond the session its constructor passes to the
 * parent.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * No package name was sent.
 */
public final class PackageNameMissingEvent extends WebsiteErrorEvent {

    public PackageNameMissingEvent(Session session) {
        super(session);
    }
}
