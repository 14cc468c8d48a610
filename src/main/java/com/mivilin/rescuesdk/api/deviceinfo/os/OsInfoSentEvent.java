/*
 * Carries no data: its type alone marks OS information as sent.
 */
package com.mivilin.rescuesdk.api.deviceinfo.os;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;

public final class OsInfoSentEvent extends DeviceInfoSentEvent {
}
