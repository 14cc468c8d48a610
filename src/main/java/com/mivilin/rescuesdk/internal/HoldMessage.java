/*
 * Frame with no parameters whose text is exactly "HOLD" plus a newline. Its parser matches only
 * when the whole text equals that line, so any extra text prevents a match.
 */
package com.mivilin.rescuesdk.internal;

public class HoldMessage implements Frame {
	private static final String HOLD_LINE = "HOLD\n";

	@Override
	public String serialize()
	{
		return HOLD_LINE;
	}

	public static class HoldMessageParser extends AbstractPrefixParser {
		@Override
		protected Frame createMessage(final String message) {
			return buildHold(message);
		}

		@SuppressWarnings("unchecked")
		protected HoldMessage buildHold(final String message) {
			return new HoldMessage();
		}

		@Override
		protected boolean matches(final String message) {
			return message.equals(HOLD_LINE);
		}
	}
}
