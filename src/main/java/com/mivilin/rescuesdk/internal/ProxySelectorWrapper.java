/*
 * A ProxySelector that gives every URI the ProxyConfig's proxy when one is set. Otherwise it asks
 * the wrapped system selector, and with no selector it chooses a direct connection.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The configured proxy when there is one, else what the system's selector picks.
 */
public class ProxySelectorWrapper extends ProxySelector {

    private final ProxySelector delegate;
    private final ProxyConfig config;

    public ProxySelectorWrapper(ProxySelector delegate, ProxyConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public List<Proxy> select(URI uri) {
        Proxy proxy = config.getProxy();
        // A null or DIRECT proxy means nothing is configured, so the choice passes to the
        // delegate.
        if (proxy != null && proxy.type() != Proxy.Type.DIRECT) {
            return Collections.singletonList(proxy);
        }
        if (delegate != null) {
            return delegate.select(uri);
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
        // Failure reports go only to the delegate; with no delegate they are dropped.
        if (delegate != null) {
            delegate.connectFailed(uri, address, e);
        }
    }
}
