/*
 * Creates a streaming session for a channel socket from a session factory's parts; creation may
 * throw SdkException.
 */
package com.mivilin.rescuesdk.internal;

public interface StreamingSessionFactory {
    StreamingSession create(final ChannelSocket channelSocket, final SessionFactory sessionFactory, final boolean paused) throws SdkException;
}
