package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The channel and the API key belong to different companies.
 */
public final class ChannelAndApiKeyNotFromTheSameCompanyEvent extends WebsiteErrorEvent {

    public ChannelAndApiKeyNotFromTheSameCompanyEvent(Session session) {
        super(session);
    }
}
