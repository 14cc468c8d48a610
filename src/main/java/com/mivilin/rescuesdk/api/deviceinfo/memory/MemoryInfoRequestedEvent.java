/*
 * Carries no data: its type alone names the memory information requested.
 */
package com.mivilin.rescuesdk.api.deviceinfo.memory;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;

public final class MemoryInfoRequestedEvent extends DeviceInfoRequestedEvent {
}
