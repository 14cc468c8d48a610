/*
 * Carries no data: its type alone marks system information as sent.
 */
package com.mivilin.rescuesdk.api.deviceinfo.system;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;

public final class SystemInfoSentEvent extends DeviceInfoSentEvent {
}
