/*
 * Carries no data: its type alone names the system information requested.
 */
package com.mivilin.rescuesdk.api.deviceinfo.system;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;

public final class SystemInfoRequestedEvent extends DeviceInfoRequestedEvent {
}
