/*
 * Drives one remote control connection. start runs a negotiation task on the executor that reads
 * three text lines (greeting, acknowledgement, request type) and then starts a streaming session
 * for that type. An unknown type or a session creation error sends a FAIL reply and closes the
 * session. doClose and startRemoteControl both lock the instance and share the closed flag and
 * activeSession. If a close gets the lock first, no session starts; if it comes after a session
 * has started, it disconnects that session before reporting closed.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Provider;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;

import org.slf4j.Logger;

/**
 * Manages a remote control session.
 *
 * @exclude
 */
public class RemoteControlSession extends ClosableChannel implements RemoteSession {

    private final Logger logger = LogFactory.getLogger(getClass());
    private final ChannelSocket connection;
    private final StreamingSessionFactory sessionFactory;
    private final RemoteControlState config;
    private final Executor executor;
    private final Map<String, Provider<SessionFactory>> typeProviders;

    /**
     * Assigned as soon as createSession returns, even if start then fails, so doClose disconnects
     * it in that case too.
     */
    private StreamingSession activeSession;
    /**
     * Set once by doClose; after that, further close calls and session starts do nothing.
     */
    private boolean closed;

    public RemoteControlSession(Executor executor, RemoteControlState config, StreamingSessionFactory sessionFactory,
                                ChannelSocket connection, Map<String, Provider<SessionFactory>> typeProviders) {
        this.executor = executor;
        this.config = config;
        this.sessionFactory = sessionFactory;
        this.connection = connection;
        this.typeProviders = typeProviders;
    }

    @Override
    public void start() {
        // Negotiation blocks on socket reads, so it runs on the executor instead of the caller's
        // thread.
        executor.execute(new NegotiationTask());
    }

    @Override
    protected synchronized void doClose() {
        if (closed) {
            return;
        }

        closed = true;

        if (activeSession != null) {
            // Closing is reported only after the session confirms it has disconnected, and the
            // listener removes itself so it fires once.
            activeSession.addDisconnectListener(new ConnectedSession.DisconnectListener() {
                @Override
                public void onDisconnected() {
                    activeSession.removeDisconnectListener(this);
                    notifyClosed();
                }
            });
            activeSession.disconnect();
        } else {
            // Without a session, closing the socket and notifying run on the executor rather than
            // inside this locked method.
            executor.execute(() -> {
                connection.close();
                notifyClosed();
            });

        }
    }

    /**
     * Starts the Remote Control Session.
     */
    private synchronized void startRemoteControl(String requestType) {
        if (closed) {
            return;
        }
        // Created up front so that both failure branches write their FAIL reply to the same
        // connection.
        PacketWriter packetWriter = new StreamPacketWriter(connection);
        try {
            activeSession = createSession(requestType, connection);
            activeSession.start();
        } catch (SdkException e) {
            try {
                // Write errors are ignored because the channel is closed right afterwards anyway.
                packetWriter.writePacket(FailureReply.negotiationFailed());
            } catch (IOException ignore) { }
            logger.error("RC initialization failed.");
            // The lock is reentrant and closed is still false here, so this call does the real
            // close.
            doClose();
        } catch (UnsupportedTypeException e) {
            try {
                // Replies FAIL with code 4 for a type that is missing from typeProviders.
                packetWriter.writePacket(FailureReply.unsupportedType());
            } catch (IOException e2) {
            }
            doClose();
        }
    }

    private StreamingSession createSession(String requestType, ChannelSocket connection)
            throws SdkException, UnsupportedTypeException {
        // The check comes before the lookup, so an unknown type never reaches a provider and fails
        // with UnsupportedTypeException instead.
        if (!typeProviders.containsKey(requestType)) {
            logger.error("Unsupported Remote Control request type received: [{}]", requestType);
            throw new UnsupportedTypeException("Invalid remote control type received.");
        }
        SessionFactory sessionType = typeProviders.get(requestType).get();
        // The new session starts paused or running according to the shared state at this moment.
        return sessionFactory.create(connection, sessionType, config.isPaused());
    }

    private String readAckLine() throws IOException {
        return connection.getReader().readLine();
    }

    private String readGreetingLine() throws IOException {
        return connection.getReader().readLine();
    }

    private String readRequestTypeLine() throws IOException {
        return connection.getReader().readLine();
    }

    class NegotiationTask implements Runnable {

        @Override
        public void run() {
            try {
                // The greeting and acknowledgement lines are read only to move past them; their
                // contents are not checked.
                readGreetingLine();

                readAckLine();

                // Remote Control type
                String requestType = readRequestTypeLine();

                startRemoteControl(requestType);
            } catch (IOException e) {
                // After a read failure no session is started, and this task closes the channel.
                logger.error("RC negotiation failed.");
                doClose();
            }
        }
    }

    /**
     * A checked exception that carries the unsupported-type case from createSession to
     * startRemoteControl, which answers it with a FAIL reply.
     */
    class UnsupportedTypeException extends Exception {

        public UnsupportedTypeException(String message) {
            super(message);
        }
    }
}
