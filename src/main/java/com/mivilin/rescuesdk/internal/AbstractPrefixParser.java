package com.mivilin.rescuesdk.internal;

/**
 * A simple parser that creates a message only when the text matches.
 */
abstract class AbstractPrefixParser<T extends Frame> implements MessageParser<T> {
	/**
	 * Final, so subclasses supply only the match test and the construction. createMessage runs
	 * only on matching text.
	 */
	@Override
	public final T parse(final String message) {
		if (matches(message)) {
			return createMessage(message);
		} else {
			return null;
		}
	}

	protected abstract T createMessage(String message);

	protected abstract boolean matches(String message);
}
