/*
 * Asks for remote-control permission by passing the listener to the request's remote-control call,
 * which reports either a grant or a denial.
 */
package com.mivilin.rescuesdk.internal;

public class RemoteControlPermissionAsker implements PermissionAsker {
    private final ChangeNotifier2 permissionRequest;

    public RemoteControlPermissionAsker(ChangeNotifier2 permissionRequest) {

        this.permissionRequest = permissionRequest;
    }

    @Override
    public void askPermission(ChangeNotifier2.ChangeListener listener) {
        permissionRequest.requestRemoteControl(listener);
    }
}
