package com.mivilin.rescuesdk.internal;

/**
 * The network settings the SDK connects with.
 */
public interface NetworkConfigProvider {

    ProxyConfig getProxyConfig();
}
