/*
 * Session transport over a byte-counting websocket connection. Each connect call creates and opens
 * a new connection, then fans its open and failure callbacks out to every registered listener;
 * each listener gets its own message channel built over the current connection. The connected flag
 * records whether an open has been seen. Closing clears the flag, drops all listeners and closes
 * the connection.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Stream;
import com.google.inject.Inject;

import java.util.HashSet;
import java.util.Set;

public class WebSocketSessionTransport extends ClosableChannel implements SessionTransport {
    private final Set<SessionTransportListener> listeners = new HashSet<>();
    private final ByteCountingConnection.ByteCountingConnectionFactory dataChannelFactory;
    private final MessageChannel.MessageChannelFactory messageChannelFactory;

    private ByteCountingConnection dataChannel;
    private boolean connected = false;

    @Inject
    public WebSocketSessionTransport(ByteCountingConnection.ByteCountingConnectionFactory dataChannelFactory,
                                     MessageChannel.MessageChannelFactory messageChannelFactory) {
        // Gives getChannel and close a connection to act on before the first connect replaces it.
        this.dataChannel = new ByteCountingConnection(Instances.get(WebSocketConnection.class));
        this.dataChannelFactory = dataChannelFactory;
        this.messageChannelFactory = messageChannelFactory;
    }

    @Override
    public void connect(String sessionId) {
        dataChannel = dataChannelFactory.create();
        // The session id is passed where the connection expects a url.
        dataChannel.connect(sessionId, new WebSocketCallback() {

            @Override
            public void onConnected(WebSocketConnection connection) {
                notifyConnected();
                connected = true;
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure after an open goes to onConnectFailed, and one before any open goes to
                // onError. The flag is reset either way, so a second failure without a new open is
                // reported as an error.
                if (connected) {
                    notifyConnectFailed(throwable);
                } else {
                    notifyError(throwable);
                }
                connected = false;
            }
        });
    }

    @Override
    protected void onClose() {
        // Listeners are cleared before the connection closes, so callbacks caused by the close
        // reach no listener.
        connected = false;
        removeListeners();
        dataChannel.close();
        notifyClosed();
    }

    private void removeListeners() {
        listeners.clear();
    }

    private void notifyError(Throwable t) {
        Stream.of(listeners)
            .forEach(l -> l.onError(t));
    }

    private void notifyConnected() {
        Stream.of(listeners)
            .forEach(l -> l.onConnected(messageChannelFactory.create(dataChannel)));
    }

    private void notifyConnectFailed(Throwable t) {
        Stream.of(listeners)
            .forEach(l -> l.onConnectFailed(t));
    }

    @Override
    public void addListener(SessionTransportListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(SessionTransportListener listener) {
        listeners.remove(listener);
    }

    @Override
    public DataChannel getChannel() {
        return dataChannel;
    }
}
