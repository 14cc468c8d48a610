/*
 * Sorts an integer reading into three bands by comparing it with each constant's threshold in
 * order.
 */
package com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus;

public enum PcOdometerRange {

    NORMAL(70),
    WARNING(74),
    EXCEEDED(75);

    private final int odometer;

    PcOdometerRange(int odometer) {
        this.odometer = odometer;
    }

    public int getOdometer() {
        return odometer;
    }

    /**
     * Bounds are inclusive. 70 or less gives NORMAL, 71 to 74 gives WARNING, and anything higher
     * gives EXCEEDED, so EXCEEDED's own value of 75 is never compared.
     */
    public static PcOdometerRange getPcOdometerRange(int odometerReading) {
        if (odometerReading <= NORMAL.getOdometer()) {
            return NORMAL;
        } else if (odometerReading <= WARNING.getOdometer()) {
            return WARNING;
        } else {
            return EXCEEDED;
        }
    }
}
