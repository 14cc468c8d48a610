/*
 * Motion states a vehicle can report; MotionStatus starts at NOT_IN_MOTION.
 */
package com.branetor.eldmain.core.dutystatus.motionStatus;

public enum VehicleMotionStatus {
    NOT_IN_MOTION,
    MOVING_UNDER_THRESHOLD,
    IN_MOTION
}
