/*
 * Turns a SessionEndedEvent into a TechConsoleConnectionLostEvent unless an event announcing a
 * deliberate end arrived first. Disconnecting, tech-console-closed, hold, transfer and
 * reconnecting events each set a flag that suppresses the next loss report. The flag is cleared
 * after every SessionEndedEvent, so one suppression covers one ending only.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.Session;
import com.mivilin.rescuesdk.api.session.event.ReconnectingEvent;
import com.mivilin.rescuesdk.api.session.event.SessionHoldEvent;
import com.mivilin.rescuesdk.api.session.event.SessionTransferEvent;
import com.mivilin.rescuesdk.api.session.event.TechConsoleClosedEvent;
import com.mivilin.rescuesdk.api.session.event.TechConsoleConnectionLostEvent;

import javax.inject.Inject;

// This class is used to detect if the connection was lost, using event bus events.
final class ConnectionLostDetector {

    private final Session session;
    private final EventDispatcher eventDispatcher;
    /**
     * Starts false, so a session that ends without any prior announcing event is reported as lost.
     */
    private boolean intentionalClose;

    @Inject
    public ConnectionLostDetector(Session session, EventDispatcher eventDispatcher) {
        this.session = session;
        this.eventDispatcher = eventDispatcher;
    }

    @Subscribe
    public void onPossibleDisconnect(SessionEndedEvent event) {
        if (!intentionalClose) {
            eventDispatcher.dispatch(new TechConsoleConnectionLostEvent(session));
        }
        // Reset on both branches so that a flag set for one ending cannot silence a later,
        // unexpected one.
        intentionalClose = false;
    }

    @Subscribe
    public void onIntentionalDisconnect(DisconnectingSessionEvent event) {
        intentionalClose = true;
    }

    @Subscribe
    public void onTechConsoleClosed(TechConsoleClosedEvent event) {
        intentionalClose = true;
    }

    @Subscribe
    public void onSessionHold(SessionHoldEvent event) {
        intentionalClose = true;
    }

    @Subscribe
    public void onSessionTransfer(SessionTransferEvent event) {
        intentionalClose = true;
    }

    @Subscribe
    public void onReconnecting(ReconnectingEvent event) {
        intentionalClose = true;
    }
}
