package com.mivilin.rescuesdk.internal;

import java.io.UnsupportedEncodingException;

/**
 * This handles serializing the message and writing it to the stream.
 */
public class MessageSender {
	private final PacketHandler transport;

	public MessageSender(final PacketHandler transport) {
		this.transport = transport;
	}

	/**
	 * UTF-8 is a charset every Java platform must support, so the encoding exception is not
	 * expected here.
	 */
	public void send(final Frame message) {
		final String serialized = message.serialize();
		try {
			transport.sendBytes(serialized.getBytes("UTF-8"));
		} catch (final UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
