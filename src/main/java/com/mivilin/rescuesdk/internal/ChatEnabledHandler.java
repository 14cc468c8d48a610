/*
 * Reacts to a chat-enabled frame on one connection. When the flag is set, it wraps the shared
 * connection in a new chat client, dispatches a connected event carrying that client and then adds
 * the client to the dispatcher. When the flag is clear, it dispatches a disconnected event
 * instead.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.chat.event.ChatConnectedEvent;
import com.mivilin.rescuesdk.api.chat.event.ChatDisconnectedEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

class ChatEnabledHandler implements MessageHandler {
	private final ChatConnection session;

	private final EventDispatcher eventDispatcher;

	@Override
	public void handleMessage(final Frame frame) {
		// The cast throws for any other frame type, so this handler must be mapped only to
		// ChatEnabledMessage.
		handleEnabled((ChatEnabledMessage) frame);
	}

	ChatEnabledHandler(final ChatConnection session, final EventDispatcher eventDispatcher) {
		this.session = session;
		this.eventDispatcher = eventDispatcher;
	}

	public void handleEnabled(final ChatEnabledMessage message) {
		if (message.isEnabled()) {
			final ChatClientImpl chatClient = new ChatClientImpl(session, eventDispatcher, new ChatClientSupport());
			eventDispatcher.dispatch(new ChatConnectedEvent(chatClient));
			eventDispatcher.add(chatClient);
		} else {
			eventDispatcher.dispatch(new ChatDisconnectedEvent());
		}
	}
}
