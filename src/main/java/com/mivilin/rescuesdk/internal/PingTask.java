/*
 * On each heartbeat, sends through the given handler the same packet, built once from TYPE in the
 * constructor.
 */
package com.mivilin.rescuesdk.internal;

public class PingTask implements HeartbeatListener {

    private static final int TYPE = 5;

    private PacketHandler handler;
    private final byte[] payload;

    public PingTask(PacketHandler handler) {
        this.handler = handler;
        payload = new PacketBuilder(TYPE, 0).toBytes();
    }

    @Override
	public void onHeartbeat() {
        handler.sendBytes(payload);
    }
}
