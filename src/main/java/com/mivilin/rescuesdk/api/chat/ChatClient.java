package com.mivilin.rescuesdk.api.chat;

/**
 * Sends chat to the technician while a chat is connected.
 */
public interface ChatClient {

    void sendMessage(String message);

    void sendTyping();
}
