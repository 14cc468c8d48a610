package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.chat.ChatClient;
import com.mivilin.rescuesdk.api.chat.event.ChatDisconnectedEvent;
import com.mivilin.rescuesdk.api.chat.event.LocalChatMessageEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;

import org.slf4j.Logger;

/**
 * Implements public ChatClient interface
 */
public final class ChatClientImpl implements ChatClient {
    private final Logger logger = LoggerProvider.getLogger(ChatClientImpl.class);

    private final FrameConsumer transport;
    private final EventDispatcher eventDispatcher;

    private final Clock2 clock;

    /**
     * Starts at zero, so the first sendTyping() sends once the clock reads at least
     * MESSAGE_INTERVAL_MS.
     */
    private long lastTypingSentMillis;
    /**
     * Minimum interval between two typing notifications
     */
    public static final int MESSAGE_INTERVAL_MS = 2000;
    /**
     * Only ever goes from true to false; a closed client never reopens.
     */
    private boolean open;

    /**
     * @param transport the actual channel to send messages to
     * @param eventDispatcher dispatches the locally sent messages
     * @param clock clock to measure the interval of "typing" messages
     */
    public ChatClientImpl(FrameConsumer transport, EventDispatcher eventDispatcher, Clock2 clock) {
        this.transport = transport;
        this.eventDispatcher = eventDispatcher;
        this.clock = clock;
        open = true;
    }

    @Override
    public void sendMessage(String message) {
        logger.debug(LogMessages.prefixed(this, String.format("ChatClient.sendMessage(message = %s)", message)));
        ensureOpen();

        // Empty strings are dropped without error; a null message is not equal to "" and is passed
        // on.
        if (!"".equals(message)) {
            transport.accept(new TextMessage(message));
            // Dispatched only after transport.accept returns, so a throwing transport produces no
            // local event.
            LocalChatMessageEvent event = new LocalChatMessageEvent(message);
            eventDispatcher.dispatch(event);
        }
    }

    @Override
    public void sendTyping() {
        logger.debug(LogMessages.prefixed(this, "ChatClient.sendTyping()"));
        ensureOpen();

        long now = clock.uptimeMillis();
        // Throttle: calls at 1000, 2500 and 3000 ms send only at 1000 and 3000, since 2500 is 1500
        // ms after the last send.
        if (now - lastTypingSentMillis >= MESSAGE_INTERVAL_MS) {
            lastTypingSentMillis = now;
            transport.accept(new TypingPacket());
        }
    }

    private void ensureOpen() {
        if (!open) {
            throw new IllegalStateException("This ChatClient instance is not in a state to perform this operation");
        }
    }

    /**
     * "Close" the client once the chat is disconnected
     *
     * @param event Notifying message via EventBus that the chat has been disconnected
     */
    @Subscribe
    public void onChatDisconnected(ChatDisconnectedEvent event) {
        // From here on every send call throws IllegalStateException.
        open = false;
    }
}
