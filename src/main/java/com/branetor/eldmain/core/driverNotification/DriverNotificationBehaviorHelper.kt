/*
 * Decides which driver alerts may be shown, from the vehicle's motion status, the duty status and
 * whether the truck is connected. Five filter lambdas over pairs of a Long and an
 * AlertNotification each serve one state. getPredicate tests the states in a fixed order and
 * returns the lambda of the first state that matches. isValidConnectedState checks the same
 * conditions in the same order. The connection is read afresh from TruckConnectionController on
 * every check.
 */
package com.branetor.eldmain.core.driverNotification

import androidx.compose.runtime.internal.StabilityInferred
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus.IN_MOTION
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus.MOVING_UNDER_THRESHOLD
import com.branetor.eldmain.core.events.models.AlertNotification
import com.branetor.eldmain.core.events.models.AlertNotification.CONNECTION_OMISSION_WARNING
import com.branetor.eldmain.core.events.models.AlertNotification.DAILY_OFF_DUTY_WARNING
import com.branetor.eldmain.core.events.models.AlertNotification.DEFERRAL
import com.branetor.eldmain.core.events.models.AlertNotification.DEFERRAL_DRIVING_WARNING
import com.branetor.eldmain.core.events.models.AlertNotification.DEFERRAL_OFF_DUTY_DAY2
import com.branetor.eldmain.core.events.models.AlertNotification.DEFERRAL_OFF_DUTY_WARNING
import com.branetor.eldmain.core.events.models.AlertNotification.DRIVER_CHANGED_SETTINGS
import com.branetor.eldmain.core.events.models.AlertNotification.MALFUNCTION
import com.branetor.eldmain.core.events.models.AlertNotification.NONE
import com.branetor.eldmain.core.events.models.AlertNotification.VEHICLE_NOT_CONNECTED
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.DutyStatus
import org.apache.commons.lang3.tuple.Pair

