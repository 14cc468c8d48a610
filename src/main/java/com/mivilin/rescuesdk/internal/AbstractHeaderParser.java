package com.mivilin.rescuesdk.internal;

/**
 * This base class helps handle parsers that have headers which include the message length, and therefore
 * need to be reassembled correctly.
 *
 * @param <T> The type of message parsed.
 */
public abstract class AbstractHeaderParser<T extends Frame> implements MessageParser<T> {
	/**
	 * A new header parser is made on every call, so no parse state carries over between messages.
	 * A null header means the text is not this message type.
	 */
	@Override
	public final T parse(final String message) {
		final MessageHeader<T> header = (MessageHeader<T>) createHeaderParser().parse(message);

		if (header != null) {
			return createMessage(header);
		} else {
			return null;
		}
	}

	protected abstract MessageParser<MessageHeader<T>> createHeaderParser();

	protected abstract T createMessage(MessageHeader<T> header);
}
