/*
 * Carries no data: its type alone names the battery information requested.
 */
package com.mivilin.rescuesdk.api.deviceinfo.battery;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;

public final class BatteryInfoRequestedEvent extends DeviceInfoRequestedEvent {
}
