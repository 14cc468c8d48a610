/*
 * Creates reconnect controllers that share one session, one event dispatcher and one single-thread
 * scheduler, made when the provider is built. Every controller from this provider runs its
 * deadline tasks on that single thread, so the deadlines run one after another.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.Session;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ReconnectControllerProvider implements
        ReconnectController.ReconnectControllerFactory {

    private final Session session;
    private final ScheduledExecutorService scheduler;
    private final EventDispatcher dispatcher;

    @Inject
    public ReconnectControllerProvider(
            EventDispatcher dispatcher,
            Session session) {

        this.dispatcher = dispatcher;
        this.session = session;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public ReconnectController create(Reconnector reconnector) {
        return new ReconnectControllerImpl(
                session, scheduler, reconnector, dispatcher);

    }
}
