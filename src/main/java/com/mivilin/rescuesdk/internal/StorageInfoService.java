/*
 * Builds the storage report from the reader's "path size free" lines; if reading fails, an error
 * entry replaces the whole report.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;

/**
 * The storage report.
 */
public class StorageInfoService implements DeviceInfoCollector2 {

    @Override
    public DeviceInfo collect() {
        try {
            // Lines that do not parse are dropped, so the report may hold fewer volumes than the
            // list, or none.
            return new StorageReport(StorageInfo.parse(new StorageListReader().readStorageList()));
        } catch (IOException e) {
            return new ErrorDeviceInfo();
        }
    }

    @ReportKey("STORAGES")
    static class StorageReport extends DeviceInfo {
        @ReportKey("VOLUME")
        final StorageInfo[] volumes;

        StorageReport(StorageInfo[] volumes) {
            this.volumes = volumes;
        }
    }
}
