/*
 * Forwards error-log requests from three controllers' relays to the server through
 * ErrorLogRepository. The constructor subscribes to each relay once, so the wiring is live as soon
 * as the object is built. For every request it reads the current driver profile from
 * PreferencesHelper and drops the request when there is no driver id. Uploads run on the io
 * scheduler, and any upload error is replaced by an empty completion, so a failed send is neither
 * retried nor passed back to the relay.
 */
package com.branetor.eldmain.data.network;

import com.branetor.eldmain.core.malfunctions.EngineSyncController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.core.unidentifiedLogs.UnidentifiedLogsController;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

public class ErrorLogInteractor {

    public ErrorLogInteractor(ErrorLogRepository repository, PreferencesHelper prefs, RunInfoController runInfoController,
                              TruckDataController truckDataController,
                              UnidentifiedLogsController unidentifiedLogsController,
                              EngineSyncController engineSyncController){


        truckDataController.getErrorLogRelay().subscribe(request -> {
            BigDecimal driverId = prefs.getDriverProfile().driverId;
            if (driverId != null){
                // Only requests from the truck data relay get the current vehicle id from
                // RunInfoController before sending; the other two relays send their requests
                // unchanged.
                request.vehicleId = runInfoController.getCurrentDriverVehicleId();

                // BigDecimal.longValue drops any fraction and keeps only the low 64 bits of larger
                // values, so a driverId of 42 is sent as 42L. The profile is read a second time
                // for the user name, after the null check on the id.
                repository.pushErrorLog(driverId.longValue(), request, prefs.getDriverProfile().userName)
                        .onErrorResumeWith(Observable.empty())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe();
                }
        });

        // Follows the same path as the truck relay above but does not set vehicleId.
        unidentifiedLogsController.getErrorLogRelay().subscribe(request -> {

            BigDecimal driverId = prefs.getDriverProfile().driverId;

            if (driverId != null){
                repository.pushErrorLog(driverId.longValue(), request, prefs.getDriverProfile().userName)
                        .onErrorResumeWith(Observable.empty())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe();
            }
        });

        engineSyncController.getErrorLogRelay().subscribe(request -> {
            BigDecimal driverId = prefs.getDriverProfile().driverId;
            if (driverId != null){
                repository.pushErrorLog(driverId.longValue(), request, prefs.getDriverProfile().userName)
                        .onErrorResumeWith(Observable.empty())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe();
            }
        });
    }
}
