/*
 * Opens a gateway connection through the TLS tunnel factory; the returned socket has completed its
 * handshake and passed the host-name check.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.net.Socket;

/**
 * Connects to a gateway over TLS.
 */
public class TunnelConnector {

    private final SslTunnelSocketFactory sslFactory;

    public TunnelConnector(SslTunnelSocketFactory sslFactory) {
        this.sslFactory = sslFactory;
    }

    public Socket connect(String host, int port) throws IOException {
        return sslFactory.createSocket(host, port);
    }
}
