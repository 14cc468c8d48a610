/*
 * Carries no data: its type alone marks battery information as sent.
 */
package com.mivilin.rescuesdk.api.deviceinfo.battery;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;

public final class BatteryInfoSentEvent extends DeviceInfoSentEvent {
}
