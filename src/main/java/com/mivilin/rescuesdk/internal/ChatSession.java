/*
 * Runs one incoming chat connection. On start, it uses the executor to read and discard header
 * lines up to a blank line, replies "OK" followed by two blank lines, and then starts the gateway
 * channel. Closing and starting the gateway share the instance lock and the closed flag, so a
 * close that comes first keeps the gateway from starting. A gateway disconnect, or a handshake I/O
 * failure that is not caused by closing, dispatches both a chat-disconnected event and a
 * session-ended event.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.chat.event.ChatDisconnectedEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Executor;

/**
 * Chat session that answers the incoming handshake and then starts the gateway connection.
 */
public class ChatSession extends ClosableChannel implements RemoteSession {
	/**
	 * Set by onClose under the lock and read by startConnection, so the gateway is never started
	 * after a close.
	 */
	private boolean closed;
	private final EventDispatcher eventDispatcher;
	private final GatewayChannel connection;
	private final Executor executor;
	private final ChannelSocket transport;

	public ChatSession(
			final Executor executor,
			final EventDispatcher eventDispatcher,
			final ChannelSocket socket,
			final GatewayChannel gatewayChannel) {
		this.executor = executor;
		this.eventDispatcher = eventDispatcher;
		connection = gatewayChannel;
		transport = socket;
	}

	@Override
	public void start()
	{
		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					drainHeaders();

					sendGreeting();

					startConnection();
				}
				catch (final IOException exception)
				{
					// A close during the handshake also fails it; only other failures are reported.
					if (!isClosingStarted())
					{
						disconnect();
						eventDispatcher.dispatch(new ChatDisconnectedEvent());
						eventDispatcher.dispatch(new SessionEndedEvent());
					}
				}
			}
		});
	}

	@Override
	protected synchronized void onClose()
	{
		// This listener removes itself and reports closure through onClosed only once the gateway
		// confirms the disconnect.
		connection.addDisconnectListener(new ConnectedSession.DisconnectListener()
		{
			@Override
			public void onDisconnected()
			{
				connection.removeDisconnectListener(this);
				onClosed();
			}
		});
		connection.disconnect();
		closed = true;
	}

	private synchronized void startConnection() throws IOException
	{
		if (!closed)
		{
			connection.addDisconnectListener(new ConnectedSession.DisconnectListener()
			{
				@Override
				public void onDisconnected()
				{
					connection.removeDisconnectListener(this);
					eventDispatcher.dispatch(new ChatDisconnectedEvent());
					eventDispatcher.dispatch(new SessionEndedEvent());
				}
			});
			connection.start();
		}
	}

	private void sendGreeting() throws IOException
	{
		final OutputStreamWriter writer = transport.getWriter();
		writer.write("OK\n" + "\n" + "\n");
		writer.flush();
	}

	/**
	 * Stops at the first empty line or at end of stream (null), so a peer that closes early ends
	 * draining without an exception.
	 */
	private void drainHeaders() throws IOException
	{
		// drain all the headers.
		String line;
		do {
			line = transport.getReader().readLine();
		} while (line != null && !line.isEmpty());
	}
}
