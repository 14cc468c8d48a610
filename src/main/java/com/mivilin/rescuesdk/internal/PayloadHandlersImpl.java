package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.chat.event.ChatConnectedEvent;
import com.mivilin.rescuesdk.api.chat.event.ChatDisconnectedEvent;
import com.mivilin.rescuesdk.api.chat.event.RemoteChatMessageEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.streaming.event.StreamingFreezeStateEvent;
import com.mivilin.rescuesdk.api.streaming.event.StreamingPausedEvent;
import com.mivilin.rescuesdk.api.streaming.event.StreamingResumedEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import belsaTro.ChatMessage;
import belsaTro.FreezeVideoStream;
import belsaTro.Payload;
import belsaTro.PickedUp;
import belsaTro.UnfreezeVideoStream;
import belsaTro.VideoStreamFrozen;
import belsaTro.VideoStreamPaused;
import belsaTro.VideoStreamResumed;
import belsaTro.VideoStreamUnfrozen;

/**
 * The payload handlers of the console's WebSocket channel:
 * - chat: once the technician picks up, a ChatConnectedEvent carries a client whose texts go out
 *   as ChatMessage; a ChatMessage from the console is dispatched as a RemoteChatMessageEvent. The
 *   channel has no typing payload, so typing notices are not sent;
 * - the screen stream: the console's freeze and unfreeze are answered and dispatched as a
 *   StreamingFreezeStateEvent; the stream's pause and resume are reported to the console.
 * stop() disconnects the chat (a technical hold, the session's end); attach() after a pick-up
 * connects it again with a new client.
 */
public class PayloadHandlersImpl implements PayloadHandlers {

    private final EventDispatcher dispatcher;
    private final Set<Payload.Visitor> visitors;
    private volatile MessageChannel channel;
    private volatile boolean pickedUp;
    private ChatClientImpl chatClient;

    @Inject
    public PayloadHandlersImpl(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        Set<Payload.Visitor> handlers = new HashSet<>();
        handlers.add(new ChatHandler());
        handlers.add(new StreamHandler());
        this.visitors = Collections.unmodifiableSet(handlers);
        dispatcher.add(this);
    }

    @Override
    public Set<Payload.Visitor> getVisitors() {
        return visitors;
    }

    @Override
    public void attach(MessageChannel messageChannel) {
        channel = messageChannel;
        if (pickedUp) {
            connectChat();
        }
    }

    @Override
    public void stop() {
        channel = null;
        disconnectChat();
    }

    @Subscribe
    public void onStreamingPaused(StreamingPausedEvent event) {
        send(Payload.asPayload(new VideoStreamPaused.Builder()));
    }

    @Subscribe
    public void onStreamingResumed(StreamingResumedEvent event) {
        send(Payload.asPayload(new VideoStreamResumed.Builder()));
    }

    private void send(Payload payload) {
        MessageChannel current = channel;
        if (current != null) {
            current.send(payload);
        }
    }

    private synchronized void connectChat() {
        if (chatClient == null) {
            chatClient = new ChatClientImpl(frame -> {
                if (frame instanceof TextMessage) {
                    send(Payload.asPayload(new ChatMessage.Builder().content(((TextMessage) frame).getMessage())));
                }
            }, dispatcher, new ChatClientSupport());
            dispatcher.dispatch(new ChatConnectedEvent(chatClient));
            dispatcher.add(chatClient);
        }
    }

    private synchronized void disconnectChat() {
        if (chatClient != null) {
            dispatcher.dispatch(new ChatDisconnectedEvent());
            dispatcher.remove(chatClient);
            chatClient = null;
        }
    }

    private class ChatHandler extends Payload.Visitor {

        @Override
        public void visitPickedUp(PickedUp pickedUp) {
            PayloadHandlersImpl.this.pickedUp = true;
            connectChat();
        }

        @Override
        public void visitChatMessage(ChatMessage chatMessage) {
            dispatcher.dispatch(new RemoteChatMessageEvent(chatMessage.content()));
        }
    }

    private class StreamHandler extends Payload.Visitor {

        @Override
        public void visitFreezeVideoStream(FreezeVideoStream freezeVideoStream) {
            dispatcher.dispatch(new StreamingFreezeStateEvent(true));
            send(Payload.asPayload(new VideoStreamFrozen.Builder()));
        }

        @Override
        public void visitUnfreezeVideoStream(UnfreezeVideoStream unfreezeVideoStream) {
            dispatcher.dispatch(new StreamingFreezeStateEvent(false));
            send(Payload.asPayload(new VideoStreamUnfrozen.Builder()));
        }
    }
}
