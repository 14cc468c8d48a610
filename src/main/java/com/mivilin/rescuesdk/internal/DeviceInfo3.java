package com.mivilin.rescuesdk.internal;

/**
 * Describes the host device; only the SDK version is numeric.
 */
public interface DeviceInfo3 {
    /**
     * Gets the SDK version.
     *
     * @return the SDK version
     */
    int getSdkVersion();

    /**
     * Get manufacturer of the underlying hardware.
     *
     * @return the manufacturer
     */
    String getManufacturer();

    /**
     * Get the commercial name of underlying hardware.
     *
     * @return the model
     */
    String getDeviceModel();

    /**
     * Get operating system version of the device.
     *
     * @return the operating system version
     */
    String getOperatingSystem();

    String getRadioVersion();
}
