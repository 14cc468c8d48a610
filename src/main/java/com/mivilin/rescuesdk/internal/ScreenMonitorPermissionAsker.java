/*
 * Asks for screen-monitor permission by passing the listener to the request's screen-monitor call,
 * which reports either a grant or a denial.
 */
package com.mivilin.rescuesdk.internal;

public class ScreenMonitorPermissionAsker implements PermissionAsker {
    private final ChangeNotifier2 permissionRequest;

    public ScreenMonitorPermissionAsker(ChangeNotifier2 permissionRequest) {

        this.permissionRequest = permissionRequest;
    }

    @Override
    public void askPermission(ChangeNotifier2.ChangeListener listener) {
        permissionRequest.requestScreenMonitor(listener);
    }
}
