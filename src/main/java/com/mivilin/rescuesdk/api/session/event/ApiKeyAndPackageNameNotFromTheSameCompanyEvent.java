package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * The API key and the package name belong to different companies.
 */
public final class ApiKeyAndPackageNameNotFromTheSameCompanyEvent extends WebsiteErrorEvent {

    public ApiKeyAndPackageNameNotFromTheSameCompanyEvent(Session session) {
        super(session);
    }
}
