/*
 * Callbacks a screen implements to show connection state, Bluetooth alerts and a failed-reconnect
 * modal.
 */
package com.branetor.eldmain.core.truck;

public interface ConnectionStateViewInterface {
    void notifyConnected();
    void notifyConnectionLost();
    void showBluetoothNotEnabledAlert();
    void showBluetoothPermissionAlert();
    void openFailedToReconnectModal();
}
