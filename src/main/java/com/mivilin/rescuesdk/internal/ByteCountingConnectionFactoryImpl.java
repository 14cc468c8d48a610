/*
 * Builds each ByteCountingConnection around a new WebSocketConnection from the injected factory,
 * so each counting connection starts at zero bytes and has its own socket.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

public class ByteCountingConnectionFactoryImpl implements ByteCountingConnection.ByteCountingConnectionFactory {

    private final WebSocketConnection.WebSocketConnectionFactory webSocketConnectionFactory;

    @Inject
    public ByteCountingConnectionFactoryImpl(WebSocketConnection.WebSocketConnectionFactory webSocketConnectionFactory) {
        this.webSocketConnectionFactory = webSocketConnectionFactory;
    }

    @Override
    public ByteCountingConnection create() {
        return new ByteCountingConnection(webSocketConnectionFactory.create());
    }
}
