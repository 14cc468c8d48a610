/*
 * Opens a gateway socket. It asks the selector for the proxy of an https URI built from host and
 * port, takes the first choice or a direct route, and lets RouteWrapper connect. For an HTTP proxy
 * it then sends CONNECT and reads the reply, so the returned socket carries bytes straight to the
 * gateway.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * Opens a TCP connection to a gateway: directly, through a SOCKS proxy, or through an HTTP proxy's
 * CONNECT tunnel, as the proxy selector picks for https://host:port.
 */
public class ProxySocketFactory {

    private final ProxySelector selector;
    private final RouteWrapper route;

    public ProxySocketFactory(ProxySelector selector, RouteWrapper route) {
        this.selector = selector;
        this.route = route;
    }

    public Socket createSocket(String host, int port) throws IOException {
        Proxy proxy = Proxy.NO_PROXY;
        // Only the first proxy in the list is tried. An empty list or a missing selector means a
        // direct connection.
        List<Proxy> proxies = selector != null ? selector.select(URI.create("https://" + host + ":" + port)) : null;
        if (proxies != null && !proxies.isEmpty()) {
            proxy = proxies.get(0);
        }
        Socket socket = route.connect(host, port, proxy);
        // In this case RouteWrapper connected to the proxy itself, so the tunnel must be opened
        // before the socket can reach the gateway.
        if (proxy.type() == Proxy.Type.HTTP) {
            try {
                openTunnel(socket, host, port);
            } catch (IOException e) {
                // The socket is closed so it does not stay open after a failed tunnel. A close
                // error is attached to the tunnel error instead of replacing it.
                try {
                    socket.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
        }
        return socket;
    }

    private static void openTunnel(Socket socket, String host, int port) throws IOException {
        OutputStream out = socket.getOutputStream();
        // Locale.US keeps the port digits ASCII on any device locale, and the Host header repeats
        // the CONNECT target.
        out.write(String.format(Locale.US, "CONNECT %s:%d HTTP/1.1\r\nHost: %s:%d\r\n\r\n", host, port, host, port)
                .getBytes(StandardCharsets.US_ASCII));
        out.flush();
        InputStream in = socket.getInputStream();
        LineReader reader = new LineReader(in);
        String status = reader.readLine();
        // Only an HTTP/1.0 or 1.1 status of 200 is accepted, for example "HTTP/1.1 200 Connection
        // established". A 407 status or the end of the stream closes the socket and throws.
        if (status == null || !status.matches("HTTP/1\\.[01] 200.*")) {
            socket.close();
            throw new IOException("Proxy refused the tunnel: " + status);
        }
        String line;
        // The proxy's headers end at the first empty line, or at the end of the stream.
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            // skip the proxy's headers
        }
    }
}
