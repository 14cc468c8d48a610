package com.mivilin.rescuesdk.internal;

/**
 * Whether the device has a network connection.
 */
public interface NetworkService {

    boolean isConnected();
}
