package com.mivilin.rescuesdk.internal;

/**
 * When request failed in any way we must send a DeviceInfo with error code
 */
public class ErrorDeviceInfo extends DeviceInfo {
    /**
     * Result code 1 marks the message as a failure.
     */
    @Override
    public int getResultCode() { return 1; }

    @ReportKey("ERROR")
    private int errorCode = -1;
}
