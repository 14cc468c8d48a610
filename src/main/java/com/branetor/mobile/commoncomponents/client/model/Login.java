package com.branetor.mobile.commoncomponents.client.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple XML, not Jackson: the loginResponse element. resultCode is "LOGIN_FAILED" when the
 * credentials are refused; authenticationResponses then carry the reason (SM_AUTHREASON), and on
 * success the session lifetime (SM_TIMETOEXPIRE, seconds).
 */
@Root(name = "loginResponse", strict = false)
public class Login {

    @Element(required = false)
    private String resultCode;

    @Element(required = false)
    private String sessionToken;

    @ElementList(name = "authenticationResponses", entry = "response", required = false)
    private List<Response> authenticationResponses = new ArrayList<>();

    public String getResultCode() {
        return resultCode;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public List<Response> getAuthenticationResponses() {
        return authenticationResponses;
    }

    /**
     * One name/value pair of the authentication answer.
     */
    @Root(name = "response", strict = false)
    public static class Response {

        @Element(required = false)
        private String name;

        @Element(required = false)
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
