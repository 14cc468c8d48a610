/*
 * Handles packets that carry the CONFIG_CODE magic value; its send ignores every buffer it is
 * given.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public class ConfigPacket extends AbstractPacketHandler {

    private static final int CONFIG_CODE = 1347571527;

    public ConfigPacket() {
        super(true, CONFIG_CODE);
    }

    @Override
    public void send(byte[] buffer) {
    }
}
