/*
 * Simple XML maps a logoutResponse root element to this class, which holds no fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import org.simpleframework.xml.Root;

@Root(name = "logoutResponse")
public class LogoutResponse {

    public LogoutResponse() {
    }
}
