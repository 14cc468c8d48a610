/*
 * A WebsiteErrorEvent, and through it a ConnectionErrorEvent, holding only the session passed to
 * its constructor.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The technician has no licence.
 */
public final class NoTechnicianLicenseEvent extends WebsiteErrorEvent {

    public NoTechnicianLicenseEvent(Session session) {
        super(session);
    }
}
