/*
 * Handles a session that has not yet connected. connect announces the attempt and then swaps in a
 * connecting state built from the config. disconnect swaps in a disconnected state and then
 * announces it. New settings are refused in this state.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.event.ConnectingEvent;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;
import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

/**
 * The state of a session not yet connected: connect() starts connecting with the given config;
 * disconnect() closes it for good.
 */
public class SessionStateImpl implements SessionState {

    private final ConnectingState.ConnectingStateFactory connectingStateFactory;
    private final EventDispatcher dispatcher;
    private final ActiveSession session;

    @Inject
    public SessionStateImpl(ConnectingState.ConnectingStateFactory connectingStateFactory,
                            EventDispatcher dispatcher,
                            @Assisted ActiveSession session) {
        this.connectingStateFactory = connectingStateFactory;
        this.dispatcher = dispatcher;
        this.session = session;
    }

    @Override
    public void connect(SessionConfigInternal config) {
        // The ConnectingEvent is dispatched before the state changes, while disconnect changes the
        // state first and dispatches afterwards.
        dispatcher.dispatch(new ConnectingEvent(session));
        session.setState(connectingStateFactory.create(session, config));
    }

    @Override
    public void applySettings(Settings2 settings) {
        // Settings belong to a session that is connecting, so a session still waiting for connect
        // refuses them.
        throw new IllegalStateException("This session instance is not connecting");
    }

    @Override
    public void disconnect() {
        session.setState(new DisconnectedState());
        dispatcher.dispatch(new DisconnectedEvent(session));
    }

    @Override
    public Runnable getTask() {
        // Null means nothing is run on the executor when the session enters this state.
        return null;
    }

    /**
     * Assisted-injection factory: the caller passes only the session, and the injector supplies
     * the connecting-state factory and the dispatcher.
     */
    interface SessionStateImplFactory {
        SessionState create(ActiveSession session);
    }
}
