/*
 * Fills an OS report from DeviceInfo3: the fixed name "Android", the OS version string, the SDK
 * level and the radio version.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * The OS report.
 */
public class OsInfoService implements DeviceInfoCollector2 {

    private final DeviceInfo3 deviceInfo;

    @Inject
    public OsInfoService(DeviceInfo3 deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public DeviceInfo collect() {
        OsReport report = new OsReport();
        report.name = "Android";
        report.version = deviceInfo.getOperatingSystem();
        // sdk is an int, so it is always present in the report, with no null case.
        report.sdk = deviceInfo.getSdkVersion();
        report.radio = deviceInfo.getRadioVersion();
        return report;
    }

    @ReportKey("OS")
    static class OsReport extends DeviceInfo {
        @ReportKey("NAME")
        String name;
        @ReportKey("VERSION")
        String version;
        @ReportKey("SDK")
        int sdk;
        /**
         * Only the baseband field carries OptionalField; the other three keys have no such mark.
         */
        @OptionalField
        @ReportKey("BASEBAND")
        String radio;
    }
}
