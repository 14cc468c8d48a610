/*
 * Turns each system message into a TechnicianEvent for a Technician built from the message text.
 * Because of the cast, it must be mapped only to SystemMessage frames.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.session.Technician;

class SystemMessageHandler implements MessageHandler {
	private final EventDispatcher eventDispatcher;

	@Override
	public void handleMessage(final Frame frame) {
		handleSystemMessage((SystemMessage) frame);
	}

	SystemMessageHandler(final EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}

	public void handleSystemMessage(final SystemMessage message) {
		eventDispatcher.dispatch(new TechnicianEvent(new Technician(message.getText())));
	}
}
