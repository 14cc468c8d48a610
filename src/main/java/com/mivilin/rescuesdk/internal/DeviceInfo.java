package com.mivilin.rescuesdk.internal;

/**
 * A report of device information. Its fields annotated with ReportKey or InfoKey are what is
 * sent; a result code other than 0 marks a report that failed.
 */
public class DeviceInfo {

    public int getResultCode() {
        return 0;
    }
}
