/*
 * Builds an HTTP proxy from the http.proxyHost and http.proxyPort system properties, or returns
 * NO_PROXY when no host is set.
 */
package com.mivilin.rescuesdk.internal;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * The system's HTTP proxy settings (http.proxyHost / http.proxyPort).
 */
public class ProxyConfigImpl implements ProxyConfig {

    @Override
    public Proxy getProxy() {
        String host = System.getProperty("http.proxyHost");
        if (host == null || host.isEmpty()) {
            return Proxy.NO_PROXY;
        }
        int port;
        try {
            // A missing or non-numeric port falls back to 8080; for example, "abc" gives port
            // 8080.
            port = Integer.parseInt(System.getProperty("http.proxyPort", "8080"));
        } catch (NumberFormatException e) {
            port = 8080;
        }
        // The address is left unresolved, so no DNS lookup happens here.
        return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port));
    }
}
