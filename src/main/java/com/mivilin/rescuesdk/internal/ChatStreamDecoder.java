/*
 * Decodes incoming chat bytes into frames and routes them to handlers keyed by exact frame class.
 * Text collects in pendingText and is parsed only once a newline arrives; each parse cuts the
 * serialized length of the matched frame off the front. A length-prefixed message first appears as
 * a header frame, which starts a reassembler. While that reassembler is incomplete, decode feeds
 * it raw bytes, and any overflow past the body goes back into text parsing. Completed bodies are
 * parsed and dispatched through the same handler map.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Stream;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.primitives.Bytes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * The ChatStreamDecoder is a byte stream parser that outputs typed and parsed messages to various handlers. It
 * can match up multiple message types, and automatically handle the different partialities challenges that arise with
 * handling messages incrementally over various levels
 */
public class ChatStreamDecoder {
	/**
	 * Tried in list order on every parse; the first one whose frame finds a handler ends the
	 * attempt.
	 */
	private List<MessageParser<? extends Frame>> parsers = new ArrayList<>();
	/**
	 * Non-null while a length-prefixed body is being collected; decode then gives raw bytes to it
	 * before any text parsing.
	 */
	private MessageReassembler<? extends Frame> currentReassembler;

	/**
	 * Lookups use the frame's exact runtime class, so a subclass needs its own entry.
	 */
	private LinkedHashMap<Class<? extends Frame>, MessageHandler<? extends Frame>> handlers = new LinkedHashMap<>();
	/**
	 * Text received but not yet consumed by a parser.
	 */
	private String pendingText = "";

	private Logger logger = LogFactory.getLogger(getClass());

	@VisibleForTesting
	public void setLogger(final Logger logger) {
		this.logger = logger;
	}

	public void setParsers(final List<MessageParser<? extends Frame>> parsers) {
		this.parsers = parsers;
	}

	/**
	 * Replaces any earlier handlers rather than merging with them, then adds reassembler entries
	 * derived from the given keys.
	 */
	public void registerHandlers(final Map<Class<? extends Frame>, MessageHandler<? extends Frame>> mapper) {
		handlers = new LinkedHashMap<>();
		handlers.putAll(mapper);
		registerReassemblers(mapper);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerReassemblers(final Map<Class<? extends Frame>, MessageHandler<? extends Frame>> userHandlers) {
		final Map reassemblers = new HashMap<>();
		Stream.of(userHandlers)
				.map(Map.Entry::getKey)
				.filter(LengthPrefixedMessage.class::isAssignableFrom)
				.map(Class::getDeclaredClasses)
				.flatMap(Stream::of)
				.filter(MessageHeader.class::isAssignableFrom)
				.forEach(messageMapperClass -> reassemblers
						.put(messageMapperClass, new ReassemblerHandler<>()));
		handlers.putAll(reassemblers);
	}

	public void decode(final byte[] decodeBytes) {
		processText(currentReassembler != null ? feedReassembler(decodeBytes) : decodeBytes);
	}

	/**
	 * Returns the overflow past a completed body. Input that went into the body is not returned.
	 */
	private byte[] feedReassembler(final byte[] decodeBytes) {
		byte[] remainder;
		// The body was already finished by the header's own initial text, so its overflow is
		// placed before the new bytes.
		if (currentReassembler.isComplete()) {
			remainder = Bytes.concat(takeReassemblerBytes(), decodeBytes);
		} else {
			// For example, with 6 bytes still missing, an 8-byte chunk completes the body, and the
			// 2 extra bytes become the returned remainder. A 4-byte chunk is fully absorbed and
			// yields an empty array.
			currentReassembler.append(decodeBytes);

			if (currentReassembler.isComplete()) {
				remainder = takeReassemblerBytes();
			} else {
				remainder = null;
			}
		}

		return remainder != null ? remainder : new byte[0];
	}

	private void processText(final byte[] decodeBytes) {
		// Bytes are decoded with the platform default charset.
		final String decodedString = new String(decodeBytes);
		final boolean hasNewline = containsNewline(decodedString);

		pendingText += decodedString;
		// If this chunk has no newline, the text only accumulates and no parse is attempted.
		if (hasNewline) {
			do {
				pendingText = parseMessages(pendingText);
				// A header whose own text completes its body leaves the overflow in the reassembler.
				if (currentReassembler != null && currentReassembler.isComplete()) {
					pendingText += new String(takeReassemblerBytes());
				}
			} while (pendingText.length() > 0 && containsNewline(pendingText));
		}
	}

	private boolean containsNewline(final String text) {
		return text.indexOf('\n') != -1;
	}

	private String parseMessages(final String text) {
		String remainder = "";
		boolean dispatched = false;
		// A parser that matches without a handler still sets the remainder, and a later matching
		// parser overwrites it.
		for (final MessageParser<?> parser : parsers) {
			final Frame msg = parser.parse(text);
			if (msg != null) {
				final String messageString = msg.serialize();
				// Guards against a serialized form longer than the input, which would make
				// substring throw; the remainder then stays empty.
				if (text.length() >= messageString.length()) {
					remainder = text.substring(messageString.length());
				}
				if (dispatchMessage(msg)) {
					dispatched = true;
					break;
				}
			}
		}
		// If no parser matches at all, the remainder is empty, so the pending text is dropped
		// after this warning.
		if (!dispatched) {
			logger.warn("Unhandled chat message: {}", pendingText);
		}
		return remainder;
	}

	private byte[] takeReassemblerBytes() {
		final byte[] remainder = currentReassembler.getRemainderBytes();
		// Clearing sends later decode calls back to plain text parsing.
		clearReassembler();
		return remainder;
	}

	private void clearReassembler() {
		currentReassembler = null;
	}

	private boolean dispatchMessage(final Frame msg) {
		boolean dispatched = false;

		// Only the exact class is looked up; superclass entries are never consulted.
		final Class<? extends Frame> messageClass = msg.getClass();
		@SuppressWarnings("unchecked") final MessageHandler<Frame> mapper =
				(MessageHandler<Frame>) handlers.get(messageClass);
		if (mapper != null) {
			mapper.handleMessage(msg);
			dispatched = true;
		}

		return dispatched;
	}

	/**
	 * Handler registered for header classes; it turns each header frame into a new active
	 * reassembler on the enclosing decoder.
	 */
	class ReassemblerHandler<U extends Frame> implements MessageHandler {
		@Override
		public void handleMessage(final Frame message) {
			startReassembler((MessageHeader) message);
		}

		@SuppressWarnings("unchecked")
		public void startReassembler(final MessageHeader<U> header) {
			// A completed body is dispatched through the decoder's own handler map, so the full
			// message reaches the handler registered for its class.
			final MessageReassembler<U> reassembler =
					new MessageReassembler<>(msg -> ChatStreamDecoder.this.dispatchMessage(msg));

			// The reassembler is installed before start, so it is already current if the header's
			// initial body completes it at once; processText checks for that case.
			setReassembler(reassembler);
			reassembler.start(header);
		}

		private void setReassembler(final MessageReassembler<? extends Frame> messageReassembler) {
			ChatStreamDecoder.this.currentReassembler = messageReassembler;
		}
	}
}
