/*
 * Holds total and available memory; MemoryInfo.load derives used memory as their difference.
 */
package com.mivilin.rescuesdk.internal;

public class MemorySnapshot {
    public long totalMemory;
    public long availableMemory;
}
