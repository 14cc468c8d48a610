/*
 * Collects the body of a length-prefixed message. start takes the header's byte count and initial
 * body, and append adds bytes until that count is reached. The header's type text plus the
 * collected body is then parsed and passed to the listener. Bytes beyond the count are kept as the
 * remainder for the caller to process again.
 */
package com.mivilin.rescuesdk.internal;

import org.slf4j.Logger;

public class MessageReassembler<V extends Frame> implements MessageHandler {
	private final Logger logger = LogFactory.getLogger(getClass());
	MessageParser<V> parser;
	private MessageHeader<V> header;
	protected int pendingLength;
	private String buffer = "";
	private String remainder = "";
	private final MessageListener<V> listener;

	@Override
	public void handleMessage(final Frame frame) {
		start((MessageHeader) frame);
	}

	public interface MessageListener<U> {
		void onFullMessageArrived(U message);
	}

	MessageReassembler(final MessageListener<V> listener) {
		this.listener = listener;
	}

	/**
	 * Counts the buffered text as bytes in the default charset, matching how the byte count is
	 * measured.
	 */
	public int getRemainingBytes() {
		return pendingLength - buffer.getBytes().length;
	}

	public byte[] getRemainderBytes() {
		return remainder.getBytes();
	}

	public void start(final MessageHeader<V> messageHeader) {
		this.header = messageHeader;
		// The parser comes from the header so that the finished text is parsed by the parser that
		// matches its type.
		parser = this.header.createParser();
		pendingLength = this.header.getByteCount();
		buffer = "";
		append(this.header.getInitialBody().getBytes());
	}

	@SuppressWarnings("checkstyle:MagicNumber")
	public void append(final byte[] bytes) {
		String body = new String(bytes);
		final int remaining = getRemainingBytes();

		// For example, with 10 bytes pending and 4 buffered, 6 remain. An 8-byte chunk puts 6
		// bytes in the body, stores 2 as the remainder and emits. A chunk of exactly 6 bytes also
		// emits, with an empty remainder.
		if (body.getBytes().length < remaining) {
			buffer = buffer + body;
		} else {
			buffer = buffer + new String(body.getBytes(), 0, remaining);
			remainder = new String(body.getBytes(), remaining,
				body.getBytes().length - remaining);
			// The body is prefixed with the header's type text so that the header parser can read
			// the full message again.
			emitMessage(header.getMessageType() + buffer);
		}
	}

	protected void emitMessage(final String message) {
		V result = parser.parse(message);
		if (result != null) {
			listener.onFullMessageArrived(result);
		} else {
			logger.warn("Unable to parse chat message: {}", message);
		}
	}

	public boolean isComplete() {
		return getRemainingBytes() == 0;
	}
}
