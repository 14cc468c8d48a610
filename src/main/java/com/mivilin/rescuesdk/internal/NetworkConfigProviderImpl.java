/*
 * Returns the ProxyConfig injected at construction, the same instance on every call, never copied
 * or refreshed.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

public class NetworkConfigProviderImpl implements NetworkConfigProvider {

    private final ProxyConfig proxyConfig;

    @Inject
    public NetworkConfigProviderImpl(ProxyConfig proxyConfig) {
        this.proxyConfig = proxyConfig;
    }

    @Override
    public ProxyConfig getProxyConfig() {
        return proxyConfig;
    }
}
