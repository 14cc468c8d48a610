/*
 * Picks one current alert for the driver and publishes it on alertIndicatorRelay. The three
 * subscriptions set up in init (queue changes, vehicle motion and duty status) all lead to
 * generateAlertForQueue. That method keeps the latest queue and, only when the behavior helper
 * accepts the current motion and duty combination, filters the queue with the helper's predicate
 * and picks the entry with the highest priority. If nothing matches but an alert was shown before,
 * it sends NONE so the indicator is cleared. Removals and checks are passed on to the queue
 * controller.
 */
package com.branetor.eldmain.core.driverNotification

import com.jakewharton.rxrelay3.BehaviorRelay
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.AlertNotification
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import org.apache.commons.lang3.tuple.Pair

class DriverNotificationController(
    private val statusController: StatusController,
    private val userController: UserController,
    private val motionStatus: MotionStatus,
    private val driverNotificationQueueController: DriverNotificationQueueController,
    private val behaviorHelper: DriverNotificationBehaviorHelper
) {

    /**
     * Pair:
     * - Long: driverId
     * - AlertNotification: Alert
     */
    val alertIndicatorRelay: BehaviorRelay<Pair<Long, AlertNotification>> = BehaviorRelay.create()

    private var subscribtions = CompositeDisposable()

    /**
     * The last pair this class produced. Null means nothing has been emitted yet, and in that case
     * an empty result sends nothing rather than NONE.
     */
    private var currentDriverAlertNotification : Pair<Long, AlertNotification>? = null
    /**
     * The latest queue received from the queue relay. It stays null until the first queue
     * emission, so motion or duty updates that arrive before then do nothing.
     */
    private var driverAlertNotifications : CopyOnWriteArrayList<Pair<Long, AlertNotification>>? = null
    private var dutyStatus : DutyStatus? = null
    /**
     * Treated as NOT_IN_MOTION until the first motion update arrives.
     */
    private var vehicleMotionStatus: VehicleMotionStatus = VehicleMotionStatus.NOT_IN_MOTION

    init {
        subscribtions.addAll(
            subscribeToQueueChange(),
            subscribeToMotionStatus(),
            subscribeToDutyStatus()
        )
    }

    /**
     * Subscribes the DriverNotification to the dutystatus events from the statusController
     */
    private fun subscribeToDutyStatus() : Disposable =
        statusController.currentStatusObservable.subscribe { currentDutyStatus ->
            if (dutyStatus != currentDutyStatus) {
                // Stored before the re-check so that the helper judges the new status. An
                // identical status is ignored.
                dutyStatus = currentDutyStatus
                // Re-runs using the cached queue, because the duty change may make a different
                // alert eligible.
                generateAlertForQueue(driverAlertNotifications)
            }
        }

    /**
     * Subscribes the DriverNotification to the AlertQueue changes
     */
    private fun subscribeToQueueChange() : Disposable = driverNotificationQueueController.alertQueueRelay.subscribe {
        generateAlertForQueue(it)
    }

    /**
     * Subscribes to motionStatusUpdates from MotionStatus
     */
    private fun subscribeToMotionStatus() : Disposable = motionStatus.motionStatusUpdates.subscribe {
        vehicleMotionStatus = it
        generateAlertForQueue(driverAlertNotifications)
    }

    /**
     * A null queue returns at once and leaves both the cache and the emitted alert unchanged.
     */
    private fun generateAlertForQueue(driverAlertNotifications: CopyOnWriteArrayList<Pair<Long, AlertNotification>>?) {
        driverAlertNotifications ?: return

        // Every caller passes either the relay's new list or the cached one, so the cache always
        // follows the latest queue emission.
        this.driverAlertNotifications = driverAlertNotifications

        // If the state is not accepted, nothing is emitted and the relay keeps its previous alert.
        if(behaviorHelper.isValidConnectedState(vehicleMotionStatus, dutyStatus)) {
            generateAlert(behaviorHelper.getPredicate(vehicleMotionStatus, dutyStatus))
        }
    }

    private fun generateAlert(predicate: ((Pair<Long, AlertNotification>) -> Boolean)?) {
        // A null predicate means there is no rule for this state, so nothing is emitted.
        predicate ?: return

        driverAlertNotifications?.let {
            // For example, a queue of A with priority 1 and B with priority 3, where both pass the
            // predicate, sorts to B then A, so B is chosen.
            val alert = if(!it.isEmpty())
                it.filter(predicate)
                .sortedByDescending { it.right.priority }
            else
                listOf()
            // If nothing matches after something was shown, NONE is sent with the driver id last
            // shown, or with the current user's driverId if that id was null.
            when {
                alert.isNotEmpty() -> alert[0]
                currentDriverAlertNotification == null -> null
                else -> Pair.of(currentDriverAlertNotification?.left ?: userController.currentUser.driverId, AlertNotification.NONE)
            }.also {
                // A null result is also stored. Because the NONE pair is non-null, every later
                // empty evaluation sends NONE again until the result becomes null.
                currentDriverAlertNotification = it
                if(it != null) {
                    // Null results are skipped, so the BehaviorRelay keeps replaying its last
                    // alert to new subscribers.
                    alertIndicatorRelay.accept(it)
                }
            }
        }
    }

    /**
     * Always removes the entry for the current user's driverId, whatever driver id the pair itself
     * holds.
     */
    fun removeAlertNotification(alert : Pair<Long, AlertNotification>) {
        val driverId = userController.currentUser.driverId
        driverNotificationQueueController.removeAlertNotificationFromTheList(driverId.toLong(), alert)
    }

    fun checkCoDriverUnidentifiedLogs() {
       driverNotificationQueueController.checkCoDriverUnidentifiedLogs()
    }

    fun checkToAddDriverChangedSettings() {
       driverNotificationQueueController.checkToAddDriverChangedSettings()
    }

    /**
     * Removes the DRIVER_CHANGED_SETTINGS entry for the current driver. It does nothing if there
     * is no current user or the driverId is null.
     */
    fun clear24HrAlertNotification() {
        userController.currentUser?.driverId?.let {
            val driverId = it.toLong()
            driverNotificationQueueController.removeAlertNotificationFromTheList(driverId,
                Pair.of(driverId, AlertNotification.DRIVER_CHANGED_SETTINGS))
        }
    }
}
