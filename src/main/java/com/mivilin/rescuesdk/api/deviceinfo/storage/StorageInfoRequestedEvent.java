/*
 * Carries no data: its type alone names the storage information requested.
 */
package com.mivilin.rescuesdk.api.deviceinfo.storage;

import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;

public final class StorageInfoRequestedEvent extends DeviceInfoRequestedEvent {
}
