/*
 * Binds the shared streaming machinery: decoders for int-value, mouse and keep-alive messages, an
 * assisted-inject decoder factory, the session factory and the pause state. It also binds remote
 * control as a streaming event source, event producers for pause, freeze and state events, and the
 * options parser. ScreenStreamingModule installs it after adding its own key-event decoder to the
 * same decoder map.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;
import com.google.inject.Binder;
import com.google.inject.Module;
import com.google.inject.assistedinject.FactoryModuleBuilder;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
import com.mivilin.rescuesdk.api.eventbus.Producer;
import com.mivilin.rescuesdk.api.streaming.event.StreamingFreezeStateEvent;
import com.mivilin.rescuesdk.api.streaming.event.StreamingPauseStateEvent;
import com.mivilin.rescuesdk.api.streaming.event.StreamingStateEvent;
import com.mivilin.rescuesdk.internal.StreamingEventSource;
import com.mivilin.rescuesdk.internal.StreamingEventProducer;
import com.mivilin.rescuesdk.internal.StreamingPauseState;
import com.mivilin.rescuesdk.internal.StreamingSessionFactory;
import com.mivilin.rescuesdk.internal.StreamingSessionFactoryImpl;
import com.mivilin.rescuesdk.internal.OptionsProcessor;
import com.mivilin.rescuesdk.internal.OptionsParser;
import com.mivilin.rescuesdk.internal.PacketStreamDecoder;
import com.mivilin.rescuesdk.internal.RemoteControlService;
import com.mivilin.rescuesdk.internal.KeepAliveMessage;
import com.mivilin.rescuesdk.internal.IntValueMessage;
import com.mivilin.rescuesdk.internal.MouseEvent;
import com.mivilin.rescuesdk.internal.MessageDecoder;
import com.mivilin.rescuesdk.internal.MessageTypes;

public class StreamingModule extends AbstractModule {
    @Override
    protected void configure() {
        install(new DefaultPacketHandlerModule());
        // Generates an implementation of PacketStreamDecoder.Factory2 whose method arguments are
        // passed to the created decoder's constructor alongside injected dependencies.
        install(new FactoryModuleBuilder().
                build(PacketStreamDecoder.Factory2.class));
        bind(StreamingSessionFactory.class).to(StreamingSessionFactoryImpl.class);
        // An untargetted binding: StreamingPauseState is its own implementation, and declaring it
        // makes Guice check it when the injector is created; its scope comes from the class
        // itself.
        bind(StreamingPauseState.class);

        Multibinder<StreamingEventSource> streamingEventSourceBinder = Multibinder.newSetBinder(binder(), StreamingEventSource.class);
        streamingEventSourceBinder.addBinding().to(RemoteControlService.class);

        // Qualified with StreamingEventProducer; each element is a Producer built for one event
        // class, so a new event type needs one more forClass line.
        Multibinder<Producer> streamingEventProducerBinder = Multibinder.newSetBinder(binder(),
                Producer.class, StreamingEventProducer.class);
        streamingEventProducerBinder.addBinding().toInstance(Producer.forClass(StreamingPauseStateEvent.class));
        streamingEventProducerBinder.addBinding().toInstance(Producer.forClass(StreamingFreezeStateEvent.class));
        streamingEventProducerBinder.addBinding().toInstance(Producer.forClass(StreamingStateEvent.class));

        bind(OptionsProcessor.class).to(OptionsParser.class);
    }

    static class DefaultPacketHandlerModule implements Module {
        private DefaultPacketHandlerModule() {}

        @Override
        public void configure(Binder binder) {
            // Unqualified, so this is the same map that ScreenStreamingModule's
            // DisplayPacketHandler adds KEY_EVENT to; the three keys here must not repeat any key
            // bound elsewhere.
            MapBinder<Integer, MessageDecoder> packetHandlers =
                    MapBinder.newMapBinder(binder, Integer.class, MessageDecoder.class);
            packetHandlers.addBinding(MessageTypes.INT_VALUE)
                    .to(IntValueMessage.IntValueDecoder.class);
            packetHandlers.addBinding(MessageTypes.MOUSE_EVENT)
                    .to(MouseEvent.MouseEventDecoder.class);
            packetHandlers.addBinding(MessageTypes.KEEPALIVE)
                    .to(KeepAliveMessage.KeepAliveDecoder.class);
        }
    }

}
