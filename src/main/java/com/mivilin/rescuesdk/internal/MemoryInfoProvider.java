package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * MemoryInfoProvider fetches device memory information
 */

public class MemoryInfoProvider implements DeviceInfoCollector2 {

    private DeviceInfoProviderApi snapshotSource;

    /**
     * Instantiate the object
     * @param snapshotSource the API object to use
     */
    @Inject
    public MemoryInfoProvider(DeviceInfoProviderApi snapshotSource) {
        this.snapshotSource = snapshotSource;
    }

    /**
     * Returns the subclass, so FREE and FREEP are filled alongside SIZE and USED.
     */
    @Override
    public DeviceInfo collect() {
        FreeMemoryInfo freeMemoryInfo = new FreeMemoryInfo();
        freeMemoryInfo.load(snapshotSource.getMemorySnapshot());
        return freeMemoryInfo;
    }
}
