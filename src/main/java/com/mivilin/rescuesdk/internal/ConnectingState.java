/*
 * Session behaviour while a connection is being set up. getTask builds a ConnectionTask from the
 * config and wraps it in a CancellableTask that disconnect can cancel. When the task reports
 * settings, they are combined with the config and announced through SettingsReceivedEvent. If the
 * state processors accept them, the executor then creates and installs the next state and
 * dispatches ConnectedEvent. The assisted factory supplies the session and config for each
 * instance.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;
import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

import java.util.concurrent.Executor;

final class ConnectingState extends SessionStateBase {
    private ActiveSession session;
    private EventDispatcher eventDispatcher;
    private ConnectionTask.ConnectionTaskFactory connectionFactory;
    private Executor executor;
    private SessionStateFactory stateFactory;
    private SessionItemCollection stateProcessors;
    private CancellableTask connectTask;
    private SessionConfigInternal config;

    /**
     * Receives settings from the running ConnectionTask. This is the route out of the connecting
     * state toward the state chosen by stateFactory.
     */
    ConnectionTask.ConnectionCallback  stateListener = new ConnectionTask.ConnectionCallback() {
        @Override
        public void onSettings(Settings2 settings) {
            settings.applyConfig(config);
            eventDispatcher.dispatch(new SettingsReceivedEvent(session, settings));
            executor.execute(() -> {
                // If the settings are rejected, the session stays in this state and no
                // ConnectedEvent is sent.
                if (stateProcessors.accepts(settings)) {
                    applyState(settings);
                    // Dispatched after setState, so subscribers see the new state already
                    // installed.
                    eventDispatcher.dispatch(new ConnectedEvent(session));
                }
            });
        }
    };

    @Inject
    public ConnectingState(ConnectionTask.ConnectionTaskFactory connectionFactory,
                           EventDispatcher eventDispatcher,
                           Executor executor,
                           SessionStateFactory stateFactory,
                           SessionItemCollection stateProcessors,
                           @Assisted ActiveSession session,
                           @Assisted SessionConfigInternal config) {
        this.connectionFactory = connectionFactory;
        this.eventDispatcher = eventDispatcher;
        this.executor = executor;
        this.stateFactory = stateFactory;
        this.stateProcessors = stateProcessors;
        this.session = session;
        this.config = config;
    }

    @Override
    public void disconnect() {
        // connectTask stays null until getTask has been called. In that case there is nothing to
        // cancel and DisconnectedEvent is dispatched at once.
        CancellableTask task = connectTask;
        if (task != null) {
            // The event is handed to cancelWith, so it is raised through the cancellation rather
            // than directly here.
            task.cancelWith(() -> eventDispatcher.dispatch(new DisconnectedEvent(session)));
        } else {
            eventDispatcher.dispatch(new DisconnectedEvent(session));
        }
    }

    @Override
    public Runnable getTask() {
        ConnectionTask task = connectionFactory.create(config, stateListener);
        // Kept so that disconnect can cancel it. Each getTask call replaces the previous
        // reference.
        connectTask = new CancellableTask(task);
        return connectTask;
    }

    private void applyState(Settings2 settings) {
        SessionState newState = stateFactory.createState(session, settings);
        session.setState(newState);
    }

    interface ConnectingStateFactory {
        ConnectingState create(ActiveSession session, SessionConfigInternal config);
    }
}
