package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

/**
 * This handler will just take a packet and issue an event.
 */
public class EventForwardingHandler implements MessageHandler<Frame> {
	Event event;
	EventDispatcher eventDispatcher;

	public EventForwardingHandler(final Event event, final EventDispatcher eventDispatcher) {
		this.event = event;
		this.eventDispatcher = eventDispatcher;
	}

	/**
	 * The frame is not read. Every frame dispatches the same Event instance given at construction.
	 */
	@Override
	public void handleMessage(final Frame ignored) {
		eventDispatcher.dispatch(event);
	}
}
