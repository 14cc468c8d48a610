package com.mivilin.rescuesdk.internal;

/**
 * The gateway's request to open a data socket: the gateway address, the service argument and the
 * connection id to present.
 */
public class SocketRequest {
    public String address;
    public String argument;
    public String connectionId;
    public boolean hasPayload;
}
