/*
 * Carries no data: its type alone names the mobile-network information requested.
 */
package com.mivilin.rescuesdk.api.deviceinfo.mobilenetwork;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;

public final class MobileNetworkInfoRequestedEvent extends DeviceInfoRequestedEvent {
}
