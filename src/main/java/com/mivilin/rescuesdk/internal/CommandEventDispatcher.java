/*
 * Command handler that forwards every command to the event dispatcher as a CommandEvent. It always
 * reports the command as handled, whatever its id or parameters.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

public class CommandEventDispatcher implements CommandHandler {
	private final EventDispatcher eventDispatcher;

	@Inject
	public CommandEventDispatcher(final EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}

	@Override
	public boolean handle(final ChatCommand command) {
		eventDispatcher.dispatch(new CommandEvent(command));
		return true;
	}
}
