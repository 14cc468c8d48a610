package com.mivilin.rescuesdk.api.chat.event;

import com.mivilin.rescuesdk.internal.BaseChatEvent;

/**
 * A chat message the technician sent to this device.
 */
public final class RemoteChatMessageEvent extends BaseChatEvent {

    private final String message;

    public RemoteChatMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
