package com.mivilin.rescuesdk.internal;

/**
 * Starts the collection asked for by a device information request.
 */
public interface DeviceInfoRegistry {

    Cancelable createRunner(PacketHandler packetHandler, DeviceInfoRequest request);
}
