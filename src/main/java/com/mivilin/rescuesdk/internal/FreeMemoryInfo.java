/*
 * Adds free memory and its percentage of the total to the MEMP report, computed after
 * MemoryInfo.load has set the size and used memory.
 */
package com.mivilin.rescuesdk.internal;

public class FreeMemoryInfo extends MemoryInfo {

    @ReportKey("FREE")
    long freeMemory;

    @ReportKey("FREEP")
    int freePercent;

    @Override
    public MemoryInfo load(MemorySnapshot memorySnapshot) {
        super.load(memorySnapshot);
        this.freeMemory = memorySnapshot.availableMemory;
        // Uses float division, then truncation: 1500 free out of 4000 gives 37.5, reported as 37.
        // A total of zero gives 0.
        this.freePercent = (int) (memorySnapshot.totalMemory != 0 ? (float) this.freeMemory * 100 / memorySnapshot.totalMemory : 0);
        return this;
    }
}
