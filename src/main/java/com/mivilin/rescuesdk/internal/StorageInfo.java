package com.mivilin.rescuesdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * One mounted storage volume: its mount point, size and free space.
 */
@ReportKey("STORAGE")
public class StorageInfo extends DeviceInfo {

    @ReportKey("PATH")
    String path;
    @ReportKey("SIZE")
    long size;
    @ReportKey("FREE")
    long free;

    /** Parses "path size free" lines (sizes in bytes); malformed lines are skipped. */
    public static StorageInfo[] parse(String storageList) {
        List<StorageInfo> result = new ArrayList<>();
        for (String line : storageList.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 3) {
                continue;
            }
            try {
                StorageInfo info = new StorageInfo();
                info.path = parts[0];
                info.size = Long.parseLong(parts[1]);
                info.free = Long.parseLong(parts[2]);
                result.add(info);
            } catch (NumberFormatException ignored) {
            }
        }
        return result.toArray(new StorageInfo[0]);
    }
}
