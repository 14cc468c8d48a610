package com.mivilin.rescuesdk.api.chat.event;

import com.mivilin.rescuesdk.api.event.StringNotAvailable;
import com.mivilin.rescuesdk.internal.BaseChatEvent;

/**
 * Signals that the technician stopped typing.
 */
@StringNotAvailable
public final class TechnicianTypingStoppedEvent extends BaseChatEvent {

}
