package com.mivilin.rescuesdk.api.chat.event;

import com.mivilin.rescuesdk.api.event.StringNotAvailable;
import com.mivilin.rescuesdk.internal.BaseChatEvent;

/**
 * Signals state changes during {@link ChatClient} lifecycle. The most important state to get connected is
 * {@link ChatConnectedEvent ChatConnectedEvent}, meaning that the {@link ChatClient} can be
 * used to exchange messages.
 */
@StringNotAvailable
public class ChatConnectionStateEvent extends BaseChatEvent {

}
