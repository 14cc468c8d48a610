/*
 * Supplies a device identifier string; TelephonyDeviceIdProvider returns "0" when none is
 * available.
 */
package com.mivilin.rescuesdk.internal;

public interface DeviceIdSource {
    String getDeviceId();
}
