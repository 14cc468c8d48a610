package com.mivilin.rescuesdk.internal;

/**
 * Collects one kind of device information.
 */
public interface DeviceInfoCollector2 {

    DeviceInfo collect();
}
