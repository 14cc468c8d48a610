/*
 * Carries no data: its type alone names the OS information requested.
 */
package com.mivilin.rescuesdk.api.deviceinfo.os;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;

public final class OsInfoRequestedEvent extends DeviceInfoRequestedEvent {
}
