/*
 * Carries the text of one outgoing chat message, fixed at construction and read back unchanged
 * through getMessage.
 */
package com.mivilin.rescuesdk.api.chat.event;

import com.mivilin.rescuesdk.internal.BaseChatEvent;

/**
 * A chat message sent from this device.
 */
public final class LocalChatMessageEvent extends BaseChatEvent {

    private final String message;

    public LocalChatMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
