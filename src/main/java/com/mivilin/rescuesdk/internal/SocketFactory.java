package com.mivilin.rescuesdk.internal;

import java.io.IOException;

/**
 * Opens the TLS connections to gateways.
 */
public interface SocketFactory {

    Connection2 createSocket(String host, int port) throws IOException;
}
