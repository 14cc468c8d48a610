/*
 * Session behaviour once connected: keeps the file sender and messenger for the live session and
 * handles closing started by either the tech or the user. Both paths first move the session to a
 * DisconnectingState and then disconnect every registered ConnectedSession on the executor. The
 * user path also dispatches SessionClosedByUserEvent and sends a DisconnectFrame to the controller
 * last published by a ContainerEvent. Connect and settings calls do nothing here, and getTask
 * offers no task.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.event.SessionClosedByTechEvent;
import com.mivilin.rescuesdk.api.session.event.SessionClosedByUserEvent;
import com.mivilin.rescuesdk.internal.session.SessionConfigInternal;

import java.util.List;
import java.util.concurrent.Executor;

final class ConnectedState implements SessionState {

    private final ActiveSession session;
    private final FrameStream fileSender;
    private final ChatFeature messenger;
    private final EventDispatcher eventDispatcher;
    private final List<ConnectedSession> disconnectables;
    private final Executor executor;
    /**
     * Latest consumer from a ContainerEvent. It stays null until one arrives, and while it is null
     * disconnect sends no DisconnectFrame.
     */
    private FrameConsumer controller;

    public ConnectedState(ActiveSession session, FrameStream fileSender, ChatFeature messenger,
                          EventDispatcher eventDispatcher,
                          List<ConnectedSession> disconnectables,
                          Executor executor) {
        this.session = session;
        this.fileSender = fileSender;
        this.messenger = messenger;
        this.eventDispatcher = eventDispatcher;
        this.disconnectables = disconnectables;
        this.executor = executor;
    }

    @Subscribe
    public void onSessionClosedByTech(SessionClosedByTechEvent event) {
        session.setState(new DisconnectingState());
        disconnectListeners();
    }

    @Subscribe
    public void onControllerChanged(ContainerEvent event) {
        controller = event.getPayload();
    }

    @Override
    public void disconnect() {
        // Switching state first means a second disconnect reaches DisconnectingState and only logs
        // a warning instead of repeating this sequence.
        session.setState(new DisconnectingState());
        eventDispatcher.dispatch(new SessionClosedByUserEvent(session));
        // The field is read once so the null check and the send use the same reference even if a
        // ContainerEvent replaces it in between.
        FrameConsumer currentController = controller;
        if (currentController != null) {
            currentController.accept(new DisconnectFrame());
        }
        disconnectListeners();
    }

    private void disconnectListeners() {
        // Listeners are disconnected off the calling thread, one after another in list order.
        executor.execute(() -> {
            for (ConnectedSession session : disconnectables) {
                session.disconnect();
            }
        });
    }

    public FrameStream getFileSender() {
        return fileSender;
    }

    public ChatFeature getMessenger() {
        return messenger;
    }

    @Override
    public void connect(SessionConfigInternal config) {

    }

    @Override
    public void applySettings(Settings2 settings) {

    }

    @Override
    public Runnable getTask() {
        // Null: there is no background task to run while connected.
        return null;
    }
}
