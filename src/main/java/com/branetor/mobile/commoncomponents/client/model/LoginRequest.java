/*
 * Filled through its setters before being handed to Simple XML. No setter checks its argument, so
 * null or empty values pass through unchanged.
 */
package com.branetor.mobile.commoncomponents.client.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Simple XML, not Jackson: written as a loginRequest element with action, userName and password
 * children.
 */
@Root(name = "loginRequest")
public class LoginRequest {

    /**
     * required = false lets each of the three fields stay null without Simple XML treating it as
     * an error.
     */
    @Element(required = false)
    private String action;

    @Element(required = false)
    private String userName;

    @Element(required = false)
    private String password;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
