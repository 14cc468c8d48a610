package com.mivilin.rescuesdk.internal;

/**
 * A service session on a data socket of the gateway.
 */
public interface RemoteSession extends ConnectedSession {

    void start();
}
