/*
 * Guice module that binds HandlerFactory to DefaultHandlerFactory and provides a ChatFeature built
 * from the executor, dispatcher, channel factory and a one-element handler list. The handler is
 * ChatChannel on channel 2: bytes handed to it go through a ChatStreamDecoder with text and hold
 * parsers, and frames it sends go out through a MessageSender bound to itself.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The legacy chat: the CHAT data channel of the gateway, its text frames and their handlers.
 */
public class ChatModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(HandlerFactory.class).to(DefaultHandlerFactory.class);
    }

    @Provides
    protected ChatFeature provideChatFeature(Executor executor, EventDispatcher dispatcher,
                                             PacketChannel.ChannelFactory channelFactory,
                                             HandlerFactory handlerFactory) {
        // Unscoped provider, so each injection builds a new list holding a new ChatChannel.
        List<PacketHandler> handlers = new ArrayList<>();
        handlers.add(new ChatChannel(handlerFactory));
        return new ChatFeature(executor, handlers, dispatcher, channelFactory);
    }

    /**
     * Channel 2: chat text frames both ways.
     */
    static class ChatChannel extends AbstractPacketHandler implements ChatConnection {

        static final int CHANNEL_ID = 2;
        private final ChatStreamDecoder decoder = new ChatStreamDecoder();
        private final MessageSender sender = new MessageSender(this);

        ChatChannel(HandlerFactory handlerFactory) {
            super(true, CHANNEL_ID);
            decoder.setParsers(new ArrayList<>(Arrays.<MessageParser<? extends Frame>>asList(
                    new TextMessage.TextMessageHeader.TextMessageHeaderFactory(),
                    new HoldMessage.HoldMessageParser())));
            // Handlers are created with this channel as their connection, so they can reply
            // through send(Frame); parsers are installed first.
            decoder.registerHandlers(handlerFactory.createHandlers(this));
        }

        /**
         * Bytes handed in through this packet-handler method are fed to the decoder; nothing is
         * written out here.
         */
        @Override
        public void send(byte[] bytes) {
            decoder.decode(bytes);
        }

        @Override
        public void send(Frame frame) {
            sender.send(frame);
        }

        /**
         * As a FrameConsumer, every accepted frame is sent out through the MessageSender.
         */
        @Override
        public void accept(Frame frame) {
            send(frame);
        }
    }
}
