/*
 * Runs the connection lifecycle of one rescue session. onSessionStarted registers this object with
 * the transport and connects, and onConnected then wires the message channel, sends a connecting
 * or reconnecting payload and starts the heartbeat. Handshake, hold, pick-up and close callbacks
 * become dispatched events and session state changes. After an established connection fails, the
 * reconnect controller calls reconnect, and the reconnectListener field then marks that a retry is
 * in progress.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.Technician;
import com.mivilin.rescuesdk.internal.ReconnectController.ReconnectControllerFactory;
import com.mivilin.rescuesdk.api.session.event.ConnectedEvent;
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent;
import com.mivilin.rescuesdk.api.session.event.NetworkErrorEvent;
import com.mivilin.rescuesdk.api.session.event.ReconnectingFailedEvent;
import com.mivilin.rescuesdk.api.session.event.SessionClosedByTechEvent;
import com.mivilin.rescuesdk.api.session.event.SessionClosedByUserEvent;
import com.mivilin.rescuesdk.api.session.event.WaitingForTechnicianEvent;

import java.util.concurrent.Executor;

import belsaTro.ClientConnecting;
import belsaTro.ClientDisconnecting;
import belsaTro.ClientReconnecting;
import belsaTro.Payload;
import belsaTro.PickedUp;

/**
 * It manages the connected state of the session
 * - connects/reconnects a session
 * - disconnects the session
 * - controls the heartbeat
 * - attaches the payload handlers to the {@link MessageChannel}
 */
