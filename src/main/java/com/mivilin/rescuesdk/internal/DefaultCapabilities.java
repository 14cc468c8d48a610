/*
 * Fixed permission state that allows screen monitoring and never allows remote control.
 */
package com.mivilin.rescuesdk.internal;

public class DefaultCapabilities implements PermissionState {
    @Override
    public boolean isRemoteControlAllowed() {
        return false;
    }

    @Override
    public boolean isScreenMonitorAllowed() {
        return true;
    }
}
