/*
 * Callbacks ConnectionStatePresenter uses to show each connection status, the retry attempt
 * number, and a background connection state view.
 */
package com.branetor.eldmain.core.truck;

public interface TruckConnectionView {
    void notifyConnected();
    void notifyConnecting();
    void notifyConnectionLost();
    void notifyConnectionLostWithAttempt(int connectionAttempt);
    void notifyDisconnected(boolean isInitial);
    void notifyFailedToConnect();
    void loadBackgroundConnectionStateView();
}
