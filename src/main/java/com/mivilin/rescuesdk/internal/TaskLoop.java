package com.mivilin.rescuesdk.internal;

/**
 * A loop run by a worker until it is asked to stop.
 */
public interface TaskLoop {

    void runLoop();

    void requestStop();
}
