/*
 * Keeps a queue of alert notifications for each driver and publishes the current user's queue
 * through a BehaviorRelay. The subscriptions made in init react to truck connection changes,
 * finished unidentified-log syncs, new shifts, user switches, log-outs and Canada timer
 * violations, and each one adds or removes (driverId, alert) pairs. Adding copies the driver's
 * list, skips duplicates, sorts by descending priority and stores a new list, which is emitted
 * only when that driver is the current user. Removals change the stored list in place. The last
 * connection status and synced VIN are kept in fields that later events read, so the unidentified
 * alerts depend on a CONNECTED status having been seen first.
 */
package com.branetor.eldmain.core.driverNotification

import com.google.common.collect.Lists
import com.jakewharton.rxrelay3.BehaviorRelay
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.CanadaTimerViolation
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.AlertNotification
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.malfunctions.MalfunctionController
import com.branetor.eldmain.core.sync.SyncState
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl
import com.branetor.eldmain.core.truck.TruckConnectionController
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.apache.commons.lang3.tuple.Pair

class DriverNotificationQueueController(
    private val statusController: StatusController,
    private val userController: UserController,
    private val truckConnectionController: TruckConnectionController,
    private val unidentifiedSyncPresenter: SyncUnidentifiedImpl,
    private val malfunctionController: MalfunctionController,
    private val timerController: TimerController,
    private val zoneCycleController: ZoneCycleController,
    private val unassignedLogsCheckHelper: UnassignedLogsCheckHelper
) {
    /**
     * Set when an unidentified sync finishes while connected, and cleared on any status other than
     * CONNECTED; the user-switch handler compares it with the current vehicle's VIN.
     */
    private var syncedVin: String? = null
    /**
     * Last value from connectionRelay; it stays null until the first emission, so every check for
     * CONNECTED fails before then.
     */
    private var truckConnectionStatus: TruckConnectionStatus? = null
    /**
     * Maps a driver id to that driver's alerts in descending priority. Pair equality compares both
     * the id and the alert, so a pair only matches an entry carrying the same id.
     */
    private val userNotificationMap: ConcurrentHashMap<Long, CopyOnWriteArrayList<Pair<Long, AlertNotification>>> =
        ConcurrentHashMap()
    /**
     * Removals change and re-emit the list instance held in the map, while additions emit a
     * freshly built list.
     */
    var alertQueueRelay: BehaviorRelay<CopyOnWriteArrayList<Pair<Long, AlertNotification>>> =
        BehaviorRelay.create()
        private set
    private var subscriptions: CompositeDisposable = CompositeDisposable()

    init {
        // The connection subscription comes first; the unidentified-sync and user-switch handlers
        // read the status it stores.
        subscriptions.addAll(
            subscribeToConnectionStatus(),
            subscribeToUnidentifiedSync(),
            subscribeToNewShiftStarted(),
            subscribeToUserSwitch(),
            subscribeToUserLogOut(),
            subscribeToTimerViolations(),
        )
    }

    /**
     * Removes one pair from the given driver's list and emits that list whether or not the pair
     * was present, even when the driver is not the current user.
     */
    fun removeAlertNotificationFromTheList(
        driverId: Long,
        currentAlert: Pair<Long, AlertNotification>?
    ) {
        // Does nothing when the driver has no list or an empty one.
        if (userNotificationMap.containsKey(driverId) &&
            !userNotificationMap[driverId].isNullOrEmpty()
        ) {
            userNotificationMap[driverId]?.let {
                it.remove(currentAlert)
                alertQueueRelay.accept(it)
            }
        }
    }


    /**
     * Subscribes to truck connection status changing and
     * process each state to alert queue
     */
    private fun subscribeToConnectionStatus(): Disposable {
        // CONNECTED re-adds the malfunction alert and clears the disconnection alerts; any other
        // status clears the malfunction and unidentified alerts, and CONNECTION_LOST can also add
        // an omission warning.
        return truckConnectionController.connectionRelay.subscribe { truckConnectionStatus: TruckConnectionStatus? ->
            this.truckConnectionStatus = truckConnectionStatus
            if (truckConnectionStatus == TruckConnectionStatus.CONNECTED) {
                //add malfunction to the queue if we lost connection and had
                // malfunction and clear following notifications
                if (malfunctionController.isMalfunctionExist) {
                    // The one-argument add files the pair under the current user's list; its
                    // duplicate check stops each reconnect from adding a second MALFUNCTION.
                    addAlertNotification(
                        Pair.of(
                            userController.currentUser.driverId,
                            AlertNotification.MALFUNCTION
                        )
                    )
                }
                // removeAlertFromQueue only searches the current user's list.
                removeAlertFromQueue(
                    Pair.of(userController.currentUser.driverId, AlertNotification.VEHICLE_NOT_CONNECTED)
                )
                removeAlertFromQueue(
                    Pair.of(
                        userController.currentUser.driverId,
                        AlertNotification.CONNECTION_OMISSION_WARNING
                    )
                )
            } else {
                //remove notifications exist on Connection Lost
                removeMalfunctionAndUnidentified()
                // Statuses other than CONNECTED and CONNECTION_LOST only clear alerts.
                if (truckConnectionStatus == TruckConnectionStatus.CONNECTION_LOST) {
                    userController.activeDriver?.let {
                        if (userController.isCanadaOperatingZoneSet(it)) {
                            // The pair carries the active driver's id, but the one-argument add
                            // stores it in the current user's list.
                            it.driverId?.let { driverId ->
                                addAlertNotification(
                                    Pair.of(
                                        driverId.toLong(),
                                        AlertNotification.CONNECTION_OMISSION_WARNING
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * subscribe to canada violations from timerController
     * to add to the queue
     */
    private fun subscribeToTimerViolations(): Disposable {
        // Only these four violation kinds map to alerts; any other value, including null, is
        // ignored.
        return timerController.canadaViolationRelay.subscribe { alertNotification: CanadaTimerViolation? ->
            when (alertNotification) {
                CanadaTimerViolation.DAILY_OFF_DUTY_WARNING -> addAlertNotification(
                    Pair.of(
                        userController.currentUser.driverId,
                        AlertNotification.DAILY_OFF_DUTY_WARNING
                    )
                )

                CanadaTimerViolation.DEFERRAL_DRIVING_WARNING -> addAlertNotification(
                    Pair.of(
                        userController.currentUser.driverId,
                        AlertNotification.DEFERRAL_DRIVING_WARNING
                    )
                )

                CanadaTimerViolation.DEFERRAL_OFF_DUTY_WARNING -> addAlertNotification(
                    Pair.of(
                        userController.currentUser.driverId,
                        AlertNotification.DEFERRAL_OFF_DUTY_WARNING
                    )
                )

                CanadaTimerViolation.DEFERRAL_OFF_DUTY_DAY2 -> addAlertNotification(
                    Pair.of(
                        userController.currentUser.driverId,
                        AlertNotification.DEFERRAL_OFF_DUTY_DAY2
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * Subscribes to sync unidentified presenter for Unidentified
     * notification to process to queue
     */
    private fun subscribeToUnidentifiedSync(): Disposable {
        return unidentifiedSyncPresenter.getUnidentifiedSyncStateRelay().subscribe { syncState: SyncState ->
            if (truckConnectionStatus == TruckConnectionStatus.CONNECTED && SyncState.FINISHED == syncState) {
                // The VIN is stored even when no alert follows, so a later user switch can tell
                // whether the vehicle is still the same one.
                syncedVin = userController.currentUser?.userState?.vehicle?.vin ?: ""
                // The driver's own unidentified logs take precedence; UNIDENTIFIED_SWITCH is only
                // added when the driver has none, the co-driver has some and the current user is
                // not driving.
                if (unassignedLogsCheckHelper.isDriverUnidentifiedLogsExist) {
                    addAlertNotification(
                        Pair.of(
                            userController.currentUser.driverId,
                            AlertNotification.UNIDENTIFIED
                        )
                    )
                } else if (unassignedLogsCheckHelper.isCoDriverUnidentifiedLogsExist &&
                    !userController.isCurrentUserDriving
                ) {
                    addAlertNotification(
                        Pair.of(
                            userController.currentUser.driverId,
                            AlertNotification.UNIDENTIFIED_SWITCH
                        )
                    )
                }
            }
        }
    }

    /**
     * On a new shift, clears the deferral and vehicle not connected alerts of the user
     * and adds them again when they still apply in the Canada operating zone
     */
    private fun subscribeToNewShiftStarted(): Disposable {
        // userId may be the current user or the co-driver, but both removals search the current
        // user's list for a pair carrying userId.
        return statusController.newDayRelay.subscribe { userId: Long ->
            removeAlertFromQueue(Pair.of(userId, AlertNotification.DEFERRAL))
            removeAlertFromQueue(Pair.of(userId, AlertNotification.VEHICLE_NOT_CONNECTED))
            if (userController.isCanadaOperatingZoneSet(getUserById(userId))) {
                // Same choice as getUserById: any id that is not the current user's resolves to
                // the co-driver.
                val user = if (userController.currentUser?.driverId == userId)
                    userController.currentUser
                else userController.coDriver

                // Filed under userId explicitly, so a co-driver's deferral goes into the
                // co-driver's list and is not emitted until that list is republished.
                if (timerController.isValidDeferral(user)) {
                    addAlertNotification(
                        Pair.of(userId, AlertNotification.DEFERRAL),
                        userId
                    )
                }
                // Filed under the current user through the one-argument add; isUserValid decides
                // whether a co-driver's shift qualifies.
                if (truckConnectionStatus != TruckConnectionStatus.CONNECTED &&
                    isUserValid(userId)
                ) {
                    addAlertNotification(Pair.of(userId, AlertNotification.VEHICLE_NOT_CONNECTED))
                }
            }
        }


    }

    /**
     * Clearing syncedVin and resetting the sync state means unidentified alerts need a new
     * finished sync; both happen even when the early return below is taken.
     */
    private fun removeMalfunctionAndUnidentified() {
        syncedVin = null
        unidentifiedSyncPresenter.resetUnidentifiedSyncState()
        val user = userController.currentUser
        user?.let {
            val userId = it.driverId
            if (userId != null) {
                val userNotifications: CopyOnWriteArrayList<Pair<Long, AlertNotification>>? =
                    userNotificationMap[userId.toLong()]
                if (userNotifications == null || userNotifications.isEmpty()) return
                if (userNotifications.contains(
                        Pair.of(
                            userId.toLong(),
                            AlertNotification.MALFUNCTION
                        )
                    )
                ) userNotifications.remove(
                    Pair.of(userId.toLong(), AlertNotification.MALFUNCTION)
                )
                if (userNotifications.contains(
                        Pair.of(
                            userId.toLong(),
                            AlertNotification.UNIDENTIFIED
                        )
                    )
                ) userNotifications.remove(
                    Pair.of(userId.toLong(), AlertNotification.UNIDENTIFIED)
                )
                if (userNotifications.contains(
                        Pair.of(
                            userId.toLong(),
                            AlertNotification.UNIDENTIFIED_SWITCH
                        )
                    )
                ) userNotifications.remove(
                    Pair.of(userId.toLong(), AlertNotification.UNIDENTIFIED_SWITCH)
                )
                // Emits even when nothing was removed, which replaces whatever the relay held with
                // the current user's list.
                alertQueueRelay.accept(userNotifications)
            }
        }
    }

    /**
     * Removes from the current user's list and emits only when the relay's value equals that list.
     * Because == uses list equality and the instance was changed in place, a relay already showing
     * this list stays equal and is refreshed; a relay showing another list is left alone.
     */
    private fun removeAlertFromQueue(alertNotification: Pair<Long, AlertNotification>) {
        val userNotifications: CopyOnWriteArrayList<Pair<Long, AlertNotification>>? =
            userNotificationMap[userController.currentUser.driverId]
        if (userNotifications == null || userNotifications.isEmpty()) return
        if (userNotifications.contains(alertNotification)) {
            userNotifications.remove(alertNotification)
            if (alertQueueRelay.value == userNotifications) alertQueueRelay.accept(userNotifications)
        }
    }

    /**
     * True when a current user exists and userId is theirs, or when the two drivers do not share a
     * Canada-zone shift start. For example, a co-driver id with the same start string and both
     * drivers in the Canada zone gives false.
     */
    private fun isUserValid(userId: Long): Boolean {
        return userController.currentUser?.driverId != null
                && (userId == userController.currentUser?.driverId
                || !isSameShiftStart())
    }

    /**
     * Two null start strings compare equal, so only the Canada zone checks separate those cases.
     */
    private fun isSameShiftStart(): Boolean {
        val coDriverShift: String? = userController.coDriver?.twentyfourHourPeriodStart
        val userShift: String? = userController.currentUser?.twentyfourHourPeriodStart
        return coDriverShift == userShift &&
                userController.isCanadaOperatingZoneSetForCurrentUser &&
                userController.isCanadaOperatingZoneSet(userController.coDriver)
    }

    /**
     * Any id other than the current user's returns the co-driver, even an id that belongs to
     * neither.
     */
    private fun getUserById(userId: Long): User? {
        return if (userController.currentUser?.driverId == userId)
            userController.currentUser
        else userController.coDriver
    }

    /**
     * Subscribes and process Unidentified log and user and process to the queue
     */
    private fun subscribeToUserSwitch(): Disposable {
        // With a co-driver, a connection and an unchanged vehicle VIN, the driver's unidentified
        // logs are checked again; otherwise the current user's stored list is republished. An
        // absent or empty list emits nothing, so subscribers keep the last value.
        return userController.userRelay.subscribe {
            if (userController.coDriver != null &&
                truckConnectionStatus == TruckConnectionStatus.CONNECTED && syncedVin != null &&
                syncedVin == userController.currentUser.userState?.vehicle?.vin
            ) {
                if (unassignedLogsCheckHelper.isDriverUnidentifiedLogsExist) {
                    addAlertNotification(
                        Pair.of(
                            userController.currentUser.driverId,
                            AlertNotification.UNIDENTIFIED
                        )
                    )
                }
            } else {
                userNotificationMap[userController.currentUser.driverId]?.let {
                    if (it.isNotEmpty()) {
                        alertQueueRelay.accept(it)
                    }
                }
            }
        }
    }

    /**
     * Clear user notifications from the Alert queue
     */
    private fun subscribeToUserLogOut(): Disposable {
        // Drops the departing driver's list and always emits an empty list, whichever driver's
        // list was being shown.
        return userController.logOutRelay.subscribe { user: User ->
            user.driverId?.let {
                if (userNotificationMap.containsKey(it.toLong())) {
                    userNotificationMap.remove(it.toLong())
                }
                alertQueueRelay.accept(CopyOnWriteArrayList())
            }
        }
    }

    /**
     * Adds current user notification to the queue
     * if the queue doesn't contain it yet,
     * sort queue by priority
     * @param alertNotification Alert notification
     */
    private fun addAlertNotification(alertNotification: Pair<Long, AlertNotification>) {
        // Files the alert under the current user's id, whatever id the pair carries.
        userController.currentUser?.let {
            val userId = it.driverId
            addAlertNotification(alertNotification, userId.toLong())
        }
    }

    /**
     * Adds user notification to the queue
     * if the queue doesn't contain it yet,
     * sort queue by priority
     * @param alertNotification Alert notification
     * @param userId User id
     */
    private fun addAlertNotification(
        alertNotification: Pair<Long, AlertNotification>,
        userId: Long
    ) {
        // Creates the driver's list on first use.
        if (!userNotificationMap.containsKey(userId)) {
            val notifications =
                Lists.newCopyOnWriteArrayList<Pair<Long, AlertNotification>>()

            userNotificationMap[userId] = notifications
        }
        // Works on a copy and swaps in a new list, so a list that was already emitted is not
        // changed by an addition.
        val unhandledQueue = ArrayList(
            userNotificationMap[userId]!!
        )
        // Pair equality needs both the id and the alert to match, so the same alert with a
        // different id is still added.
        if (unhandledQueue.contains(alertNotification)) {
            return
        }
        // update queue and add current notification
        unhandledQueue.add(alertNotification)
        if (unhandledQueue.size > 1) {
            // The sort is stable: equal priorities keep their insertion order. With priorities 2
            // then 5, the new priority-5 entry moves to the front.
            unhandledQueue.sortByDescending { notification: Pair<Long, AlertNotification> ->
                notification.right.priority
            }
        }
        val updatedQueue = Lists.newCopyOnWriteArrayList(unhandledQueue)
        userNotificationMap[userId] = updatedQueue
        val user = userController.currentUser
        val currentUserId: Long? = user?.driverId
        // A co-driver's additions are stored without being emitted until a user switch republishes
        // that list.
        if (user != null && currentUserId == userId) {
            userNotificationMap[userId]?.let {
                alertQueueRelay.accept(it)
            }
        }
    }

    /**
     * Adds the unidentified switch notification to the queue when the
     * co-driver has unidentified logs and is not driving
     */
    fun checkCoDriverUnidentifiedLogs() {
        // Checks isCoDriverDriving, while the sync handler checks isCurrentUserDriving for the
        // same alert.
        if (unassignedLogsCheckHelper.isCoDriverUnidentifiedLogsExist &&
            !userController.isCoDriverDriving
        ) {
            addAlertNotification(
                Pair.of(
                    userController.currentUser.driverId,
                    AlertNotification.UNIDENTIFIED_SWITCH
                )
            )
        }
    }

    /**
     * Check if the current/active user need to add the
     * successful change settings notification to queue
     * or to remove if it exist
     */
    fun checkToAddDriverChangedSettings() {
        val user = userController.currentUser
        user?.let {
            // Leaves the let block without changes when the driver id is null.
            val driverId: Long = user!!.driverId?.toLong() ?: return@let
            val missingDates =
                zoneCycleController.getMissingLogDatesForPreviousDays(user);
            //add notification if settings have been updated and no missing day
            //or delete from queue if it exist and has missing days
            if (DriverChangedSettingsUtil.hasUpdated24StartTimeSettings(
                    user
                ) && missingDates!!.isEmpty()
            ) {
                addAlertNotification(Pair.of(driverId, AlertNotification.DRIVER_CHANGED_SETTINGS))
            } else {
                removeAlertNotificationFromTheList(
                    driverId,
                    Pair.of(driverId, AlertNotification.DRIVER_CHANGED_SETTINGS)
                )
            }
        }
    }
}
