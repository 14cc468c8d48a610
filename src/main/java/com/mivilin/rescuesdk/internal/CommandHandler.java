package com.mivilin.rescuesdk.internal;

/**
 * Each implementation decides from the command id and parameters whether the command is its own.
 */
public interface CommandHandler {

	/**
	 * Attempts to handle the incoming command.
	 *
	 * @param command    The incoming command to handle
	 * @return True if it was handled, false otherwise.
	 */
	boolean handle(ChatCommand command);
}
