package com.mivilin.rescuesdk.internal;

/**
 * MemoryInfo consists of data describing the memory state of the device
 */
@ReportKey("MEMP")
public class MemoryInfo extends DeviceInfo {

    @ReportKey("SIZE")
    long size;

    @ReportKey("USED")
    long usedMemory;

    /**
     * Used memory is total minus available. For example, 4000 total and 1000 available give 3000.
     */
    public MemoryInfo load(MemorySnapshot memorySnapshot) {
        this.size = memorySnapshot.totalMemory;
        this.usedMemory = this.size - memorySnapshot.availableMemory;
        return this;
    }
}
