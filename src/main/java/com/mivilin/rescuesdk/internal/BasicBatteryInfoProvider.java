package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * BasicBatteryInfoProvider is responsible for fetching basic data about the battery state
 */

public class BasicBatteryInfoProvider implements DeviceInfoCollector2 {

    private BatteryReader reader;

    /**
     * Instantiate the object
     */
    @Inject
    public BasicBatteryInfoProvider(BatteryReader reader) {
        this.reader = reader;
    }

    @Override
    public DeviceInfo collect() {
        // A null reading means the reader failed. It is reported as an ErrorDeviceInfo with result
        // code 1.
        BatteryStatus status = reader.readStatus();
        if (status == null) {
            return new ErrorDeviceInfo();
        }

        return BasicBatteryInfo.fromStatus(status);
    }
}
