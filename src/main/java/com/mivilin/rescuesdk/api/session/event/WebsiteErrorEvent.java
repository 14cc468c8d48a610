package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The remote-support website refused the session request.
 */
public class WebsiteErrorEvent extends ConnectionErrorEvent {

    public WebsiteErrorEvent(Session session) {
        super(session);
    }
}
