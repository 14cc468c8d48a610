package com.mivilin.rescuesdk.internal;

/**
 * The user name and password for an authenticating proxy, or null when none is known.
 */
public interface ProxyCredentialsProvider {

    String getCredentials(String proxyHost, int proxyPort);
}
