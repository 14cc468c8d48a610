/*
 * Runs one streaming session. start asks for permission. On a grant, ConnectTask runs on the
 * executor: it reads the negotiation response, starts the packet channel and then starts the
 * controller. On a denial, it sends the transport's request and closes the connection. pause and
 * resume queue the controller call on the executor and tell the listener and the peer straight
 * away. The session registers with the lifecycle listener in the constructor to receive foreground
 * and background calls, and it unregisters when the stream stops or fails to start.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Provider;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.io.IOException;
import java.util.concurrent.Executor;

import org.slf4j.Logger;

/**
 * A remote view client session.
 */
public class RemoteViewClient extends ClosableChannel implements StreamingSession {

    private final Logger logger = LoggerProvider.getLogger(getClass());
    private final PermissionAsker permissionAsker;
    private ChannelSocket connection;
    private Executor executor;
    protected EventDispatcher eventDispatcher;
    private final Negotiator transport;
    private final PacketChannel packetChannel;
    private PacketHandler2 eventQueue;
    private final Commands controller;
    private final StreamingEventListener listener;
    /**
     * The provider is asked again at each use and may return null, in which case nothing is
     * registered or reported.
     */
    private Provider<LifecycleListener> listenerProvider;
    private final boolean stopOnPause;

    /**
     * Instantiates a new remote view client.
     *
     * @param executor           runs the connection work
     * @param eventDispatcher    the event dispatcher
     * @param listenerProvider   provides the lifecycle listener
     * @param transport          negotiates with the peer
     * @param listener           receives the streaming events
     * @param permissionAsker    asks the user for permission
     * @param controller         controls the stream
     * @param connection         the connection to the peer
     * @param packetChannel      the packet channel of the session
     * @param stopOnPause        {@code true} if the stream must be paused right after it starts
     * @param eventQueue         receives the outgoing requests
     */
    public RemoteViewClient(Executor executor, EventDispatcher eventDispatcher,
                            Provider<LifecycleListener> listenerProvider, Negotiator transport,
                            StreamingEventListener listener,
                            PermissionAsker permissionAsker,
                            Commands controller,
                            ChannelSocket connection,
                            PacketChannel packetChannel,
                            boolean stopOnPause,
                            PacketHandler2 eventQueue) {
        this.permissionAsker = permissionAsker;

        this.connection = connection;
        this.executor = executor;
        this.eventDispatcher = eventDispatcher;
        this.transport = transport;
        this.packetChannel = packetChannel;
        this.eventQueue = eventQueue;
        this.controller = controller;
        this.listener = listener;
        this.listenerProvider = listenerProvider;
        // Registering in the constructor means foreground and background calls can arrive even
        // before start.
        LifecycleListener currentListener = this.listenerProvider.get();
        if (currentListener != null) {
            currentListener.addListener(this);
        }
        this.stopOnPause = stopOnPause;
        // Whenever the controller runs its stop actions, this session disconnects.
        controller.addStopAction(this::disconnect);
    }

    @Override
    public void disconnectStream() {
        // The listener is added before disconnect so that a disconnect callback is not missed. It
        // removes itself so notifyClosed fires once for this request.
        packetChannel.addDisconnectListener(new ConnectedSession.DisconnectListener() {
            @Override
            public void onDisconnected() {
                packetChannel.removeDisconnectListener(this);
                notifyClosed();
            }
        });
        packetChannel.disconnect();
    }

    @Override
    public void start() {
        permissionAsker.askPermission(new ChangeNotifier2.ChangeListener() {
            @Override
            public void onGranted() {
                // The connect work runs on the executor so that the blocking read of the response
                // stays off the caller's thread.
                executor.execute(new ConnectTask());
            }

            @Override
            public void onDenied() {
                // An IOException here is ignored, and notifyClosed runs either way.
                executor.execute(() -> {
                    try {
                        transport.sendRequest();
                        connection.close();
                    } catch (IOException e) {
                    }
                    notifyClosed();
                });
            }
        });
    }

    @Override
    public void pause() {
        // The controller pauses asynchronously, while the listener and peer are told at once, so
        // these events may come before the stream has actually paused.
        executor.execute(controller::pause);
        listener.onPause(this);
        sendPausedEvent();
    }

    protected void sendPausedEvent() { eventQueue.handle(new PauseRequest()); }

    @Override
    public void resume() {
        executor.execute(controller::resume);
        listener.onResume(this);
        sendResumedEvent();
    }

    private void sendResumedEvent() { eventQueue.handle(new ResumeRequest()); }

    @Override
    public void onForeground() {
        // Nothing is sent while the controller is inactive.
        if (controller.isActive()) {
            sendActiveEvent();
        }
    }

    private void sendActiveEvent() {
        eventQueue.handle(new StatusRequest());
    }

    @Override
    public void onBackground() {
        // As in onForeground, nothing is sent while the controller is inactive.
        if (controller.isActive()) {
            sendInactiveEvent();
        }
    }

    private void sendInactiveEvent() {
        eventQueue.handle(new AckRequest());
    }

    @Override
    public final void stop() {
        logger.debug(LogFormatter.format(this, "RemoteViewClient.stop()"));
        // Disconnects asynchronously on the executor, so stop returns before the session closes.
        executor.execute(this::disconnect);
    }

    private void notifyListenerStopped() {
        LifecycleListener currentListener = listenerProvider.get();
        if (currentListener != null) {
            currentListener.removeListener(this);
        }
    }

    private void notifyListenerStarted() {
        LifecycleListener currentListener = listenerProvider.get();
        if (currentListener != null) {
            currentListener.reportState(this);
        }
    }

    /**
     * With stopOnPause the stream is paused after packetChannel.start() and before
     * controller.start().
     */
    private void pauseIfRequested() {
        if (stopOnPause) {
            pause();
        }
    }

    /**
     * The asynchronous connect task.
     */
    class ConnectTask implements Runnable {
        @Override
        public void run() {
            boolean success = false;
            NegotiationResult options = null;
            try {
                // An IOException leaves success false and takes the failure path below.
                options = transport.receiveResponse();
                success = true;
            } catch (IOException e) {
            }

            if (!success) {
                // On failure the controller is stopped, the connection closed, the session
                // unregistered and closure reported. listener.onStart was never called, so onStop
                // is not called either.
                controller.stop();
                connection.close();
                notifyListenerStopped();
                notifyClosed();
                return;
            }

            listener.onStart(RemoteViewClient.this);

            // Registered before packetChannel.start so an early disconnect is caught. Unlike the
            // listener in disconnectStream, it reports onStop and does not call notifyClosed.
            packetChannel.addDisconnectListener(new ConnectedSession.DisconnectListener() {
                @Override
                public void onDisconnected() {
                    packetChannel.removeDisconnectListener(this);
                    controller.stop();
                    listener.onStop(RemoteViewClient.this);
                    notifyListenerStopped();
                }
            });

            packetChannel.start();
            notifyListenerStarted();
            pauseIfRequested();

            // options is non-null here, because reaching this line needs a successful
            // receiveResponse. The controller starts last, after the optional pause.
            controller.start(options.getFeatures());
        }
    }
}
