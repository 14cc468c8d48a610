/*
 * Carries no data: its type alone marks telephony information as sent.
 */
package com.mivilin.rescuesdk.api.deviceinfo.mobilenetwork;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;

public final class TelephonyInfoSentEvent extends DeviceInfoSentEvent {
}
