package com.mivilin.rescuesdk.internal;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * TelephonyDeviceIdProvider is responsible for fetching the unique device identifier of the device
 */

public class TelephonyDeviceIdProvider implements DeviceIdSource {

    private TelephonyManager telephonyManager;
    private final Logger logger = LogFactory.getLogger(getClass());

    /**
     * Instantiate the provider
     */
    @Inject
    public TelephonyDeviceIdProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    /**
     * Collect the data to fulfill the request
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    @Override
    public String getDeviceId() {
        // Any exception from the telephony call is logged and treated like a null result.
        String deviceId = null;
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (Exception ex) {
            logger.info("Failed to get device ID.");
        }

        if (deviceId == null) {
            // Never returns null. "0" stands for an unavailable identifier.
            deviceId = "0";
        }

        return deviceId;
    }
}
