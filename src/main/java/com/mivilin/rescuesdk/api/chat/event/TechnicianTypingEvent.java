package com.mivilin.rescuesdk.api.chat.event;

import com.mivilin.rescuesdk.internal.BaseChatEvent;

/**
 * Signals that the technician is typing a message.
 */
public final class TechnicianTypingEvent extends BaseChatEvent {
}
