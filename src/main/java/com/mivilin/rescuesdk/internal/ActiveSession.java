/*
 * Lifecycle calls go through a replaceable SessionState: connect() and disconnect() lock the
 * session and delegate to the current state, while setState() swaps the state and starts its task.
 * The initial state and a SessionInfoImpl both receive this session during construction, so every
 * other field is assigned before they are built. Settings and site are volatile and are read
 * without further locking.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.config.SessionConfig;
import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

import java.util.concurrent.Executor;

/**
 * The one session of an SDK instance. It holds the current state and runs each new state's task
 * on the SDK's executor. Events of the SDK go to the internal dispatcher; the app's handlers are on
 * the session's event bus.
 */
public class ActiveSession implements SessionSource, SessionContext {

    private final EventDispatcher dispatcher;
    private final EventDispatcher eventBus;
    private final Executor executor;
    private final ConnectionInfo connectionInfo;
    private final SessionInfo details;
    private volatile SessionState state;
    private volatile Settings2 settings;
    private volatile String site;

    @Inject
    public ActiveSession(EventDispatcher dispatcher,
                         @Named("eventBus") EventDispatcher eventBus,
                         Executor executor,
                         ConnectionInfo connectionInfo,
                         SessionStateImpl.SessionStateImplFactory initialStates,
                         @Named("site") String site) {
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        this.executor = executor;
        this.connectionInfo = connectionInfo;
        this.site = site;
        this.details = new SessionInfoImpl(this);
        this.state = initialStates.create(this);
    }

    @Override
    public synchronized void connect(SessionConfig config) {
        // Throws ClassCastException for a SessionConfig that is not a SessionConfigInternal.
        SessionConfigInternal internal = (SessionConfigInternal) config;
        // A non-empty injected site replaces the config's site; a null or empty one leaves the
        // config as it is.
        if (site != null && !site.isEmpty()) {
            internal.setSite(site);
        }
        state.connect(internal);
    }

    @Override
    public synchronized void disconnect() {
        state.disconnect();
    }

    @Override
    public EventDispatcher getEventBus() {
        return eventBus;
    }

    public EventDispatcher getDispatcher() {
        return dispatcher;
    }

    public SessionState getState() {
        return state;
    }

    /**
     * Not locked: the volatile field is written first and a non-null task then runs on the
     * executor, so the task sees the new state; with a null task the state only switches.
     */
    @Override
    public void setState(SessionState newState) {
        state = newState;
        Runnable task = newState.getTask();
        if (task != null) {
            executor.execute(task);
        }
    }

    @Override
    public Settings2 getSettings() {
        return settings;
    }

    /**
     * Package-private and the only writer of settings; until it is called, getSettings() returns
     * null.
     */
    void setSettings(Settings2 settings) {
        this.settings = settings;
    }

    @Override
    public ConnectionInfo getChannelHolder() {
        return connectionInfo;
    }

    public SessionInfo getDetails() {
        return details;
    }
}
