package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * Indicates that there are currently no technicians available.
 */
public final class NoTechnicianAvailableEvent extends WebsiteErrorEvent {

    private String noTechAvailablePageUrl;

    /**
     * @param session the session which created the event
     * @param noTechAvailablePageUrl url of the technician not available page
     */
    public NoTechnicianAvailableEvent(Session session, String noTechAvailablePageUrl) {
        // Kept as a plain string, so a malformed URL is not detected here.
        super(session);
        this.noTechAvailablePageUrl = noTechAvailablePageUrl;
    }

    /**
     * @return URL of the technician not available page
     */
    public String getNoTechAvailablePageUrl() {
        return noTechAvailablePageUrl;
    }
}
