/*
 * Fills the SYSTEM report from two sources: the device info supplies manufacturer, model, OS and
 * SDK level, and the provider supplies the rooted flag.
 */
package com.mivilin.rescuesdk.internal;

/**
 * The SYSTEM report: manufacturer, model, OS version and SDK level.
 */
@ReportKey("SYSTEM")
public class SystemInfo extends DeviceInfo {

    @ReportKey("MANUFACTURER")
    String manufacturer;
    @ReportKey("MODEL")
    String model;
    @ReportKey("OSVERSION")
    String osVersion;
    @ReportKey("SDK")
    int sdkVersion;
    /**
     * Sent as the text "1" when the provider reports the device rooted, otherwise "0".
     */
    @ReportKey("ROOTED")
    String rooted;

    /**
     * Both arguments must be non-null, since each is dereferenced.
     */
    public static SystemInfo from(DeviceInfoProviderApi provider, DeviceInfo3 deviceInfo) {
        SystemInfo info = new SystemInfo();
        info.manufacturer = deviceInfo.getManufacturer();
        info.model = deviceInfo.getDeviceModel();
        info.osVersion = deviceInfo.getOperatingSystem();
        info.sdkVersion = deviceInfo.getSdkVersion();
        info.rooted = provider.isRooted() ? "1" : "0";
        return info;
    }
}
