/*
 * Permission requester that grants every remote-control and screen-monitor request at once by
 * calling onGranted on the caller's thread; it never calls onDenied.
 */
package com.mivilin.rescuesdk.internal;

public final class ChangeNotifier implements ChangeNotifier2 {
    @Override
    public void requestRemoteControl(final ChangeListener listener) {
        listener.onGranted();
    }

    @Override
    public void requestScreenMonitor(final ChangeListener listener) {
        listener.onGranted();
    }
}
