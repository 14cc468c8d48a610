/*
 * Builds a fresh handler map for one chat connection. A ControlMessage is answered by sending a
 * chat-enable request on that connection. Enabled and started frames go to handlers that create a
 * chat client over the same connection.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

class DefaultHandlerFactory implements HandlerFactory {
	private final EventDispatcher eventDispatcher;

	@Inject
	DefaultHandlerFactory(final EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}

	@Override
	public Map<Class<? extends Frame>, MessageHandler<? extends Frame>> createHandlers(final ChatConnection session) {
		final Map<Class<? extends Frame>, MessageHandler<? extends Frame>> handlerMap = new HashMap<>();

		// The incoming frame's contents are ignored; since the decoder matches exact classes, this
		// lambda does not receive subclasses such as ChatEnableRequest.
		handlerMap.put(ControlMessage.class, message -> session.send(new ChatEnableRequest()));

		handlerMap.put(ChatEnabledMessage.class, new ChatEnabledHandler(session, eventDispatcher));
		handlerMap.put(ChatStartedMessage.class, new ChatStartedHandler(session, eventDispatcher));

		return handlerMap;
	}
}
