package com.mivilin.rescuesdk.internal;

/**
 * A report filled in from the device information provider.
 */
public class DeviceInfoAugmenter extends DeviceInfo {

    public DeviceInfoAugmenter augment(DeviceInfoProviderApi deviceInfoProviderApi) {
        return this;
    }
}
