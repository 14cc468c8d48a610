/*
 * Reads a battery snapshot; a null result makes the battery providers report ErrorDeviceInfo.
 */
package com.mivilin.rescuesdk.internal;

public interface BatteryReader {
    BatteryStatus readStatus();
}
