/*
 * Heartbeat listener that sends an empty Heartbeat payload over its MessageChannel on each tick.
 * Equality and hashCode depend only on the channel, so two senders that share a channel compare
 * equal.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import belsaTro.Heartbeat;
import belsaTro.Payload;

public final class HeartbeatSender implements HeartbeatListener {

    private final MessageChannel channel;

    @Inject
    public HeartbeatSender(MessageChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onHeartbeat() {
        // With SocketMessageChannel, the heartbeat is numbered and counted like any other message,
        // and it is dropped if the socket is closed.
        channel.send(Payload.asPayload(new Heartbeat.Builder()));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        HeartbeatSender that = (HeartbeatSender) obj;

        return channel != null ? channel.equals(that.channel) : that.channel == null;
    }

    @Override
    public int hashCode() {
        return channel != null ? channel.hashCode() : 0;
    }
}