@StabilityInferred(parameters = 0)
class DriverNotificationBehaviorHelper constructor(
    private val truckConnectionController: TruckConnectionController,
) {
    /**
     * Chosen for IN_MOTION or MOVING_UNDER_THRESHOLD whatever the duty status or connection. Every
     * predicate tests only the pair's right element, the alert, and ignores the Long on the left.
     */
    private val inMotionPredicate = { alert: Pair<Long, AlertNotification> ->
        (alert.right == MALFUNCTION) or
            (alert.right == DAILY_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_DRIVING_WARNING) or
            (alert.right == DEFERRAL_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_OFF_DUTY_DAY2)
    }

    /**
     * Differs from the in-motion set only by also accepting DRIVER_CHANGED_SETTINGS.
     */
    private val inDrivingConnectedPredicate = { alert: Pair<Long, AlertNotification> ->
        (alert.right == MALFUNCTION) or
            (alert.right == DAILY_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_DRIVING_WARNING) or
            (alert.right == DRIVER_CHANGED_SETTINGS) or
            (alert.right == DEFERRAL_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_OFF_DUTY_DAY2)
    }

    private val inNotDrivingConnectedPredicate = { alert: Pair<Long, AlertNotification> ->
        (alert.right != NONE) or
            (alert.right == DAILY_OFF_DUTY_WARNING) or
            (alert.right == DRIVER_CHANGED_SETTINGS) or
            (alert.right == DEFERRAL_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_OFF_DUTY_DAY2)
    }

    /**
     * Unlike the connected sets, this one accepts VEHICLE_NOT_CONNECTED and
     * CONNECTION_OMISSION_WARNING and leaves out MALFUNCTION.
     */
    private val inDrivingDisconnectedPredicate = { alert: Pair<Long, AlertNotification> ->
        (alert.right == VEHICLE_NOT_CONNECTED) or
            (alert.right == DAILY_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_DRIVING_WARNING) or
            (alert.right == CONNECTION_OMISSION_WARNING) or
            (alert.right == DRIVER_CHANGED_SETTINGS) or
            (alert.right == DEFERRAL_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_OFF_DUTY_DAY2)
    }

    /**
     * The only set that accepts DEFERRAL. That fits isAbleToShowDeferral, which also requires a
     * non-null duty status that is not a drive status.
     */
    private val inNotDrivingDisconnectedPredicate = { alert: Pair<Long, AlertNotification> ->
        (alert.right == DEFERRAL) or
            (alert.right == VEHICLE_NOT_CONNECTED) or
            (alert.right == DAILY_OFF_DUTY_WARNING) or
            (alert.right == CONNECTION_OMISSION_WARNING) or
            (alert.right == DRIVER_CHANGED_SETTINGS) or
            (alert.right == DEFERRAL_OFF_DUTY_WARNING) or
            (alert.right == DEFERRAL_OFF_DUTY_DAY2)
    }

    /**
     * Returns true exactly when getPredicate would return a lambda. When the vehicle is not moving
     * and dutyStatus is null it returns false, since every check after isInMotion needs a status.
     */
    fun isValidConnectedState(motionStatus: VehicleMotionStatus, dutyStatus: DutyStatus?): Boolean {
        return isInMotion(motionStatus) ||
            isInDrivingConnected(motionStatus, dutyStatus) ||
            isNotInDrivingConnected(dutyStatus) ||
            isInDrivingDisconnected(dutyStatus) ||
            isNotInDrivingDisconnected(dutyStatus)
    }

    fun getPredicate(motionStatus: VehicleMotionStatus, dutyStatus: DutyStatus?): ((Pair<Long, AlertNotification>) -> Boolean)? {
        // The first match wins. For example, a disconnected truck with a driving status and motion
        // IN_MOTION gets inMotionPredicate, not inDrivingDisconnectedPredicate.
        return when {
            isInMotion(motionStatus) -> inMotionPredicate
            isInDrivingConnected(motionStatus, dutyStatus) -> inDrivingConnectedPredicate
            isNotInDrivingConnected(dutyStatus) -> inNotDrivingConnectedPredicate
            isInDrivingDisconnected(dutyStatus) -> inDrivingDisconnectedPredicate
            isNotInDrivingDisconnected(dutyStatus) -> inNotDrivingDisconnectedPredicate
            else -> null
        }
    }

    fun isAbleToShowDeferral(dutyStatus: DutyStatus?): Boolean {
        // A null status gives false, as do statuses for which isDrivePcYmStatus is true.
        return dutyStatus != null && !DutyStatus.isDrivePcYmStatus(dutyStatus)
    }

    fun isAbleToShowVehicleNotConnected(): Boolean {
        return !truckConnectionController.isConnected()
    }

    /**
     * Only these two values count as moving; any other motion status falls through to the
     * duty-status checks.
     */
    private fun isInMotion(vehicleMotionStatus: VehicleMotionStatus): Boolean {
        return (IN_MOTION == vehicleMotionStatus) or
            (MOVING_UNDER_THRESHOLD == vehicleMotionStatus)
    }

    /**
     * Disconnected with a status for which isDrivePcYmStatus is true; a null status gives false.
     */
    private fun isInDrivingDisconnected(dutyStatus: DutyStatus?): Boolean {
        return !truckConnectionController.isConnected() &&
            (dutyStatus != null) && DutyStatus.isDrivePcYmStatus(dutyStatus)
    }

    /**
     * Disconnected with a non-null status for which isDrivePcYmStatus is false.
     */
    private fun isNotInDrivingDisconnected(dutyStatus: DutyStatus?): Boolean {
        return !truckConnectionController.isConnected() &&
            dutyStatus != null && !DutyStatus.isDrivePcYmStatus(dutyStatus)
    }

    /**
     * Public, unlike the other state checks. It needs a connected truck and a non-null status for
     * which isDrivePcYmStatus is false.
     */
    fun isNotInDrivingConnected(dutyStatus: DutyStatus?): Boolean {
        return truckConnectionController.isConnected() &&
            (dutyStatus != null) && !DutyStatus.isDrivePcYmStatus(dutyStatus)
    }

    private fun isInDrivingConnected(vehicleMotionStatus: VehicleMotionStatus, dutyStatus: DutyStatus?): Boolean {
        // Excludes only IN_MOTION, not MOVING_UNDER_THRESHOLD. In getPredicate, isInMotion has
        // already caught both values before this check runs.
        return ((vehicleMotionStatus != IN_MOTION) &&
            truckConnectionController.isConnected() &&
            (dutyStatus != null) && DutyStatus.isDrivePcYmStatus(dutyStatus))
    }
}
