/*
 * Reacts to a chat-started frame. When its flag is set, it creates a chat client over the shared
 * connection, dispatches a connected event carrying it and then adds it to the dispatcher. A frame
 * with the flag clear is ignored, whereas ChatEnabledHandler reports a disconnect in that case.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.chat.event.ChatConnectedEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

class ChatStartedHandler implements MessageHandler {
	private final ChatConnection session;

	private final EventDispatcher eventDispatcher;

	@Override
	public void handleMessage(final Frame frame) {
		// The cast throws for any other frame type, so this handler must be mapped only to
		// ChatStartedMessage.
		handleStarted((ChatStartedMessage) frame);
	}

	@Inject
	ChatStartedHandler(final ChatConnection session, final EventDispatcher eventDispatcher) {
		this.session = session;
		this.eventDispatcher = eventDispatcher;
	}

	public void handleStarted(final ChatStartedMessage message) {
		if (message.isStarted()) {
			final ChatClientImpl chatClient = new ChatClientImpl(session, eventDispatcher, new ChatClientSupport());
			eventDispatcher.dispatch(new ChatConnectedEvent(chatClient));
			eventDispatcher.add(chatClient);
		}
	}
}
