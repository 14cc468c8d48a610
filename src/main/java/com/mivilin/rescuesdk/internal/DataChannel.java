package com.mivilin.rescuesdk.internal;

/**
 * The byte channel of a connected session.
 */
public interface DataChannel {

    ConnectionStats getStats();

    boolean isClosed();
}
