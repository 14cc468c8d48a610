/*
 * Connects a ConnectionStateViewInterface to two streams from the truck connection controller:
 * connection status and Bluetooth state. viewLoaded stores the view and subscribes to both.
 * viewUnLoaded acts only for that same view; it clears the view and disposes both subscriptions. A
 * connection failure opens the reconnect modal and starts troubleshooting, and Bluetooth being off
 * or lacking permission raises an alert. It also reports whether the PcYm warning should show,
 * based on the current duty status and the user's operating zone.
 */
package com.branetor.eldmain.core.truck;

import com.branetor.eldmain.core.dutystatus.BluetoothStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.disposables.Disposable;

public class FragmentConnectionStatePresenter {

    private final TruckConnectionController truckConnectionController;
    private final StatusController statusController;
    private final UserController userController;
    private ConnectionStateViewInterface view;
    private Disposable disposable;
    private Disposable bluetoothStateDisposable;

    public FragmentConnectionStatePresenter(TruckConnectionController truckConnectionController,
                                            StatusController statusController, UserController userController) {
        this.truckConnectionController = truckConnectionController;
        this.statusController = statusController;
        this.userController = userController;
    }

    public void viewLoaded(ConnectionStateViewInterface connectionStateView) {
        view = connectionStateView;
        subscribeToConnectionState();
        subscribeToBluetoothState();
    }

    public void viewUnLoaded(ConnectionStateViewInterface connectionStateView) {
        if (connectionStateView == view) {
            view = null;
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            if (bluetoothStateDisposable != null) {
                bluetoothStateDisposable.dispose();
            }
            bluetoothStateDisposable = null;
        }
    }

    private void subscribeToConnectionState() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = truckConnectionController.getConnectionRelay()
                .subscribe(connectionStatus -> {
                        // Only CONNECTED, CONNECTION_LOST and the two failure statuses reach the
                        // view; every other status is dropped with no effect.
                        if (view != null) {
                            switch (connectionStatus) {
                                case CONNECTED:
                                    view.notifyConnected();
                                    break;

                                case CONNECTION_LOST:
                                    view.notifyConnectionLost();
                                    break;

                                case FAILED_TO_CONNECT:
                                // Both failure statuses share one path: the modal opens first,
                                // then the controller is asked to troubleshoot the connection.
                                case CONNECTION_RETRY_FAILED:
                                    view.openFailedToReconnectModal();
                                    truckConnectionController.troubleShootingConnection();
                                    break;
                            }
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.notifyConnectionLost();
                        }
                    });
    }

    private void subscribeToBluetoothState() {
        if (bluetoothStateDisposable != null) {
            bluetoothStateDisposable.dispose();
        }
        bluetoothStateDisposable = truckConnectionController.getBluetoothStateRelay()
                .distinctUntilChanged()
                .subscribe(status -> {
                    if (status == BluetoothStatus.DISABLED) {
                        view.showBluetoothNotEnabledAlert();
                    } else if (status == BluetoothStatus.NO_PERMISSIONS) {
                        view.showBluetoothPermissionAlert();
                    }
                });
    }

    public void disconnect() {
        truckConnectionController.disconnect();
    }

    public boolean isPcYmWarningVisible(){
        // Both conditions must hold: a PcYm status is currently visible and a Canada operating
        // zone is set for the active user. For example, a Canada-zone user on a non-PcYm status
        // gets false.
        return DutyStatus.isPcYm(statusController.getCurrentVisibleStatus())
                && userController.isCanadaOperatingZoneSetForActiveUser();
    }

}
