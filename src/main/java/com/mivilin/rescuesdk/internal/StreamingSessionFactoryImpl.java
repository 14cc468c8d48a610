/*
 * Assembles a RemoteViewClient for one channel socket. The session factory supplies the setup
 * handlers, event handlers, transport, command session, streaming listener and permission asker. A
 * decoder built from the setup handlers becomes one of the packet channel's handlers and also
 * backs the byte writer, which goes to both the command session and the client.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class StreamingSessionFactoryImpl implements StreamingSessionFactory {
    private final EventDispatcher dispatcher;
    private final ExecutorService executor;
    /**
     * create() copies this injected list for each channel and adds that session's handlers to the
     * copy.
     */
    private final List<PacketHandler> packetHandlers;
    private final Provider<LifecycleListener> listenerProvider;
    private final PacketChannel.ChannelFactory channelFactory;
    private PacketStreamDecoder.Factory2 packetDecoderFactory;

    @Inject
    public StreamingSessionFactoryImpl(
            final EventDispatcher dispatcher,
            final ExecutorService executor,
            final List<PacketHandler> packetHandlers,
            final PacketChannel.ChannelFactory channelFactory,
            final Provider<LifecycleListener> listenerProvider,
            final PacketStreamDecoder.Factory2 packetDecoderFactory) {

        this.dispatcher = dispatcher;
        this.executor = executor;
        this.packetHandlers = packetHandlers;
        this.channelFactory = channelFactory;
        this.listenerProvider = listenerProvider;
        this.packetDecoderFactory = packetDecoderFactory;
    }

    @Override
    public StreamingSession create(final ChannelSocket channelSocket, final SessionFactory sessionFactory, boolean paused) throws SdkException {
        // This decoder is reused below in the byte writer, so the channel's handler and the writer
        // share one instance.
        final PacketStreamDecoder packetHandler = packetDecoderFactory.create(sessionFactory.setupHandlers());
        // The copy holds the injected handlers first, then the decoder, then the session's event
        // handlers.
        final List<PacketHandler> handlers = new ArrayList<>(packetHandlers);
        handlers.add(packetHandler);
        handlers.addAll(sessionFactory.createEventHandlers());
        // The channel is given the label "RC" and the ordered handler list.
        final PacketChannel packetChannel = channelFactory.create(channelSocket, "RC", handlers);
        final ByteWriterHandler byteWriterHandler = new ByteWriterHandler(packetHandler);

        final Negotiator transport = sessionFactory.createTransport(channelSocket);
        final Commands session = sessionFactory.createSession(byteWriterHandler);
        final StreamingEventListener remoteEventListener = sessionFactory.createStreamingListener();
        final PermissionAsker permissionAsker = sessionFactory.createPermissionAsker();
        // The paused flag, the shared executor and the dispatcher go straight to the client; the
        // lifecycle listener is passed as a provider, not as an instance.
        return new RemoteViewClient(executor, dispatcher, listenerProvider, transport, remoteEventListener, permissionAsker, session, channelSocket, packetChannel, paused, byteWriterHandler);
    }
}
