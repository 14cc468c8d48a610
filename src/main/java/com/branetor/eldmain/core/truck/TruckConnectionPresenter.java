/*
 * Runs the adapter selection and connection flow for a duty status view. viewLoaded subscribes to
 * the controller's ELD V2 alert and Bluetooth state streams. scanForAdapters runs a timed scan and
 * hands the sorted results to the view. eldCompatibilityCheck decides whether a chosen adapter may
 * be connected, given the user's operating zone. viewUnloaded acts only for the current view; it
 * clears the view and disposes the scan timer and both subscriptions, while the remaining public
 * methods pass straight to the controller.
 */
package com.branetor.eldmain.core.truck;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.BluetoothStatus;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusViewInterface;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TruckConnectionPresenter {

    private final TruckConnectionController truckConnectionController;
    private final ZoneCycleController zoneCycleController;
    private final UserController userController;
    private final Clock clock;

    private DutyStatusViewInterface view;
    private Disposable scanTimer;
    private Disposable bluetoothStateDisposable;
    private Disposable adapterIdDisposable;

    public TruckConnectionPresenter(TruckConnectionController truckConnectionController, ZoneCycleController zoneCycleController, UserController userController, Clock clock) {
        this.truckConnectionController = truckConnectionController;
        this.zoneCycleController = zoneCycleController;
        this.userController = userController;
        this.clock = clock;
    }

    public void viewLoaded(DutyStatusViewInterface dutyStatusView) {
        view = dutyStatusView;
        // Earlier subscriptions are disposed first, so loading a view twice does not stack alert
        // subscribers.
        if (adapterIdDisposable != null) {
            adapterIdDisposable.dispose();
        }
        if (bluetoothStateDisposable != null) {
            bluetoothStateDisposable.dispose();
        }

        adapterIdDisposable = truckConnectionController.getEldV2Alert().subscribe(adapterId -> {
            User user = userController.getCurrentUser();
            // The alert shows only for users authorised for both US and Canada whose current
            // operating zone is not Canada. It goes to the view captured at subscription rather
            // than the view field, and the emitted adapter id is not read.
            if (user.isUserAuthForUsAndCan() && !isUserOpZoneCanada(user)) {
                dutyStatusView.showEldV2Alert();
            }
        });

        // Subscribe bluetooth state to show if bluetooth is not enabled
        bluetoothStateDisposable = truckConnectionController.getBluetoothStateRelay()
                .distinctUntilChanged()
                .subscribe(status -> {
                    if (status == BluetoothStatus.DISABLED) {
                        dutyStatusView.showBluetoothNotEnabledAlert();
                    } else if (status == BluetoothStatus.NO_PERMISSIONS) {
                        dutyStatusView.showBluetoothPermissionAlert();
                    }

                });
    }

    public void scanForAdapters() {
        // Cancelling a pending timer restarts the five-second window, so only the latest scan's
        // results are shown.
        if (scanTimer != null) {
            scanTimer.dispose();
            scanTimer = null;
        }
        truckConnectionController.clearFoundAdapters();
        truckConnectionController.scanForAdapters();
        // After five seconds on the clock's scheduler, the scan stops and the found list is sorted
        // in place by Adapter's natural order. The list is then wrapped as unmodifiable and passed
        // to the view.
        scanTimer = Observable.timer(5, TimeUnit.SECONDS,clock.getScheduler())
                .subscribe(aLong -> {
                    truckConnectionController.stopScan();
                    List<Adapter> possibleAdapters = truckConnectionController.getFoundAdapters();
                    Collections.sort(possibleAdapters);
                    List<Adapter> sortedAdapters = Collections.unmodifiableList(possibleAdapters);
                    view.openFoundAdaptersList(sortedAdapters);
                });
    }

    public void reconnect() {
        truckConnectionController.reconnect();
    }

    public void connect(Adapter adapter) {
        truckConnectionController.connect(adapter);
    }

    public void disconnect() {
        truckConnectionController.disconnect();
    }

    public void forgetConnection() {
        truckConnectionController.forgetConnection();
    }

    public void viewUnloaded(DutyStatusViewInterface dutyStatusView) {
        if (dutyStatusView == view) {
            view = null;
            if (scanTimer != null) {
                scanTimer.dispose();
                scanTimer = null;
            }
            if (adapterIdDisposable != null) {
                adapterIdDisposable.dispose();
                adapterIdDisposable = null;
            }
            if (bluetoothStateDisposable != null) {
                bluetoothStateDisposable.dispose();
                bluetoothStateDisposable = null;
            }
        }
    }

    public boolean isConnected() {
        return truckConnectionController.isConnected();
    }

    public void eldCompatibilityCheck(Adapter adapter) {
        // Boolean.TRUE.equals treats a null answer as not V2. A V2 adapter with the user in a
        // Canada zone gets the full-screen alert and no connection. A V2 adapter in a non-Canada
        // zone, or any other adapter, opens the connecting modal and connects.
        if (Boolean.TRUE.equals(truckConnectionController.isAdapterV2(adapter.adapterName)) && isUserOpZoneCanada(userController.getCurrentUser())) {
            view.showEldV2FullScreenAlert();
        } else {
            allowConnection(adapter);
        }
    }

    private void allowConnection(Adapter adapter){
        view.openConnectingModal();
        connect(adapter);
    }

    private boolean isUserOpZoneCanada(User user) {
        return (zoneCycleController.getCurrentOperatingZoneStatus(user).isCanada());
    }
}
