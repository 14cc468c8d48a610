/*
 * Session state for a running session: its start task reports the session id from the settings to
 * the listener, and a disconnect reports a close by the user to that same listener.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

class ActiveSessionState extends BaseSessionState {

    private final ActiveSession session;
    private final Settings2 settings;
    private final EventDispatcher dispatcher;
    private RescueEventListener listeners;

    public ActiveSessionState(ActiveSession session, Settings2 settings, RescueEventListener listeners, EventDispatcher dispatcher) {
        this.session = session;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.listeners = listeners;
    }

    @Override
    public Runnable createStartTask() {
        // The listener is called only when the returned task runs, not when the task is created.
        return () -> {
            listeners.onSessionStarted(settings.getSessionId());
        };
    }

    @Override
    public void disconnect() {
        listeners.onClosedByUser();
    }

}
