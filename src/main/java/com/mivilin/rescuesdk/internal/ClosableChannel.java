package com.mivilin.rescuesdk.internal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A connected part that closes once: the first disconnect() runs checkSurvey(), which calls
 * finish() when it is done (at once unless overridden); finish() runs the closing steps doClose(),
 * disconnectStream() and onClose(), each calling the next unless a subclass overrides it. The disconnect
 * listeners are told by notifyClosed(), which the default onClose() calls at once and a subclass
 * calls once its own closing has completed.
 */
public abstract class ClosableChannel implements ConnectedSession {

    private final Set<DisconnectListener> disconnectListeners = new CopyOnWriteArraySet<>();
    private final AtomicBoolean closing = new AtomicBoolean();

    @Override
    public void disconnect() {
        if (closing.compareAndSet(false, true)) {
            checkSurvey();
        }
    }

    protected void checkSurvey() {
        finish();
    }

    protected void finish() {
        doClose();
    }

    protected void doClose() {
        disconnectStream();
    }

    public void disconnectStream() {
        onClose();
    }

    protected void onClose() {
        notifyClosed();
    }

    protected boolean isClosingStarted() {
        return closing.get();
    }

    protected void notifyClosed() {
        for (DisconnectListener listener : disconnectListeners) {
            listener.onDisconnected();
        }
    }

    protected void onClosed() {
        notifyClosed();
    }

    protected void notifyDisconnected() {
        notifyClosed();
    }

    @Override
    public void addDisconnectListener(DisconnectListener listener) {
        disconnectListeners.add(listener);
    }

    @Override
    public void removeDisconnectListener(DisconnectListener listener) {
        disconnectListeners.remove(listener);
    }
}
