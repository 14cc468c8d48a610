/*
 * Event carrying one parsed chat command, which getCommand returns for listeners.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class CommandEvent extends Event {
	private final ChatCommand command;

	public CommandEvent(final ChatCommand command) {
		this.command = command;
	}

	public ChatCommand getCommand() {
		return command;
	}
}
