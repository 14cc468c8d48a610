package com.mivilin.rescuesdk.internal;

/**
 * A connected part of a session that can be disconnected and tells when it is.
 */
public interface ConnectedSession {

    void disconnect();

    void addDisconnectListener(DisconnectListener listener);

    void removeDisconnectListener(DisconnectListener listener);

    default void addListener(DisconnectListener listener) {
        addDisconnectListener(listener);
    }

    default void removeListener(DisconnectListener listener) {
        removeDisconnectListener(listener);
    }

    interface DisconnectListener {
        void onDisconnected();
    }
}
