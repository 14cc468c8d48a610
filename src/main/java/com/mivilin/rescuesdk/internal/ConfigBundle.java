/*
 * Mutable container for the device report's system, root, memory, storage, display and phone
 * sections. ConfigProvider.collect fills it through the setters. Each field stays null until its
 * setter runs, so when the storage read fails, storageGroups is left null.
 */
package com.mivilin.rescuesdk.internal;

@OptionalField
public class ConfigBundle extends DeviceInfo {
    SystemInfo systemInfo;
    RootedDeviceInfo rootedInfo;
    MemoryInfo memoryInfo;
    StorageInfo[] storageGroups;
    DisplayConfig screenConfig;
    PhoneInfo phoneInfo;

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public void setRootedInfo(RootedDeviceInfo rootedInfo) {
        this.rootedInfo = rootedInfo;
    }

    public void setMemoryInfo(MemoryInfo memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    public void setStorageGroups(StorageInfo[] storageGroups) {
        this.storageGroups = storageGroups;
    }

    public void setScreenConfig(DisplayConfig screenConfig) {
        this.screenConfig = screenConfig;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }
}
