package com.mivilin.rescuesdk.internal;

public interface ChangeNotifier2 {

    void requestRemoteControl(ChangeListener listener);

    void requestScreenMonitor(final ChangeListener listener);

    /**
     * Notified when the observed data changes or becomes invalid.
     */
    interface ChangeListener {
        void onGranted();

        void onDenied();
    }
}
