package com.mivilin.rescuesdk.api.chat.event;

import com.mivilin.rescuesdk.api.chat.ChatClient;

/**
 * Signals that the chat is connected. Carries the {@link ChatClient} which can be used to send messages.
 *
 * @see ChatConnectionStateEvent
 * @see ChatDisconnectedEvent
 */
public final class ChatConnectedEvent extends ChatConnectionStateEvent {

    private final ChatClient chatClient;

    /**
     * The client is stored as given; no null check is made here.
     */
    public ChatConnectedEvent(ChatClient chatClient) {
        this.chatClient = chatClient;
    }

    public ChatClient getChatClient() {
        return chatClient;
    }

}
