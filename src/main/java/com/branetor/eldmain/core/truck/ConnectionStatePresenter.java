/*
 * Drives a TruckConnectionView from the truck connection status stream and records whether the
 * last handled status meant the connection was lost. viewLoaded stores the view and subscribes,
 * and each status maps to one notify call on the view. viewUnLoaded detaches the view and disposes
 * the subscription. Statuses that arrive while no view is attached are ignored, so neither the
 * view nor the flags change.
 */
package com.branetor.eldmain.core.truck;

import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;

import io.reactivex.rxjava3.disposables.Disposable;

public class ConnectionStatePresenter {

    private final TruckConnectionController truckConnectionController;
    private final ComputeStatusController computeStatusController;

    private TruckConnectionView view;
    private Disposable connectionStateDisposable;

    /**
     * True from subscribing until the first status is handled with a view attached; it is passed
     * to notifyDisconnected so the view can tell a DISCONNECTED that arrives first from a later
     * one.
     */
    private boolean isInitialConnectionResponse;
    /**
     * Set true for CONNECTION_LOST, CONNECTION_AUTO_RETRY and stream errors, and false for the
     * other handled statuses; TROUBLE_SHOOT keeps the previous value.
     */
    private boolean isConnectionLost;

    public boolean isConnectionLost() {
        return isConnectionLost;
    }

    public ConnectionStatePresenter(TruckConnectionController truckConnectionController, ComputeStatusController computeStatusController) {
        this.computeStatusController = computeStatusController;
        this.truckConnectionController = truckConnectionController;
    }

    public void viewLoaded(TruckConnectionView connectionStateView) {
        view = connectionStateView;
        subscribeToConnectionState();
    }

    public void viewUnLoaded(TruckConnectionView connectionStateView) {
        // Unloads from any view other than the current one are ignored, so a stale view cannot
        // detach the view that replaced it.
        if (connectionStateView == view) {
            // Runs before the view is cleared, because the background view is loaded through the
            // same reference.
            if (truckConnectionController.isConnected() || computeStatusController.isNotInMotionTimerRunning()) {
                view.loadBackgroundConnectionStateView();
            }
            view = null;
            if (connectionStateDisposable != null) {
                connectionStateDisposable.dispose();
                connectionStateDisposable = null;
            }
        }
    }

    private void subscribeToConnectionState() {
        // Drops any earlier subscription so repeated viewLoaded calls do not leave two subscribers
        // updating the same view.
        if (connectionStateDisposable != null) {
            connectionStateDisposable.dispose();
        }
        isInitialConnectionResponse = true;
        connectionStateDisposable = truckConnectionController.getConnectionRelay()
                .subscribe(connectionStatus -> {
                    if (view != null) {
                        switch (connectionStatus) {
                            case CONNECTING:
                                view.notifyConnecting();
                                isConnectionLost = false;
                                break;
                            case CONNECTED:
                                view.notifyConnected();
                                isConnectionLost = false;
                                break;
                            case DISCONNECTED:
                                view.notifyDisconnected(isInitialConnectionResponse);
                                isConnectionLost = false;
                                break;
                            case CONNECTION_LOST:
                                view.notifyConnectionLost();
                                isConnectionLost = true;
                                break;
                            case FAILED_TO_CONNECT:
                                view.notifyFailedToConnect();
                                isConnectionLost = false;
                                break;
                            case CONNECTION_AUTO_RETRY:
                                view.notifyConnectionLostWithAttempt(truckConnectionController.getConnectionAttempt());
                                isConnectionLost = true;
                                break;
                            case TROUBLE_SHOOT:
                                view.notifyConnectionLost();
                                break;
                            default:
                                isConnectionLost = false;
                                break;
                        }
                        isInitialConnectionResponse = false;
                    }
                }, throwable -> {
                    if (view != null) {
                        view.notifyConnectionLost();
                        isConnectionLost = true;
                    }
                });
    }

}
