/*
 * Implements DeviceInfoRegistry by ignoring the handler and request and returning a runner whose
 * only action does nothing.
 */
package com.mivilin.rescuesdk.internal;

/**
 * Creates runners that do nothing.
 */
public class NoOpRunnerFactory implements DeviceInfoRegistry {
    @Override
    public Cancelable createRunner(PacketHandler packetHandler, DeviceInfoRequest request) {
        return () -> {};
    }
}
