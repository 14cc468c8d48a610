/*
 * Opens a TCP socket with RouteConfig's connect and read timeouts. A SOCKS proxy is built into the
 * socket, an HTTP proxy becomes the connect target itself, and otherwise the host is reached
 * directly.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

/**
 * Opens a plain connection to a host, through a proxy when one is given.
 */
public class RouteWrapper {

    private final RouteConfig config;

    public RouteWrapper(RouteConfig config) {
        this.config = config;
    }

    public Socket connect(String host, int port, Proxy proxy) throws IOException {
        Socket socket;
        if (proxy != null && proxy.type() == Proxy.Type.SOCKS) {
            socket = new Socket(proxy);
        } else {
            socket = new Socket();
        }
        // For an HTTP proxy the socket goes to the proxy's address, and the caller opens the
        // tunnel afterwards.
        InetSocketAddress target = proxy != null && proxy.type() == Proxy.Type.HTTP
                ? (InetSocketAddress) proxy.address()
                : new InetSocketAddress(host, port);
        // An unresolved address, such as the one ProxyConfigImpl creates, is rebuilt so the name
        // resolves here; connecting to an unresolved address throws UnknownHostException.
        socket.connect(target.isUnresolved() ? new InetSocketAddress(target.getHostString(), target.getPort()) : target,
                config.getConnectTimeoutMillis());
        // RouteConfig's read timeout of 0 means reads block with no limit.
        socket.setSoTimeout(config.getReadTimeoutMillis());
        return socket;
    }
}
