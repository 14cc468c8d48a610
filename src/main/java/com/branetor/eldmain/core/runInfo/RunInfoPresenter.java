/*
 * Loads run info for display and turns the run info form's fields into a saved entry. When the
 * truck is connected the active driver's live vehicle is shown; otherwise the last vehicle stored
 * for the selected day's log and the current user. Saving builds a VehicleEntry for the current
 * user, and co-driver if any, dated at the selected day's midnight UTC, and hands it to
 * RunInfoController.
 */
package com.branetor.eldmain.core.runInfo;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import java.util.ArrayList;
import java.util.List;

public class RunInfoPresenter {
    private final DatabaseController databaseController;
    private final SelectedDayController dayController;
    private final TruckConnectionController truckConnectionController;
    private final UserController userController;
    private final RunInfoController runInfoController;

    public RunInfoPresenter(
            DatabaseController databaseController,
            SelectedDayController dayController,
            UserController userController,
            TruckConnectionController truckConnectionController,
            RunInfoController runInfoController
    ) {

        this.databaseController = databaseController;
        this.dayController = dayController;
        this.userController = userController;
        this.truckConnectionController = truckConnectionController;
        this.runInfoController = runInfoController;
    }

    public void viewLoaded(RunInfoViewInterface view) {

        VehicleEntry vehicleEntry;
        if (truckConnectionController.isConnected()) {
            vehicleEntry = runInfoController.getActiveDriverVehicle();
        } else {
            vehicleEntry = databaseController.getLastVehicleFromVehiclesByDate(dayController.getBaseEldLog(), userController.getCurrentUser());
        }
        // A null result is replaced by an empty built entry so the view never receives null; this
        // also happens while connected when getActiveDriverVehicle finds no CONNECTED relay value
        // or no vehicle.
        view.showRunInfo(vehicleEntry == null ? new VehicleEntry.Builder().build(): vehicleEntry);
    }

    public void saveRunInfo(String powerUnitNumber, List<String> trailers, String shippingDocNumber, String vin) {

        // Blank trailer names are dropped, e.g. ["T1", "", "T3"] becomes ["T1", "T3"]; a null list
        // stays null rather than becoming empty.
        final List<String> trailerList = new ArrayList<>();
        if (trailers != null) {
            for (String eachTrailer : trailers) {
                if (!eachTrailer.isEmpty()) {
                    trailerList.add(eachTrailer);
                }
            }
        }

        final VehicleEntry currentVehicleEntry = new VehicleEntry.Builder()
                .powerUnitNumber(powerUnitNumber)
                .trailers(trailers != null ? trailerList : null)
                .shippingDocNumber(shippingDocNumber)
                .vin(vin)
                .driverId(userController.getCurrentUser().getDriverId())
                .coDriverId(userController.getCoDriver() != null ? userController.getCoDriver().getDriverId() : null)
                .dateTime(dayController.getSelectedDayMidnightUtc())
                .build();

        // Uses the duty-status update path, so the stored entry becomes the current user's vehicle
        // and is copied to the co-driver.
        runInfoController.updateRunInfoFromDutyStatusScreen(currentVehicleEntry);
    }
}
