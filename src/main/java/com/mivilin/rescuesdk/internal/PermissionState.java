/*
 * Reports whether remote control and screen monitoring are currently allowed.
 */
package com.mivilin.rescuesdk.internal;

public interface PermissionState {
    boolean isRemoteControlAllowed();

    boolean isScreenMonitorAllowed();
}
