/*
 * Event source of type "CHAT" that turns each incoming channel socket into a chat session. It
 * wraps the socket in a gateway channel from the injected factory, shares the same packet-handler
 * list with that channel and hands both to a ChatSession that runs on the executor. It also writes
 * FXLOG lines through those handlers.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Chat feature that creates a chat session for each incoming channel.
 */
public class ChatFeature extends StreamingEventSource {
	private static final String TYPE = "CHAT";
	public static final int PORT = 19000;
	private Executor executor;
	private final List<PacketHandler> packetHandlers;
	private final EventDispatcher eventDispatcher;
	private final PacketChannel.ChannelFactory channelFactory;

	public ChatFeature(
			final Executor executor,
			final List<PacketHandler> packetHandlers,
			final EventDispatcher eventDispatcher,
			final PacketChannel.ChannelFactory channelFactory) {
		super(TYPE);
		this.executor = executor;
		this.packetHandlers = packetHandlers;
		this.eventDispatcher = eventDispatcher;
		this.channelFactory = channelFactory;
	}

	@Deprecated
	public void logFxEvent(
			final int eventId,
			String event,
			String fx,
			final long subtype,
			final byte[] bytes,
			String extraId) {
		// Each null argument is replaced with an empty string, so the formatted line never
		// contains "null".
		String bytesString = StackTraces.bytesToString(bytes);
		if (bytesString == null) {
			bytesString = "";
		}
		if (event == null) {
			event = "";
		}
		if (fx == null) {
			fx = "";
		}
		if (extraId == null) {
			extraId = "";
		}
		// Only handlers whose id equals the chat channel id receive the line; with none present,
		// nothing is sent.
		for (final PacketHandler child : packetHandlers) {
			if (child.id() == ChatModule.ChatChannel.CHANNEL_ID) {
				child.sendFormatted("FXLOG:%d:%s:%s:%d:%s:%s\n", eventId, event, fx, subtype, bytesString, extraId);
			}
		}
	}

	@Override
	protected RemoteSession createSession(final ChannelSocket channelSocket) {
		final GatewayChannel connection = channelFactory.create(channelSocket, TYPE, packetHandlers);
		return new ChatSession(executor, eventDispatcher, channelSocket, connection);
	}
}
