package com.mivilin.rescuesdk.api.deviceinfo;

import com.mivilin.rescuesdk.api.event.Event;

/**
 * The technician asked for a kind of device information.
 */
public class DeviceInfoRequestedEvent extends Event {
}
