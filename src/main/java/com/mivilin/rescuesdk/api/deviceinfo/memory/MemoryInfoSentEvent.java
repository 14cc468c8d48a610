/*
 * Carries no data: its type alone marks memory information as sent.
 */
package com.mivilin.rescuesdk.api.deviceinfo.memory;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;

public final class MemoryInfoSentEvent extends DeviceInfoSentEvent {
}
