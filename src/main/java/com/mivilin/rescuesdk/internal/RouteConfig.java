package com.mivilin.rescuesdk.internal;

/**
 * Connection timeouts of the gateway routes.
 */
public class RouteConfig {

    public int getConnectTimeoutMillis() {
        return 10000;
    }

    public int getReadTimeoutMillis() {
        return 0;
    }
}
