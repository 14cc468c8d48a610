package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.io.IOException;

import org.slf4j.Logger;

/**
 * Builds a new ConfigBundle on each call, with every section read fresh from its injected source.
 */
public class ConfigProvider implements DeviceInfoCollector2 {
    private final Logger logger = LogFactory.getLogger(getClass());

    private final DeviceInfoProviderApi sessionInfo;
    private final DisplaySettings displayInfo;
    private final TelephonyReader networkInfo;
    private DeviceInfo3 systemInfo;

    @Inject
    public ConfigProvider(DeviceInfoProviderApi sessionInfo, DisplaySettings displayInfo, TelephonyReader networkInfo,
                          DeviceInfo3 systemInfo) {
        this.sessionInfo = sessionInfo;
        this.displayInfo = displayInfo;
        this.networkInfo = networkInfo;
        this.systemInfo = systemInfo;
    }

    @Override
    public DeviceInfo collect() {
        ConfigBundle result = new ConfigBundle();
        result.setDisplayConfigInfo(SystemInfo.from(sessionInfo, systemInfo));
        result.setMemoryInfo(new RootedDeviceInfo().applyRootStatus(sessionInfo));
        result.setCpuInfo(new MemoryInfo().load(sessionInfo.getMemoryData()));

        // A failed storage read is only logged, and storageGroups then stays null. The sections
        // after it are still filled in.
        try {
            StorageListReader storageListReader = new StorageListReader();
            StorageInfo[] storageInfo = StorageInfo.parse(storageListReader.readStorageList());
            result.setStorageGroups(storageInfo);
        } catch (IOException e) {
            logger.error("failed to read storage list");
        }

        result.setScreenConfig(DisplayConfig.fromSettings(displayInfo));
        result.setNetworkConfig(new PhoneInfo().load(networkInfo));

        return result;
    }
}
