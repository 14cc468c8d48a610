/*
 * Drives the gateway control session. connect opens the control channel, starts a reader thread
 * and a ping timer, and announces the connection. Incoming control packets update the ping timer,
 * pass socket requests to the connection hub, handle timeouts and switch gateways. A lost
 * connection starts reconnecting unless a close is under way. Closing asks the hub to disconnect,
 * and once it reports back, sends a reboot command, closes the control channel and reports the
 * disconnect.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class GatewayConnection extends ClosableChannel implements GatewayClient {

	private ReconnectController reconnectController;
	private ControlChannel control;
	private LineReader reader;
	private EventDispatcher eventDispatcher;
	private PingTimer pingTimer;
	private ConnectionHub dispatcher;
	private volatile boolean closing;
	protected ReaderThread readerThread;

	private static final String PING_COMMAND = "PING\n";
	private static final String REBOOT_COMMAND = "REBOOT:0\nQUIT\n";

	private static final long PING_INTERVAL_MILLIS =
		TimeUnit.SECONDS.toMillis(20);

	private static final int PAYLOAD_BUFFER_SIZE = 8192;

	private final Logger logger = LogFactory.getLogger(getClass());

	public GatewayConnection(
			ControlChannel control,
			EventDispatcher eventDispatcher,
			ConnectionHub dispatcher,
			ReconnectController reconnectController) {

		this.control = control;
		this.eventDispatcher = eventDispatcher;
		this.dispatcher = dispatcher;
		this.reconnectController = reconnectController;
	}

	@Override protected void onClose() {

		logger.debug("Gateway disconnecting started.");
		closing = true;
		eventDispatcher.dispatch(new DisconnectingEvent2());
		// The listener removes itself before calling shutdown, so it runs once, and shutdown waits
		// for the hub's callback instead of running at once.
		dispatcher.addDisconnectListener(new DisconnectListener() {
			@Override
			public void onDisconnected() {
				dispatcher.removeDisconnectListener(this);
				shutdown();				
			}
		});
		dispatcher.disconnect();
	}

	@Override 
	public boolean isClosing() {
		return closing;
	}

	/**
	 * The reboot command is sent only while the control channel is open. A failed write is
	 * ignored, and the channel is closed anyway.
	 */
	synchronized private void shutdown() {
		if (!control.isClosed()) {
			try {
				control.sendMessage(REBOOT_COMMAND);
			} catch (IOException ignore) {
			}
		}
		control.close();
		logger.debug("Gateway disconnecting finished.");
		notifyDisconnected();
	}

	@Override public synchronized void connect() throws ControlException {

		control.open();
		reader = control.getReader();
		readerThread = new ReaderThread(reader, this);
		readerThread.start();
        pingTimer = new PingTimer(PING_INTERVAL_MILLIS, this);
        pingTimer.start();
        // If a close began while connecting, no connected event is sent and the reconnect
        // controller is not stopped.
        if (!closing) {
        	eventDispatcher.dispatch(new ConnectedEvent2());
            reconnectController.stop();
        }
    }

	/**
	 * The first 14 characters of the argument are dropped. Four lines are then read in order: one
	 * discarded line, the connection id, another discarded line, and the payload length.
	 */
	private void handleRawSslRequest(String argument) throws IOException {

		SocketRequest request = new SocketRequest();
		request.address = control.getAddress();
		request.argument = argument.substring(14);
		reader.readLine();
		request.connectionId = reader.readLine();
		reader.readLine();
		int contentLength = Integer.parseInt(reader.readLine());
		if (contentLength > 0) {
			request.hasPayload = true;
			skipPayload(contentLength);
		}
		logger.debug("Opening raw ssl socket to web service gateway connection id: {}).",
				request.connectionId);
		dispatcher.handleSocketRequest(request);
	}

	/**
	 * Reads the payload from the reader without keeping it. For a length of 20000, the buffer
	 * holds 8192 bytes, remaining goes 20000, 11808, 3616, and a final 3616-byte array ends the
	 * loop.
	 */
	private void skipPayload(int contentLength) throws IOException {
		byte[] buffer = new byte[Math.min(contentLength, PAYLOAD_BUFFER_SIZE)];
		int remaining = contentLength;
		while (remaining > 0) {
			byte[] chunk = (remaining >= buffer.length) ? buffer : new byte[remaining];
			reader.read(chunk);
			remaining -= chunk.length;
		}
	}

	/**
	 * The first 12 characters of the argument are dropped, one line is discarded, and the next
	 * line is the connection id. Unlike the raw SSL request, no payload follows.
	 */
	private void handleDataRequest(String argument) throws IOException {

		SocketRequest request = new SocketRequest();
		request.address = control.getAddress();
		request.argument = argument.substring(12);
		reader.readLine();
		request.connectionId = reader.readLine();
		dispatcher.handleSocketRequest(request);
	}

	@Override
	public void closeControl() {
		control.close();
	}

	@Override 
	public void sendPing() {
		try {
			control.sendMessage(PING_COMMAND);
		} catch (IOException ex) {
			// Ignore
		}
	}

	@Override 
	public void handleControlPacket(ControlPacket packet) throws IOException {

		switch (packet.getType()) {
		case PONG:
			if (pingTimer != null) {
				pingTimer.onPong();
			}
			break;
		case REQRAWSSLSOCK:
			handleRawSslRequest(packet.getText());
			break;
		case REQDATASOCK:
			handleDataRequest(packet.getText());
			break;
		case TIMEOUT:
			eventDispatcher.dispatch(new TimeoutEvent());
			disconnect();
			break;
		case GWFULL:
			control.switchGateway();
			break;
		default:
			logger.debug("Unhandled web service control packet: {}", packet.getText());
			break;
		}		
	}

	@Override
	public void onConnectionLost() {
		if (pingTimer != null) {
			pingTimer.cancel();
		}
		// closing is set by onClose, so once a close has begun, losing the connection starts no
		// reconnect.
		if (!closing) {
			reconnectController.start();
		}
	}
}
