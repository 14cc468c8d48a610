/*
 * Registry of reconnectables that starts and cancels repeated reconnect attempts.
 */
package com.mivilin.rescuesdk.internal;

public interface Reconnector {

    void add(Reconnectable reconnectable);

    void remove(Reconnectable reconnectable);

    void start(long delayMillis);

    boolean cancel();
}
