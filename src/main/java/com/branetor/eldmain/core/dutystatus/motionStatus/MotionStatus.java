/*
 * Mirrors the truck data controller's vehicle motion status into a relay that starts at
 * NOT_IN_MOTION, so getLastMotionStatus and new subscribers always get a value. The upstream
 * subscription is made lazily on the first call to getMotionStatusUpdates. Until then
 * getLastMotionStatus keeps returning the default.
 */
package com.branetor.eldmain.core.dutystatus.motionStatus;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.branetor.eldmain.core.truck.TruckDataController;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class MotionStatus {

    private final TruckDataController truckDataController;
    private Disposable subscription;
    private final BehaviorRelay<VehicleMotionStatus> inMotionStatusRelay;

    public MotionStatus(TruckDataController truckDataController) {
        this.inMotionStatusRelay = BehaviorRelay.createDefault(VehicleMotionStatus.NOT_IN_MOTION);
        this.truckDataController = truckDataController;
    }

    public Observable<VehicleMotionStatus> getMotionStatusUpdates() {
        // Only the first call subscribes upstream; later calls reuse that one subscription and
        // just hand out the relay.
        if (subscription == null)
            subscription = truckDataController.getVehicleMotionStatusRelay().subscribe(this::setMotionStatus);
        return inMotionStatusRelay;
    }

    public VehicleMotionStatus getLastMotionStatus() {
        return inMotionStatusRelay.getValue();
    }

    private void setMotionStatus(VehicleMotionStatus status) {
        inMotionStatusRelay.accept(status);
    }

    Observable<Boolean> isOverMaxYardMovesSpeedRelay() {
        return truckDataController.isOverMaxYardMovesSpeedRelay();
    }
}
