/*
 * Contract for building one streaming session's parts: handlers, filters, controller, lifecycle
 * listener, permission asker and negotiator.
 */
package com.mivilin.rescuesdk.internal;

import java.util.List;

public interface SessionFactory {

    Commands createSession(PacketHandler2 packetHandler) throws SdkException;

    StreamingEventListener createStreamingListener();

    PermissionAsker createPermissionAsker() throws SdkException;

    List<PacketHandler> createEventHandlers();

    List<PacketFilter> setupHandlers() throws SdkException;

    Negotiator createTransport(ChannelSocket connection);
}
