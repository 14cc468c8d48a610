/*
 * Declares start, stop and cancel for reconnect attempts. Its factory binds a controller to a
 * Reconnector.
 */
package com.mivilin.rescuesdk.internal;

public interface ReconnectController {

    void start();

    void stop();

    void cancel();

    public interface ReconnectControllerFactory {
        ReconnectController create(Reconnector reconnector);
    }
}
