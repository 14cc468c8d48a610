/*
 * Carries no data: its type alone marks storage information as sent.
 */
package com.mivilin.rescuesdk.api.deviceinfo.storage;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;

public final class StorageInfoSentEvent extends DeviceInfoSentEvent {
}
