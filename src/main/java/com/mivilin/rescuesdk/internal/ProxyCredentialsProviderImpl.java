/*
 * Reads the proxy user and password from system properties, whatever host and port are asked for,
 * and encodes them as a Basic header value.
 */
package com.mivilin.rescuesdk.internal;

import okhttp3.Credentials;

/**
 * The proxy credentials of the system properties http.proxyUser / http.proxyPassword.
 */
public class ProxyCredentialsProviderImpl implements ProxyCredentialsProvider {

    @Override
    public String getCredentials(String proxyHost, int proxyPort) {
        String user = System.getProperty("http.proxyUser");
        String password = System.getProperty("http.proxyPassword");
        // Both properties must be set; if either is missing, there are no credentials and no
        // retry.
        if (user == null || password == null) {
            return null;
        }
        return Credentials.basic(user, password);
    }
}
