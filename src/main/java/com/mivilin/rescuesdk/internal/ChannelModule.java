package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.BindingAnnotation;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The gateway data channels: their reader and writer workers and their control handler.
 */
public class ChannelModule extends AbstractModule {

    @Override
    protected void configure() {
        install(new FactoryModuleBuilder().build(Reader2.ReaderFactory.class));
        install(new FactoryModuleBuilder().build(Writer.WriterFactory.class));
        install(new FactoryModuleBuilder().build(PacketChannel.ChannelFactory.class));
        bind(PacketHandler.class).annotatedWith(ControlHandler.class).to(ControlPacketHandler.class);
    }

    /** The handler of channel 0, the channel's own control messages (pings). */
    @BindingAnnotation
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ControlHandler {
    }

    static class ControlPacketHandler extends AbstractPacketHandler {

        ControlPacketHandler() {
            super(false, 0);
        }

        @Override
        public void send(byte[] bytes) {
        }
    }
}
