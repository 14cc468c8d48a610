/*
 * Supplies device details by reading the static android.os.Build values, so each call reports the
 * running device. The TargetApi annotation on getRadioVersion marks it as relying on API level 14,
 * where Build.getRadioVersion is available.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.TargetApi;
import android.os.Build;

public final class DeviceInfo2 implements DeviceInfo3 {

    @Override
    public String getOperatingSystem() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public String getRadioVersion() {
        return Build.getRadioVersion();
    }

    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
