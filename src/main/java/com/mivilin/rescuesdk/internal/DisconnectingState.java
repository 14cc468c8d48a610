/*
 * State held while a disconnect is under way: every operation only logs a warning instead of
 * failing, and no task is offered.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

import org.slf4j.Logger;

public class DisconnectingState implements SessionState {
    /**
     * The logger is keyed on the runtime class, so a subclass logs under its own name.
     */
    private final Logger logger = LoggerProvider.getLogger(getClass());

    @Override
    public void connect(SessionConfigInternal config) {
        logger.warn("This session instance is already disconnecting");
    }

    @Override
    public void applySettings(Settings2 settings) {
        logger.warn("This session instance is already disconnecting");
    }

    @Override
    public void disconnect() {
        logger.warn("This session instance is already disconnecting");
    }

    @Override
    public Runnable getTask() {
        // Null: there is nothing to run.
        return null;
    }
}
