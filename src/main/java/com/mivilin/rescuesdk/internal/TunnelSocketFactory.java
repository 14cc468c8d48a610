/*
 * Opens a verified TLS connection to a gateway and wraps it as a Connection2 for callers that read
 * and write through it.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;

public class TunnelSocketFactory implements SdkSocketFactory {

    private final TunnelConnector connector;

    public TunnelSocketFactory(TunnelConnector connector) {
        this.connector = connector;
    }

    @Override
    public Connection2 createSocket(String host, int port) throws IOException {
        return new SocketConnection(connector.connect(host, port));
    }
}
