package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * BatteryInfoProvider is responsible for fetching data about the battery state of the device
 */

public class BatteryInfoProvider implements DeviceInfoCollector2 {

    private BatteryReader reader;

    /**
     * Instantiate the object
     */
    @Inject
    public BatteryInfoProvider(BatteryReader reader) {
        this.reader = reader;
    }

    /**
     * A null reading means the reader failed. It is reported as an ErrorDeviceInfo with result
     * code 1.
     */
    @Override
    public DeviceInfo collect() {
        BatteryStatus status = reader.readStatus();
        if (status == null) {
            return new ErrorDeviceInfo();
        }

        return BatteryInfo.fromStatus(status);
    }
}
