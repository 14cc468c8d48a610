/*
 * Saves run info (vehicle entries) to the database and keeps each logged-in driver's current
 * vehicle, plus a separate unidentified-driver vehicle, in step with it. Saves go through
 * DatabaseController.saveRunInfo, which returns an id; the stored entry is then reread by that id
 * and set on the matching user's state, and the connection and duty-status save paths also copy
 * the entry to the co-driver. The unidentified vehicle lives only in this object, so its getters
 * and its VIN update depend on saveRunInfoForConnection having run here. Several getters report
 * nothing unless the adapter's connection relay holds a value.
 */
package com.branetor.eldmain.core.runInfo;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.truck.AdapterInterface;

public class RunInfoController {
    private DatabaseController databaseController;
    private SelectedDayController selectedDayController;
    private UserController userController;
    private AdapterInterface adapterInterface;
    /**
     * Entry saved for the unidentified driver by the last connection save, reread from the
     * database; null until then and not reset anywhere in this class.
     */
    private VehicleEntry unidentifiedVehicle;


    public RunInfoController(
            DatabaseController databaseController,
            SelectedDayController selectedDayController,
            UserController userController,
            AdapterInterface adapterInterface
    ) {
        this.databaseController = databaseController;
        this.selectedDayController = selectedDayController;
        this.userController = userController;
        this.adapterInterface = adapterInterface;

        // On each login with more than one user logged in, the current user's vehicle is copied to
        // the other driver so both share the same run info.
        userController.getLogInRelay().subscribe(logInResult -> {
            if (userController.getAllLoggedInUsers().size() > 1 && userController.getCurrentUser().getUserState().getVehicle() != null) {
                final VehicleEntry mainUserVehicle = userController.getCurrentUser().getUserState().getVehicle();
                if (mainUserVehicle != null) {
                    saveCoDriverRunInfo(mainUserVehicle);
                }
            }
        });
    }

    public String savePastDayRunInfo(VehicleEntry newRunInfo) {
        // Saves the entry as given without changing any user's state or copying it to a co-driver,
        // and returns whatever saveRunInfo returns.
        return databaseController.saveRunInfo(newRunInfo);
    }

    public String saveCoDriverRunInfo(VehicleEntry currentVehicleEntry) {

        // The copy swaps roles: the other driver becomes driverId and the source driver becomes
        // coDriverId, while order number, unit, shipping document, date, trailers and VIN carry
        // over. Returns the co-driver's new entry id, or null when there is no other driver or the
        // save gives no id.
        final User coDriver = userController.getOtherDriver(currentVehicleEntry.getDriverId());
        // If another driver is logged in, copy the run info to that driver
        if (userController != null && coDriver != null) {

            final VehicleEntry coDriverVehicle = new VehicleEntry.Builder()
                    .driverId(coDriver.getDriverId())
                    .coDriverId(currentVehicleEntry.getDriverId())
                    .cmvOrderNumber(currentVehicleEntry.getCmvOrderNumber())
                    .powerUnitNumber(currentVehicleEntry.getPowerUnitNumber())
                    .shippingDocNumber(currentVehicleEntry.getShippingDocNumber())
                    .dateTime(currentVehicleEntry.getDateTime())
                    .trailer1(currentVehicleEntry.getTrailer1())
                    .trailer2(currentVehicleEntry.getTrailer2())
                    .trailer3(currentVehicleEntry.getTrailer3())
                    .vin(currentVehicleEntry.getVin())
                    .build();

            final String vehicleInfoId = databaseController.saveRunInfo(coDriverVehicle);

            if (vehicleInfoId != null) {
                // The co-driver's state gets the entry reread from the database by id, not the
                // object built above.
                coDriver.getUserState().setVehicle(databaseController.getVehicleEntryById(vehicleInfoId));
                return vehicleInfoId;
            }
        }
        return null;
    }

    public String getVehicleId(Long driverId) {
        // Users are checked in turn: a match returns that user's vehicle id, or null if the user
        // has no vehicle; on a non-matching user, if driverId is the unidentified user's, the
        // unidentified vehicle id (or null) is returned at once. No logged-in users, or no match
        // at all, gives null.
        for (User user : userController.getAllLoggedInUsers()) {
            if (driverId.equals(user.getDriverId())) {
                final VehicleEntry vehicle = user.getUserState().getVehicle();
                return vehicle != null ? vehicle.getVehicleInfoId() : null;
            } else if (userController.getUnidentifiedUser().getDriverId().equals(driverId)) {
                return unidentifiedVehicle != null ? unidentifiedVehicle.getVehicleInfoId() : null;
            }
        }

        return null;
    }

    /* Called while a truck connection is being made; saves the run info for the
     * selected day  */

    public String saveRunInfoForConnection(VehicleEntry vehicleEntry) {
        // Order is unidentified copy, co-driver copy, then the entry itself, whose stored form
        // becomes the current user's vehicle; only the entry's own id is returned and the other
        // two ids are dropped.
        saveRunInfoForUnidentifiedUser(vehicleEntry);

        if (userController.getCoDriver() != null) {
            saveCoDriverRunInfo(vehicleEntry);
        }

        final String vehicleInfoId = databaseController.saveRunInfo(vehicleEntry);
        if (vehicleInfoId != null) {
            final VehicleEntry currentVehicle = databaseController.getVehicleEntryById(vehicleInfoId);
            userController.getCurrentUser().getUserState().setVehicle(currentVehicle);
        }
        return vehicleInfoId;
    }

