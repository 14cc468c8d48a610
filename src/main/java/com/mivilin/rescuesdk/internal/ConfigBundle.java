package com.mivilin.rescuesdk.internal;

/**
 * Holder for the sections gathered in ConfigProvider. A setter left uncalled leaves its field
 * null, and the storage array is kept as passed, not copied.
 */
@OptionalField
public class ConfigBundle extends DeviceInfo {
    SystemInfo displayConfigInfo;
    RootedDeviceInfo memoryInfo;
    MemoryInfo cpuInfo;
    StorageInfo[] storageGroups;
    DisplayConfig screenConfig;
    PhoneInfo networkConfig;

    public void setDisplayConfigInfo(SystemInfo displayConfigInfo) {
        this.displayConfigInfo = displayConfigInfo;
    }

    public void setMemoryInfo(RootedDeviceInfo memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    public void setCpuInfo(MemoryInfo cpuInfo) {
        this.cpuInfo = cpuInfo;
    }

    public void setStorageGroups(StorageInfo[] diskDrives) {
        this.storageGroups = diskDrives;
    }

    public void setScreenConfig(DisplayConfig screenConfig) {
        this.screenConfig = screenConfig;
    }

    public void setNetworkConfig(PhoneInfo networkConfig) {
        this.networkConfig = networkConfig;
    }
}
