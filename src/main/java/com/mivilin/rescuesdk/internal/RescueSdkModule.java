/*
 * Guice module that wires the websocket session stack. It binds the session controller as the
 * rescue event listener, the websocket transport, FlatBuffers parsing and byte-array
 * serialization, and the reconnect pieces. It also sets up assisted-inject factories for
 * sequencers, raw sockets and message channels, binds the byte-counting connection factory, and
 * adds a feature enricher to the enricher set.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.Provider;
import com.google.inject.assistedinject.FactoryModuleBuilder;
import com.google.inject.multibindings.Multibinder;
import com.mivilin.rescuesdk.internal.ReconnectController.ReconnectControllerFactory;

public class RescueSdkModule extends AbstractModule {

    @Override
    protected void configure() {
        // Multibinder lets other modules add their own enrichers to the same injected Set of
        // Enricher.
        Multibinder<Enricher> enricherBinder = Multibinder.newSetBinder(binder(), Enricher.class);
        enricherBinder.addBinding().toInstance(new FeatureEnricher());

        bind(PayloadHandlers.class).to(PayloadHandlersImpl.class);

        bind(RescueEventListener.class).to(SessionController.class);

        bind(SessionTransport.class).to(WebSocketSessionTransport.class);

        bind(MessageSerializer.class).to(MessageBytesSerializer.class);

        bind(MessageParser2.class).to(FlatBufferMessageParser.class);
        bind(MessageFactory.class).to(DefaultMessageFactory.class);

        // Interrupting the channel only prints a line to standard output.
        bind(ChannelInterrupter.class).toInstance(() -> System.out.println("WEBSOCKET PROTOCOL ERROR!"));
        bind(Reconnector.class).to(ReconnectManager.class);
        bind(ReconnectControllerFactory.class).to(ReconnectControllerProvider.class);
        install(new FactoryModuleBuilder()
                .implement(MessageSequencer.class, SequenceTracker.class)
                .build(MessageSequencer.MessageSequencerFactory.class));

        // Each create() call on this factory gives a new OkHttpWebSocketConnection with its
        // constructor dependencies injected.
        install(new FactoryModuleBuilder()
            .implement(WebSocketConnection.class, OkHttpWebSocketConnection.class)
            .build(WebSocketConnection.WebSocketConnectionFactory.class));

        bind(ByteCountingConnection.ByteCountingConnectionFactory.class).to(ByteCountingConnectionFactoryImpl.class);
        install(new FactoryModuleBuilder()
            .implement(MessageChannel.class, SocketMessageChannel.class)
            .build(MessageChannel.MessageChannelFactory.class));
    }

    static class FeatureEnricher implements Enricher {

        @Override
        public Enrichment enrich(Enrichment enrichment) {
            // Adds the pair feature = websocketCommunication to the enrichment and returns the
            // same object.
            enrichment.key("feature").value("websocketCommunication");
            return enrichment;
        }

        private FeatureEnricher() {
        }
    }
}
