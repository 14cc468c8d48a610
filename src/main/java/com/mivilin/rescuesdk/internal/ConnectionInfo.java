package com.mivilin.rescuesdk.internal;

/**
 * Holds the data channel of the connected session and tells its traffic.
 */
public interface ConnectionInfo {

    void setChannel(DataChannel channel);

    ConnectionStats getStats();
}
