/*
 * Creates a RemoteControlSession for each incoming connection of the REMCTRL stream type. Every
 * session gets the same executor, state, session factory and type-to-factory map. The constructor
 * registers the RemoteControlState with the event dispatcher so that it receives events. The type
 * string is handed to the StreamingEventSource base class.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * A remote control service implementation. It implements the
 * {@link com.mivilin.rescuesdk.internal.StreamingEventSource StreamingEventSource}
 * contract and creates a remote control session for each new connection.
 *
 * @exclude
 */
public class RemoteControlService extends StreamingEventSource {

    private static final String TYPE = "REMCTRL";
    private final StreamingSessionFactory sessionFactory;
    private final RemoteControlState config;
    /**
     * Maps a requested remote control type to a provider of its SessionFactory; sessions reject
     * any type that is not a key here.
     */
    private final Map<String, Provider<SessionFactory>> typeProviders;
    private ExecutorService executor;

    @Inject
    public RemoteControlService(ExecutorService executor, EventDispatcher dispatcher, StreamingSessionFactory sessionFactory,
                                RemoteControlState config, Map<String, Provider<SessionFactory>> typeProviders) {

        super(TYPE);
        this.executor = executor;
        this.sessionFactory = sessionFactory;
        this.config = config;
        this.typeProviders = typeProviders;
        // Registered once for the whole service, so every session reads the same state, including
        // its pause flag.
        dispatcher.add(config);
    }

    @Override
    protected RemoteSession createSession(ChannelSocket connection) {
        // The connection passes to the new session, which becomes responsible for closing it.
        return new RemoteControlSession(executor, config, sessionFactory, connection, typeProviders);
    }


}
