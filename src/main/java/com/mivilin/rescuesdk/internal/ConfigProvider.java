/*
 * Builds a ConfigBundle device report by calling each section's factory in turn with sources that
 * Guice supplies through the @Inject constructor. Only the storage section is guarded. An
 * IOException from reading the storage list is logged, and the bundle is then returned without
 * storage groups. Unchecked exceptions from the other sections are not caught and reach the
 * caller.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.io.IOException;

import org.slf4j.Logger;

public class ConfigProvider implements DeviceInfoCollector2 {
    private final Logger logger = LogFactory.getLogger(getClass());

    private final DeviceInfoProviderApi deviceInfoProvider;
    private final DisplaySettings displaySettings;
    private final TelephonyReader telephonyReader;
    private DeviceInfo3 deviceInfo;

    @Inject
    public ConfigProvider(DeviceInfoProviderApi deviceInfoProvider, DisplaySettings displaySettings, TelephonyReader telephonyReader,
                          DeviceInfo3 deviceInfo) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.displaySettings = displaySettings;
        this.telephonyReader = telephonyReader;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public DeviceInfo collect() {
        ConfigBundle result = new ConfigBundle();
        result.setSystemInfo(SystemInfo.from(deviceInfoProvider, deviceInfo));
        result.setRootedInfo(new RootedDeviceInfo().applyRootStatus(deviceInfoProvider));
        result.setMemoryInfo(new MemoryInfo().load(deviceInfoProvider.getMemoryData()));

        // A storage failure is not fatal: the display and phone sections are still filled after
        // the catch.
        try {
            StorageListReader storageListReader = new StorageListReader();
            StorageInfo[] storageInfo = StorageInfo.parse(storageListReader.readStorageList());
            result.setStorageGroups(storageInfo);
        } catch (IOException e) {
            // Only a fixed message is logged, and the exception itself is not passed to the
            // logger.
            logger.error("failed to read storage list");
        }

        result.setScreenConfig(DisplayConfig.fromSettings(displaySettings));
        result.setPhoneInfo(new PhoneInfo().load(telephonyReader));

        return result;
    }
}
