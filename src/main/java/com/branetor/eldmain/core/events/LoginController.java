/*
 * Records login and logout events for drivers who log hours of service. createUserAccessEvent
 * gathers the hardware id, a GPS fix, the closest city and, when the truck is connected, engine
 * and odometer totals plus the vehicle id. It then hands the built event to the database
 * controller.
 */
package com.branetor.eldmain.core.events;

import com.branetor.eldmain.core.dutystatus.eventStatus.UserAccessStatus;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.UserAccessEvent;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.data.models.EldLogRecord;

public class LoginController {

    private final DatabaseController databaseController;
    private final GpsController gpsController;
    private final TruckDataController truckDataController;
    private final TruckConnectionController truckConnectionController;

    public LoginController(DatabaseController databaseController,
                           GpsController gpsController,
                           TruckDataController truckDataController,
                           TruckConnectionController truckConnectionController) {
        this.databaseController = databaseController;
        this.gpsController = gpsController;
        this.truckDataController = truckDataController;
        this.truckConnectionController = truckConnectionController;
    }

    /**
     * Creates an event record of a user authentication event.
     */
    public void createUserAccessEvent(User user,
                                      boolean isLogin,
                                      boolean hasStoredPreviousGpsMeasurement,
                                      boolean forceCityReload) {
        // Drivers not configured to log hours of service get no access event at all.
        if (!user.isDriverConfiguredToLogHos()) {
            return;
        }

        final String hardwareId = databaseController.getCurrentHardwareId();
        // A saved GPS reading is reused only when a previous measurement exists and no city reload
        // is forced; otherwise a fresh reading is asked for.
        final LatLong currentGpsLocation = gpsController.getCurrentGpsSaved(
                hasStoredPreviousGpsMeasurement && !forceCityReload);
        final ClosestCity closestCity = gpsController.findClosestCity(
                currentGpsLocation,
                forceCityReload);
        UserAccessEvent.Builder builder = new UserAccessEvent.Builder();
        builder.driverId(user.getDriverId());
        builder.originatorUserName(user.getUserName());
        builder.hardwareId(hardwareId);
        builder.location(currentGpsLocation);
        builder.closestCity(closestCity);

        // isLogin picks the status: true records USER_LOG_IN, false records USER_LOG_OUT.
        if (isLogin) {
            builder.status(UserAccessStatus.USER_LOG_IN);
        } else {
            builder.status(UserAccessStatus.USER_LOG_OUT);
        }

        if (truckConnectionController.isConnected() && user.isDriverConfiguredToLogHos()) {
            // Engine hours and odometer values are filled only on the same path that takes a fresh
            // GPS reading. On a plain reuse of stored GPS these totals stay unset.
            if (!hasStoredPreviousGpsMeasurement || forceCityReload) {
                // Todo: Understand this better and why we're requesting the full validation here
                EldLogRecord logRecord = truckDataController.fetchLogRecordWithFullValidation();
                builder.totalEngineHours(logRecord.getValidEngineHours());
                builder.totalVehicleMiles(logRecord.getValidOdometerMiles());
                builder.totalVehicleKilometers(logRecord.getValidOdometerKilometers());
            }

            // Vehicle id is set only when the user state and its vehicle are both present, and
            // only while connected.
            if (user.getUserState() != null && user.getUserState().getVehicle() != null) {
                builder.vehicleId(user.getUserState().getVehicle().getVehicleInfoId());
            }
        }

        databaseController.createUserAccessEvent(builder.build(), user);
    }

}
