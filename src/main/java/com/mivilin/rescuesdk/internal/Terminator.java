package com.mivilin.rescuesdk.internal;

/**
 * Ends a channel from one of its workers.
 */
public interface Terminator {

    void terminate();
}
