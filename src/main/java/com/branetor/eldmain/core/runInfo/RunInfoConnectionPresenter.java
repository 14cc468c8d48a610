/*
 * Reacts to truck connection status changes to save run info and to get a valid VIN onto the
 * current records. A caller stores a pending VehicleEntry with storeRunInfo; on CONNECTING that
 * entry is stamped with the selected day and driver ids and saved through RunInfoController, and
 * on CONNECTED the VIN read from the truck is written through, or the view is asked for one. The
 * pending entry is dropped after every CONNECTED event. viewLoaded must run before events are
 * handled, and viewUnloaded disposes the subscription only for the view that is attached.
 */
package com.branetor.eldmain.core.runInfo;

import android.text.TextUtils;

import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import io.reactivex.rxjava3.disposables.Disposable;

import org.apache.commons.lang3.StringUtils;

public class RunInfoConnectionPresenter {

    private final TruckConnectionController truckConnectionController;
    private final TruckDataController truckDataController;
    private final DatabaseController databaseController;
    private final UserController userController;
    private final RunInfoController runInfoController;
    private final SelectedDayController selectedDayController;

    private Disposable truckConnectionSubscription;

    private RunInfoConnectionView view;
    /**
     * Pending run info set by storeRunInfo; while null, CONNECTING events save nothing and the
     * CONNECTED fallback offers no remembered VIN.
     */
    private VehicleEntry connectionRunInfo;

    public RunInfoConnectionPresenter(
            TruckConnectionController truckConnectionController,
            TruckDataController truckDataController,
            DatabaseController databaseController,
            UserController userController,
            RunInfoController runInfoController,
            SelectedDayController selectedDayController
    ) {
        this.truckConnectionController = truckConnectionController;
        this.truckDataController = truckDataController;
        this.databaseController = databaseController;
        this.userController = userController;
        this.runInfoController = runInfoController;
        this.selectedDayController = selectedDayController;
    }

    public void viewLoaded(RunInfoConnectionView view) {
        this.view = view;

        // Disposing first keeps a repeated viewLoaded call from leaving two subscriptions that
        // would each act on every status event.
        disposeSubscriptions();

        truckConnectionSubscription = truckConnectionController.getConnectionRelay().subscribe(connectionStatus -> {

            if (connectionStatus.equals(TruckConnectionStatus.CONNECTING) && connectionRunInfo != null) {
                // The VIN is cleared so the record is saved without one, leaving a later CONNECTED
                // event to write the VIN over it.
                connectionRunInfo.setVin(null);
                connectionRunInfo.setDateTime(selectedDayController.getSelectedDayMidnightUtc());
                final User currentUser = userController.getCurrentUser();

                if (currentUser != null) {
                    connectionRunInfo.setDriverId(currentUser.getDriverId());
                }

                final User coDriver = userController.getCoDriver();
                if (coDriver != null) {
                    connectionRunInfo.setCoDriverId(coDriver.getDriverId());
                }
                // Saves this entry plus copies for the unidentified driver and, when present, the
                // co-driver; the object stays referenced so the CONNECTED branch can see that its
                // VIN is still empty.
                runInfoController.saveRunInfoForConnection(connectionRunInfo);
            } else if (connectionStatus.equals(TruckConnectionStatus.CONNECTED)) {
                final String vinValue = truckDataController.getVin();
                // A valid truck VIN is written to every current record; the saved message appears
                // only when a pending entry exists with no VIN of its own, as after a CONNECTING
                // event cleared it.
                if (StaticUtilMethods.isVinValid(vinValue)) {
                    if (connectionRunInfo != null && TextUtils.isEmpty(connectionRunInfo.getVin())) {
                        // Let the user know the VIN was saved.
                        this.view.showRunInfoSavedMsg();
                    }

                    runInfoController.enterCurrentVinAndStartUnidentifiedLogDownload(vinValue);
                    // Cleared here because the return skips the shared clearRunInfo at the end of
                    // this branch.
                    clearRunInfo();
                    return;
                } else {
                    // No usable truck VIN: the user is asked only when the active driver's vehicle
                    // lacks a VIN as well. getActiveDriverVehicle checks the adapter's own relay,
                    // so if that relay is not CONNECTED it gives null and the prompt appears.
                    VehicleEntry vehicleEntry = runInfoController.getActiveDriverVehicle();
                    if (vehicleEntry == null || StringUtils.isEmpty(vehicleEntry.getVin())) {
                        String lastSavedVinValue = null;
                        if (connectionRunInfo != null) {
                            final String powerUnitNumber = connectionRunInfo.getPowerUnitNumber();
                            final User driver = userController.getCurrentUser();
                            // The VIN last saved for the pending power unit and current driver
                            // prefills the prompt; without a pending entry the prompt gets null.
                            lastSavedVinValue = databaseController.getLastRunInfoVinByPowerUnit(powerUnitNumber, driver.getDriverId());
                        }
                        this.view.promptForVin(lastSavedVinValue);
                    }
                }

                clearRunInfo();
            }
        });
    }

    public void userEnteredVin(String vin) {
        if (StaticUtilMethods.isVinValid(vin)) {
            // A user-typed VIN is saved with "-" in front, unlike the truck VIN in the CONNECTED
            // branch, which is saved unchanged.
            final String modifiedVin = "-" + vin;
            runInfoController.enterCurrentVinAndStartUnidentifiedLogDownload(modifiedVin);
            view.showRunInfoSavedMsg();
        } else {
            // An invalid entry reopens the prompt filled with what the user typed.
            view.promptForVin(vin);
        }
    }

    public void viewUnloaded(RunInfoConnectionView view) {
        // Only the attached view can detach; an older view unloading after a newer one loaded
        // leaves the newer subscription running.
        if (view == this.view) {
            disposeSubscriptions();
            this.view = null;
        }
    }

    private void disposeSubscriptions() {
        if (truckConnectionSubscription != null) {
            truckConnectionSubscription.dispose();
            truckConnectionSubscription = null;
        }
    }

    public void storeRunInfo(VehicleEntry runInfo) {
        // The object itself is later edited and saved by the CONNECTING branch, not a copy of it.
        connectionRunInfo = runInfo;
    }

    public void clearRunInfo() {
        connectionRunInfo = null;
    }
}
