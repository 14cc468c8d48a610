/*
 * Chat text frame written as "MSG:", the body's byte length, a newline and the body; for example,
 * "hi" serializes to "MSG:2\nhi". Its parser reads a header through TextMessageHeaderFactory with
 * prefix "MSG:" and builds a TextMessage from that header's initial body. The header in turn
 * creates that same parser, so a reassembler can parse the full type-plus-body text once every
 * byte has arrived. Equality and hash code use only the text, and two null texts count as equal.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

public class TextMessage implements LengthPrefixedMessage {
	private String message;

	public TextMessage(final String message) {
		this.message = message;
	}

	@Override
	public String serialize() {
		// The length counts bytes in the default charset, not characters, so multi-byte text gives
		// a larger number than its length.
		return String.format(Locale.US, "MSG:%d\n%s", message.getBytes().length, message);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TextMessage)) {
			return false;
		}

		final TextMessage that = (TextMessage) o;

		return !(message != null ? !message.equals(that.message) : that.message != null);

	}

	@Override
	public int hashCode() {
		return message != null ? message.hashCode() : 0;
	}

	public String getMessage() {
		return message;
	}

	public static class TextMessageParser extends AbstractHeaderParser {
		@Override
		protected Frame createMessage(final MessageHeader header) {
			return buildMessage(header);
		}

		@Override
		protected MessageParser<MessageHeader<TextMessage>> createHeaderParser() {
			return new TextMessageHeader.TextMessageHeaderFactory();
		}

		@SuppressWarnings("unchecked")
		protected TextMessage buildMessage(final MessageHeader<TextMessage> header) {
			// Keeps only the text already present in the header's initial body.
			return new TextMessage(header.getInitialBody());
		}
	}

	public static class TextMessageHeader extends MessageHeader<TextMessage> {
		protected TextMessageHeader(
				final int bytes,
				final String initialBody,
				final String messageType) {
			super(bytes, initialBody, messageType);
		}

		@Override
		public MessageParser<TextMessage> createParser() {
			return new TextMessageParser();
		}

		public static class TextMessageHeaderFactory extends MessageHeader.HeaderFactory<TextMessage> {
			public TextMessageHeaderFactory() {
				super("MSG:");
			}

			@Override
			protected MessageHeader<TextMessage> createHeader(
					final int bytes,
					final String initialBody,
					final String messageType) {
				return new TextMessageHeader(bytes, initialBody, messageType);
			}
		}
	}
}
