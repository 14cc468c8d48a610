package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

/**
 * One state of a session (new, connecting, active, disconnecting, disconnected). The task, when
 * there is one, is run on the SDK's executor as soon as the session enters the state.
 */
public interface SessionState {

    void connect(SessionConfigInternal config);

    void applySettings(Settings2 settings);

    void disconnect();

    Runnable getTask();
}
