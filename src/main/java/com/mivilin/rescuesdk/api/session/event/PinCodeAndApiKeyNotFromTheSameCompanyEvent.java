package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The PIN code and the API key belong to different companies.
 */
public final class PinCodeAndApiKeyNotFromTheSameCompanyEvent extends WebsiteErrorEvent {

    public PinCodeAndApiKeyNotFromTheSameCompanyEvent(Session session) {
        super(session);
    }
}