    private String saveRunInfoForUnidentifiedUser(VehicleEntry vehicleEntry) {
        // Takes only the unit and VIN from the given entry; trailers, documents and co-driver stay
        // unset, and the date comes from the selected day rather than the entry.
        final VehicleEntry unidentifiedVehicleEntry = new VehicleEntry.Builder()
                .powerUnitNumber(vehicleEntry.getPowerUnitNumber())
                .vin(vehicleEntry.getVin())
                .driverId(userController.getCurrentUser().getUnidentifiedDriverId())
                .createdDateTime(Clock.nowUtc().getMillis())
                .dateTime(selectedDayController.getSelectedDayMidnightUtc())
                .build();

        final String vehicleInfoId = databaseController.saveRunInfo(unidentifiedVehicleEntry);

        if (vehicleInfoId != null) {
            unidentifiedVehicleEntry.setVehicleInfoId(vehicleInfoId);
            // The held unidentified vehicle is replaced only when the save returns an id; on a
            // failed save the previous one stays.
            unidentifiedVehicle = databaseController.getVehicleEntryById(vehicleInfoId);
        }
        return vehicleInfoId;
    }

    /**
     * Null input returns null without saving. Otherwise the stored entry, reread by id, goes to
     * the driver named by its driverId (skipped if that driver is not logged in) and is copied to
     * the other driver; a null id skips both and is returned as is.
     */
    public String updateRunInfoFromDutyStatusScreen(VehicleEntry vehicleEntry) {
        if (vehicleEntry != null) {
            final String vehicleInfoId = databaseController.saveRunInfo(vehicleEntry);
            if (vehicleInfoId != null) {
                final VehicleEntry currentVehicle = databaseController.getVehicleEntryById(vehicleInfoId);
                final User currentDriver = userController.getDriver(vehicleEntry.getDriverId());
                if (currentDriver != null) {
                    currentDriver.getUserState().setVehicle(currentVehicle);
                }
                saveCoDriverRunInfo(currentVehicle);
            }
            return vehicleInfoId;
        }
        return null;
    }

    /**
     * Writes one VIN to up to three records, each in memory and in the database by entry id: the
     * unidentified vehicle, the current user's vehicle and the co-driver's vehicle, skipping any
     * that are missing. The adapter is asked to fetch unidentified logs afterwards in every case,
     * even when nothing was updated.
     */
    public void enterCurrentVinAndStartUnidentifiedLogDownload(String currentVin) {
        //Update Unidentified Vehicle
        if (unidentifiedVehicle != null) {
            unidentifiedVehicle.setVin(currentVin);
            databaseController.updateRunInfoVinById(unidentifiedVehicle.getVehicleInfoId(), currentVin);
        }

        //Update The current Vehicle
        final User currentUser = userController.getCurrentUser();
        if (currentUser != null && currentUser.getUserState().getVehicle() != null) {
            final VehicleEntry entry = currentUser.getUserState().getVehicle();
            entry.setVin(currentVin);
            databaseController.updateRunInfoVinById(entry.getVehicleInfoId(), currentVin);
        }

        //Update CoDrivers Vehicle if it exists
        final User coDriver = userController.getCoDriver();
        if (coDriver != null && coDriver.getUserState().getVehicle() != null) {
            final VehicleEntry coDriverEntry = coDriver.getUserState().getVehicle();
            coDriverEntry.setVin(currentVin);
            databaseController.updateRunInfoVinById(coDriverEntry.getVehicleInfoId(), currentVin);
        }

        adapterInterface.fetchUnidentifiedLogs();
    }

    /**
     * Returns the active driver's vehicle only while the Prilario relay reports CONNECTED. Any other
     * state, including no value yet, gives null.
     */
    public VehicleEntry getActiveDriverVehicle() {
        final User activeUser = userController.getActiveDriver();

        TruckConnectionStatus connectionStatus = adapterInterface.getPrilarioConnectionRelay().getValue();
        if (connectionStatus != null && connectionStatus.equals(TruckConnectionStatus.CONNECTED) && activeUser != null
                && activeUser.getUserState().getVehicle() != null) {
            return activeUser.getUserState().getVehicle();
        }

        return null;
    }

    /**
     * Same CONNECTED check as getActiveDriverVehicle, but for the current user rather than the
     * active driver, and returning only the id.
     */
    public String getCurrentDriverVehicleId() {
        final User mainUser = userController.getCurrentUser();
        TruckConnectionStatus connectionStatus = adapterInterface.getPrilarioConnectionRelay().getValue();
        if (mainUser != null && mainUser.getUserState().getVehicle() != null
                && connectionStatus != null && connectionStatus.equals(TruckConnectionStatus.CONNECTED)) {
            return mainUser.getUserState().getVehicle().getVehicleInfoId();
        }
        return null;
    }

    public String getCurrentUnidentifiedVehicleId() {
        // Unlike the driver getters, any relay value counts here, including statuses other than
        // CONNECTED; only a missing value or no unidentified vehicle gives null.
        TruckConnectionStatus connectionStatus = adapterInterface.getPrilarioConnectionRelay().getValue();
        if (connectionStatus != null && unidentifiedVehicle != null) {
            return unidentifiedVehicle.getVehicleInfoId();
        }
        return null;
    }

    public VehicleEntry getCurrentUnidentifiedVehicle() {
        TruckConnectionStatus connectionStatus = adapterInterface.getPrilarioConnectionRelay().getValue();
        if (connectionStatus != null && unidentifiedVehicle != null) {
            return unidentifiedVehicle;
        }
        return null;
    }

    public String getVehicleIdForPowerUnit() {
        // No connection check: returns the active driver's vehicle id whenever one is set,
        // connected or not.
        final User activeUser = userController.getActiveDriver();
        if (activeUser != null && activeUser.getUserState().getVehicle() != null) {
            return activeUser.getUserState().getVehicle().getVehicleInfoId();
        }
        return null;
    }
}
