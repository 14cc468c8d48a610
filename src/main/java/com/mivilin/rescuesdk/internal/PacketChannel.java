/*
 * Declares a frame-sending session that can be started and flushed. ChannelException marks a
 * failed send, and ChannelFactory builds a GatewayChannel from a socket, a name and handlers.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.util.Collection;

public interface PacketChannel extends ConnectedSession {

    void send(Frame2 packet) throws ChannelException;

    void start();

    void flush();

    @SuppressWarnings("serial")
    class ChannelException extends IOException {}

    interface ChannelFactory {

        GatewayChannel create(
                ChannelSocket connection, String name,
                Collection<PacketHandler> handlers);
    }
}
