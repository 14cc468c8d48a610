/*
 * An OkHttp authenticator for proxy challenges. It retries a request with a Proxy-Authorization
 * header, using the credentials the provider gives for the route's proxy host and port. Returning
 * null tells OkHttp to give up on the request.
 */
package com.mivilin.rescuesdk.internal;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a proxy's 407 with the known credentials, once.
 */
public class ProxyAuthenticator implements Authenticator {

    private final ProxyCredentialsProvider credentialsProvider;

    public ProxyAuthenticator(ProxyCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // A request that already carries the header was tried with credentials, so a second 407
        // ends here instead of retrying forever.
        if (response.request().header("Proxy-Authorization") != null || route == null) {
            return null;
        }
        Proxy proxy = route.proxy();
        // Only a socket address yields a host and port to look up. A direct route, whose proxy
        // address is null, gets no retry.
        if (!(proxy.address() instanceof InetSocketAddress)) {
            return null;
        }
        InetSocketAddress address = (InetSocketAddress) proxy.address();
        String credentials = credentialsProvider.getCredentials(address.getHostString(), address.getPort());
        if (credentials == null) {
            return null;
        }
        return response.request().newBuilder().header("Proxy-Authorization", credentials).build();
    }
}
