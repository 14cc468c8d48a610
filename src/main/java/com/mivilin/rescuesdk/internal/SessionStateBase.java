package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

/**
 * A state that is already under way: a second connect or new settings are refused.
 */
abstract class SessionStateBase implements SessionState {

    @Override
    public void connect(SessionConfigInternal config) {
        throw new IllegalStateException("This session instance is already connecting");
    }

    @Override
    public void applySettings(Settings2 settings) {
        throw new IllegalStateException("This session instance is already connecting");
    }
}
