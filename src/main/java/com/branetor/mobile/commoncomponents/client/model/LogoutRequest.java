package com.branetor.mobile.commoncomponents.client.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Simple XML, not Jackson: written as a logoutRequest element with a required sessionToken child.
 */
@Root(name = "logoutRequest")
public class LogoutRequest {

    /**
     * Session token for any user to match a session
     */
    @Element
    private String sessionToken;

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
