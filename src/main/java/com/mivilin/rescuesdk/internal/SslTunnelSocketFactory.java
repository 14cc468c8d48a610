/*
 * Opens a plain connection through the proxy socket factory, layers TLS over it, narrows the
 * protocols, runs the handshake and then checks the host name. A failure at the handshake or the
 * host-name check closes the socket and rethrows.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS over the proxied connection, with the host name checked against the certificate.
 */
public class SslTunnelSocketFactory {

    private final ProxySocketFactory proxyFactory;
    private final SSLSocketFactory sslFactory;
    private final SslConfig config;

    public SslTunnelSocketFactory(ProxySocketFactory proxyFactory, SSLSocketFactory sslFactory, SslConfig config) {
        this.proxyFactory = proxyFactory;
        this.sslFactory = sslFactory;
        this.config = config;
    }

    public SSLSocket createSocket(String host, int port) throws IOException {
        Socket plain = proxyFactory.createSocket(host, port);
        // With autoClose set to true, closing the TLS socket also closes the proxied one beneath
        // it. Here host and port describe the TLS peer and open no new connection.
        SSLSocket socket = (SSLSocket) sslFactory.createSocket(plain, host, port, true);
        List<String> supported = Arrays.asList(socket.getSupportedProtocols());
        List<String> enabled = new ArrayList<>();
        // Keeps only the configured protocols that the socket supports; supported TLSv1, TLSv1.1
        // and TLSv1.2 leave just TLSv1.2 enabled.
        for (String protocol : config.getEnabledProtocols()) {
            if (supported.contains(protocol)) {
                enabled.add(protocol);
            }
        }
        // With no protocol in common, the socket keeps its default protocols rather than being
        // given an empty list.
        if (!enabled.isEmpty()) {
            socket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        try {
            // Handshaking here makes failures surface now and gives the session read below its
            // peer certificates.
            socket.startHandshake();
        } catch (IOException e) {
            // The socket closes the proxied connection with it (autoClose).
            socket.close();
            throw e;
        }
        // SSLSocket does not check the host name itself, so the default HTTPS verifier matches the
        // host against the certificate.
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, socket.getSession())) {
            socket.close();
            throw new SSLPeerUnverifiedException("Certificate does not match " + host);
        }
        return socket;
    }
}
