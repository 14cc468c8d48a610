/*
 * handleSocketRequest queues each request on the executor. There open() connects to the request's
 * address on port 443, names the connection after the request argument and sends a DATASOCK line
 * carrying the connection id. The trimmed argument picks a StreamingEventSource by type, whose
 * RemoteSession stays in a set until it reports its own disconnect. disconnect() raises a flag
 * that blocks new sessions and disconnects the tracked ones; the hub's listeners fire at once if
 * none are open, otherwise when the last one closes.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * Opens the data sockets the gateway asks for and hands each one to the service it names
 * (screen streaming, chat). Disconnecting closes every open service session; the listeners are told
 * once the last one has closed.
 */
public class ConnectionHub implements ConnectedSession {

    private final SocketFactory socketFactory;
    /**
     * Keyed by each source's getType(); a later source with the same type replaces an earlier one.
     */
    private final Map<String, StreamingEventSource> sources = new ConcurrentHashMap<>();
    private final Executor executor;
    private final Set<RemoteSession> sessions = new CopyOnWriteArraySet<>();
    private final Set<DisconnectListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Volatile so the unlocked check in handleSocketRequest and the session listeners see the flag
     * that disconnect() sets under the lock.
     */
    private volatile boolean disconnecting;

    public ConnectionHub(SocketFactory socketFactory, Iterable<StreamingEventSource> sources, Executor executor) {
        this.socketFactory = socketFactory;
        this.executor = executor;
        for (StreamingEventSource source : sources) {
            this.sources.put(source.getType(), source);
        }
    }

    public void handleSocketRequest(SocketRequest request) {
        // Early rejection only; open() checks again under the lock, because disconnect() may
        // arrive while the socket is being opened.
        if (disconnecting) {
            return;
        }
        executor.execute(() -> {
            // Connect or handshake failures are dropped here; open() has already closed any
            // connection it got.
            try {
                open(request);
            } catch (IOException ignored) {
            }
        });
    }

    private void open(SocketRequest request) throws IOException {
        Connection2 connection = socketFactory.createSocket(request.address, 443);
        ChannelSocket socket;
        try {
            connection.setName(request.argument);
            socket = new ConnectionSocket(connection);
            // The first line names the connection id, e.g. "DATASOCK:17" followed by a newline for
            // id 17, and is flushed before any service uses the socket.
            socket.getWriter().write("DATASOCK:" + request.connectionId + "\n");
            socket.getWriter().flush();
        } catch (IOException e) {
            // The raw connection is closed before rethrowing, so a half-set-up socket does not
            // stay open.
            try {
                connection.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        // Trimmed so an argument with surrounding spaces or a trailing newline still matches a
        // source type; an unmatched type closes the socket.
        StreamingEventSource source = sources.get(request.argument.trim());
        if (source == null) {
            socket.close();
            return;
        }
        // Shares the lock with disconnect(): a session is either added before the flag is set, and
        // so is disconnected with the rest, or rejected here.
        synchronized (this) {
            if (disconnecting) {
                socket.close();
                return;
            }
            RemoteSession session = source.createSession(socket);
            sessions.add(session);
            // Sessions that close before any disconnect() are just dropped from the set; during a
            // disconnect the last one to close notifies the hub's listeners.
            session.addDisconnectListener(new DisconnectListener() {
                @Override
                public void onDisconnected() {
                    session.removeDisconnectListener(this);
                    sessions.remove(session);
                    if (disconnecting && sessions.isEmpty()) {
                        notifyDisconnected();
                    }
                }
            });
            // Started only after the listener is attached, so even an immediate close is seen.
            session.start();
        }
    }

    @Override
    public void disconnect() {
        boolean empty;
        // The emptiness check shares the lock with open(), so no session is added between setting
        // the flag and reading the set.
        synchronized (this) {
            disconnecting = true;
            empty = sessions.isEmpty();
        }
        if (empty) {
            notifyDisconnected();
            return;
        }
        // The copy-on-write set keeps this loop valid while sessions remove themselves as they
        // close.
        for (RemoteSession session : sessions) {
            session.disconnect();
        }
    }

    private void notifyDisconnected() {
        for (DisconnectListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    @Override
    public void addDisconnectListener(DisconnectListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeDisconnectListener(DisconnectListener listener) {
        listeners.remove(listener);
    }

    /** A gateway data connection as a channel socket. */
    static final class ConnectionSocket implements ChannelSocket {

        private final Connection2 connection;
        private final InputStream input;
        private final OutputStream output;
        private final LineReader reader;
        private final OutputStreamWriter writer;

        /**
         * The streams are fetched once, so the reader, writer and raw streams all use the same
         * pair; the writer encodes UTF-8. An IOException here reaches open(), which closes the
         * connection.
         */
        ConnectionSocket(Connection2 connection) throws IOException {
            this.connection = connection;
            this.input = connection.getInputStream();
            this.output = connection.getOutputStream();
            this.reader = new LineReader(input);
            this.writer = new OutputStreamWriter(output, StandardCharsets.UTF_8);
        }

        @Override
        public LineReader getReader() {
            return reader;
        }

        @Override
        public OutputStreamWriter getWriter() {
            return writer;
        }

        @Override
        public InputStream getInputStream() {
            return input;
        }

        @Override
        public OutputStream getOutputStream() {
            return output;
        }

        @Override
        public void close() {
            // Close errors are swallowed, so callers such as open() can close without handling
            // IOException.
            try {
                connection.close();
            } catch (IOException ignored) {
            }
        }
    }
}
