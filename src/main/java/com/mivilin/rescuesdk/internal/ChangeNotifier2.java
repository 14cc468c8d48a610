package com.mivilin.rescuesdk.internal;

public interface ChangeNotifier2 {

    void requestRemoteControl(ChangeListener listener);

    void requestScreenMonitor(final ChangeListener listener);

    /**
     * Told whether the user granted or denied the permission asked for.
     */
    interface ChangeListener {
        void onGranted();

        void onDenied();
    }
}
