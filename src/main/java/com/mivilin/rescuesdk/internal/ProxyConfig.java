package com.mivilin.rescuesdk.internal;

import java.net.Proxy;

/**
 * The proxy the app's network settings name, if any.
 */
public interface ProxyConfig {

    Proxy getProxy();
}
