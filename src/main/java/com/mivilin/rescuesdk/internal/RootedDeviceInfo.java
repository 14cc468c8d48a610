/*
 * Augmenter that adds a ROOTED flag, "1" or "0", from DeviceInfoProviderApi.isRooted after the
 * base augmentation has run.
 */
package com.mivilin.rescuesdk.internal;

public class RootedDeviceInfo extends DeviceInfoAugmenter {
    @ReportKey("ROOTED")
    private String rooted;

    @Override
    public DeviceInfoAugmenter augment(DeviceInfoProviderApi deviceInfoProviderApi) {
        return applyRootStatus(deviceInfoProviderApi);
    }

    public RootedDeviceInfo applyRootStatus(DeviceInfoProviderApi deviceInfoProviderApi) {
        // Calls super.augment rather than augment, because the override routes here and would
        // otherwise recurse.
        super.augment(deviceInfoProviderApi);
        this.rooted = deviceInfoProviderApi.isRooted() ? "1" : "0";
        return this;
    }
}
