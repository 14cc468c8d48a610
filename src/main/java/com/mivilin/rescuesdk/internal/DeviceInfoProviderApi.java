package com.mivilin.rescuesdk.internal;

/**
 * The device facts the reports are made of.
 */
public interface DeviceInfoProviderApi {

    boolean isRooted();

    MemorySnapshot getMemorySnapshot();

    MemorySnapshot getMemoryData();
}