public class SessionController implements
        ConnectedSession.DisconnectListener,
        Reconnectable,
        RescueEventListener,
        SessionTransport.SessionTransportListener {

    private final SessionContext context;
    private final EventDispatcher dispatcher;
    private final SessionTransport transport;
    /**
     * Holds a channel from Instances until initChannel replaces it; the hold and teardown tasks
     * use whichever channel is current.
     */
    private MessageChannel messageChannel = Instances.get(MessageChannel.class);
    private HeartbeatScheduler heartbeatScheduler;
    /**
     * Kept so that reconnect connects to the same session.
     */
    private String sessionId;
    private final PayloadHandlers payloadHandlers;
    private final Executor executor;
    private final ReconnectController reconnectController;
    /**
     * Non-null only while a retry is pending: reconnect sets it, and it is cleared on a successful
     * connect or when reconnecting fails.
     */
    private ReconnectListener reconnectListener;

    /**
     *
     * @param context to update Session state
     * @param dispatcher sends events
     * @param transport communication to the server, internal communication
     * @param heartbeatScheduler to schedule the heartbeat messages
     * @param payloadHandlers handle the upcoming messages
     * @param reconnector manages the reconnect listeners
     * @param reconnectControllerFactory to create the controller for reconnecting
     * @param executor to avoid blocking the parent thread
     */
    @Inject
    public SessionController(
            SessionContext context,
            EventDispatcher dispatcher,
            SessionTransport transport,
            HeartbeatScheduler heartbeatScheduler,
            PayloadHandlers payloadHandlers,
            Reconnector reconnector,
            ReconnectControllerFactory reconnectControllerFactory,
            Executor executor) {

        this.context = context;
        this.dispatcher = dispatcher;
        this.transport = transport;
        this.heartbeatScheduler = heartbeatScheduler;
        this.payloadHandlers = payloadHandlers;
        this.executor = executor;
        // This object is registered as a reconnect target before the controller is built from the
        // same reconnector.
        reconnector.add(this);
        reconnectController = reconnectControllerFactory.create(reconnector);
    }

    @Override
    public void onSessionStarted(String sessionId) {
        this.sessionId = sessionId;
        // The casts pick the addListener overload for each listener interface; both are registered
        // before connect so that the connect's callbacks reach this object.
        transport.addListener((SessionTransport.SessionTransportListener) this);
        transport.addListener((ConnectedSession.DisconnectListener) this);
        transport.connect(sessionId);
    }

    /**
     * Retry the connection process if the previous one was unsuccessful.
     * @param retry to try connecting with
     */
    @Override
    public void reconnect(ReconnectListener retry) {
        reconnectListener = retry;
        transport.connect(sessionId);
    }

    @Override //SessionTransport.SessionTransportListener
    public void onConnected(MessageChannel channel) {
        // A pending retry makes this a reconnect: the retry is told, the controller is stopped,
        // the marker is cleared and a reconnecting payload is sent; otherwise a connecting payload
        // is sent. Both payloads carry the session id from the context's settings.
        if (reconnectListener != null) {
            reconnectListener.onRetry();
            reconnectController.stop();
            reconnectListener = null;
            initChannel(channel, reconnectPayload(context.getSettings().getSessionId()));
        } else {
            initChannel(channel, connectPayload(context.getSettings().getSessionId()));
        }
    }

    @Override
    public void onError(Throwable t) {
        // Outside a retry, an error dispatches a network error event and marks the session
        // disconnected; during a retry it goes only to the retry listener.
        if (reconnectListener == null) {
            dispatcher.dispatch(new NetworkErrorEvent(context, new Exception(t)));
            context.setState(new DisconnectedState());
        } else {
            reconnectListener.onError(new Exception(t));
        }
    }

    @Override
    public void onConnectFailed(Throwable t) {
        // Stops the handlers and the heartbeat but neither sends a disconnect payload nor closes
        // the transport, then starts the reconnect controller.
        stopAll(false, false);
        reconnectController.start();
    }

    @Override
    public void onClientConnectAccepted() {
        dispatcher.dispatch(new WaitingForTechnicianEvent(context));
    }

    @Override
    public void onClientConnectRejected() {
        // A rejection closes the session without sending a disconnect payload.
        closeSession(false);
    }

    @Override
    public void onClientReconnectAccepted() {
        dispatcher.dispatch(new WaitingForTechnicianEvent(context));
    }

    @Override
    public void onClientReconnectRejected() {
        closeSession(false);
    }

    @Override
    public void onTechnicalHoldPut() {
        // The teardown runs on the executor while the waiting event is dispatched right away, so
        // listeners may see the event before the handlers stop.
        executor.execute(() -> {
            messageChannel.getVisitors().removeAll(payloadHandlers.getVisitors());
            payloadHandlers.stop();
        });
        dispatcher.dispatch(new WaitingForTechnicianEvent(context));
    }

    @Override
    public void onTechnicalHoldTaken() {
        // Undoes a hold: visitors are re-added and handlers re-attached on the executor, and the
        // connected event is dispatched right away.
        executor.execute(() -> {
            messageChannel.getVisitors().addAll(payloadHandlers.getVisitors());
            payloadHandlers.attach(messageChannel);
        });
        dispatcher.dispatch(new ConnectedEvent(new Technician("Technician"), context));
    }

    @Subscribe
    public void onReconnectingFailed(ReconnectingFailedEvent event) {
        // When reconnecting gives up, the session is marked disconnected and the pending retry is
        // dropped.
        context.setState(new DisconnectedState());
        reconnectListener = null;
    }

    @Override
    public void onPickedUp(PickedUp pickedUp) {
        dispatcher.dispatch(new ConnectedEvent(new Technician("Technician"), context));
    }

    @Override
    public void onEnded() {
        dispatcher.dispatch(new SessionClosedByTechEvent(context));
        closeSession(false);
    }

    @Override
    public void onClosedByUser() {
        dispatcher.dispatch(new SessionClosedByUserEvent(context));
        // Unlike onEnded, passing true makes the teardown send a disconnect payload before the
        // transport closes.
        closeSession(true);
    }

    @Override
    public void onDisconnected() {
        // After this, transport callbacks no longer reach this object until onSessionStarted
        // registers it again.
        transport.removeListener((SessionTransport.SessionTransportListener) this);
        transport.removeListener((ConnectedSession.DisconnectListener) this);
        dispatcher.dispatch(new DisconnectedEvent(context));
    }

    private void initChannel(final MessageChannel channel, final Payload connectingPayload) {
        messageChannel = channel;
        // The holder gets the transport's byte-level data channel, not the message channel passed
        // in.
        context.getChannelHolder().setChannel(transport.getChannel());

        // Handlers and their visitors are in place before the connecting payload is sent, so
        // replies to it can be handled.
        payloadHandlers.attach(channel);
        channel.getVisitors().addAll(payloadHandlers.getVisitors());

        channel.getVisitors().add(new PayloadEventRouter(this));
        // This is added before the first send, so the connecting payload itself also restarts the
        // heartbeat scheduler.
        channel.getSentListeners().add(heartbeatScheduler::restart);
        channel.send(connectingPayload);
        heartbeatScheduler.start(new HeartbeatSender(channel));
    }

    /**
     * The disconnecting state is set at once, while the teardown is left to the executor.
     */
    private void closeSession(final boolean isSuspend) {
        context.setState(new DisconnectingState());
        stopAll(isSuspend, true);
    }

    /**
     * Example: a user close calls stopAll(true, true) and runs all five steps; onConnectFailed
     * calls stopAll(false, false), which only stops listening, the handlers and the heartbeat.
     */
    private void stopAll(final boolean isSuspend, final boolean closeSocket) {
        executor.execute(() -> {
            messageChannel.stopListening();
            if (isSuspend) {
                messageChannel.send(disconnectPayload());
            }
            payloadHandlers.stop();
            stopHeartbeat();
            if (closeSocket) {
                transport.disconnect();
            }
        });
    }

    /**
     * Synchronized on this object, so stop calls from concurrent executor tasks do not overlap.
     */
    private synchronized  void stopHeartbeat() {
        heartbeatScheduler.stop();
    }

    private static Payload disconnectPayload() {
        return Payload.asPayload(new ClientDisconnecting.Builder());
    }

    private static Payload connectPayload(final String sessionId) {
        return Payload.asPayload(
                new ClientConnecting.Builder()
                        .sessionId(sessionId));
    }

    private static Payload reconnectPayload(final String sessionId) {
        return Payload.asPayload(
                new ClientReconnecting.Builder()
                        .sessionId(sessionId));
    }
}
