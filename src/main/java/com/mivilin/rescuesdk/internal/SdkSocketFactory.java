package com.mivilin.rescuesdk.internal;

/**
 * The SDK's gateway connections (TLS, through the configured proxy).
 */
public interface SdkSocketFactory extends SocketFactory {
}
