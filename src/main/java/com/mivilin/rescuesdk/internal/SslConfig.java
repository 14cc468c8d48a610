package com.mivilin.rescuesdk.internal;

/**
 * TLS settings of the gateway connections.
 */
public class SslConfig {

    public String[] getEnabledProtocols() {
        return new String[]{"TLSv1.2", "TLSv1.3"};
    }
}
