/*
 * Terminal session state: connect and applySettings throw IllegalStateException, while disconnect
 * quietly does nothing.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

public class DisconnectedState implements SessionState {
    public static final String DISCONNECTED_STATE_MESSAGE = "Can not perform this operation on this session instance (DisconnectedState)";

    @Override
    public void connect(SessionConfigInternal config) {
        throw new IllegalStateException(DISCONNECTED_STATE_MESSAGE);
    }

    @Override
    public void applySettings(Settings2 settings) {
        throw new IllegalStateException(DISCONNECTED_STATE_MESSAGE);
    }

    /**
     * Repeated disconnects are accepted as no-ops rather than errors.
     */
    @Override
    public void disconnect() {
    }

    @Override
    public Runnable getTask() {
        // Null: no task runs once the session is disconnected.
        return null;
    }
}
