package com.mivilin.rescuesdk.api.deviceinfo;

import com.mivilin.rescuesdk.api.event.Event;

/**
 * A kind of device information was sent to the technician.
 */
public class DeviceInfoSentEvent extends Event {
}
