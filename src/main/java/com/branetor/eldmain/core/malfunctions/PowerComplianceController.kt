/*
 * Tracks power-compliance diagnostics and malfunctions for the connected truck, keyed by its VIN.
 * Connection status drives it: on connect it subscribes to the unidentified-log sync state and
 * starts an hourly worker, and on disconnect it tears both down. A power malfunction is evaluated
 * by summing the durations of power diagnostic events from the past day and comparing the sum with
 * 30 minutes. It is evaluated when unidentified-log sync finishes, on every worker tick after
 * stale diagnostics are cleared, and after each call to savePowerDataDiagnostic.
 */
package com.branetor.eldmain.core.malfunctions

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POWER_DATA_DIAGNOSTIC_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POWER_DIAGNOSTIC_CLEARED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POWER_MALFUNCTION_CLEARED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POWER_MALFUNCTION_LOGGED
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.runInfo.RunInfoController
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.core.truck.TruckDataController
import com.branetor.eldmain.data.models.EldLogRecord
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class PowerComplianceController(private val databaseController: DatabaseController,
                                private val truckController: TruckConnectionController,
                                private val truckDataController: TruckDataController,
                                private val malfunctionController: MalfunctionController,
                                private val userController: UserController,
                                private val runInfoController: RunInfoController,
                                private val clock: Clock) {

    // Contains the last time the truck connection was established.
    private var connectedTime: DateTime? = null
    /**
     * Periodic worker; null until the first connect. On disconnect it is disposed but not nulled,
     * so the restart check tests isDisposed.
     */
    private var worker: Scheduler.Worker? = null

    /**
     * Handle for the sync-state subscription; set on connect and disposed and nulled on
     * disconnect.
     */
    private var unidentifiedLogsSyncCompletedRelaySubscription: Disposable? = null

    private val periodicCheckDuration = TimeUnit.MINUTES.toSeconds(60).toInt() // Check every 1 hour.

    /**
     * Look-back window in days, passed to minusDays for every database query here.
     */
    private val days = 1

    /**
     * 30 minutes as milliseconds as condition to log malfunction
     */
    private val durationToLogMalfunction = TimeUnit.MINUTES.toMillis(30)

    init {
        // This subscription is never stored, so it lasts as long as the relay; every status other
        // than CONNECTED is handled as a disconnect.
        truckController.connectionRelay.doOnNext { status ->
            if (status == TruckConnectionStatus.CONNECTED) {
                onConnect()
            } else {
                onDisconnect()
            }
        }.subscribe()
    }

    private fun onConnect() {
        // Uses the static Clock.nowUtc rather than the injected clock instance.
        connectedTime = Clock.nowUtc()

        activateUnidentifiedSyncCompleteSubscriptions()
        checkIfWorkerThreadIsNullOrDisposed()
    }

    private fun onDisconnect() {
        // Disposing the worker stops further hourly checks before the sync subscription is
        // dropped.
        stopCheckingForUnidentifiedDiagnosticEvent()
        connectedTime = null
        deactivateUnidentifiedSyncCompleteSubscriptions()
    }

    /* ===============================================================================================================
                    Unidentified Log events sync completion
    */

    fun deactivateUnidentifiedSyncCompleteSubscriptions() {
        unidentifiedLogsSyncCompletedRelaySubscription?.dispose()
        unidentifiedLogsSyncCompletedRelaySubscription = null
    }

    private fun activateUnidentifiedSyncCompleteSubscriptions() {
        // Every emitted state is forwarded; only FINISHED leads to a malfunction check.
        unidentifiedLogsSyncCompletedRelaySubscription = truckController.unidentifiedLogsSyncStateRelay
                .subscribe { state ->
                    checkIfAllUnidentifiedLogsFetched(state)
                }
    }

    /**
     * Once all unidentified logs have been fetched, check for a power compliance malfunction
     */
    private fun checkIfAllUnidentifiedLogsFetched(syncLogState: LogsSyncPrilarioState?) {
        // Null and unfinished states are ignored.
        if (syncLogState != null) {
            if (syncLogState == LogsSyncPrilarioState.FINISHED) {
                checkForPowerComplianceMalfunction()
            }
        }
    }

    /* ===============================================================================================================
                    Power Compliance malfunction
     */

    private fun checkForPowerComplianceMalfunction() {
        // distinctBy keeps the first event for each timestamp, so events sharing an instant count
        // once: 20 min at 10:00, 20 min again at 10:00 and 15 min at 11:00 sum to 35 min, not 55.
        val lastDayDiagnosticEventsWithUniqueDateTime =
            databaseController.getAllPowerDiagnosticEventsSince(
                Clock.nowUtc().minusDays(days), truckDataController.vin
            )
                .distinctBy { it.dateTime }

        val durations = lastDayDiagnosticEventsWithUniqueDateTime.map { it.duration }
        // Null durations are dropped; with no events the sum is 0, which never reaches the
        // threshold.
        val sumOfDurations = durations.filterNotNull().sum()

        // Logging requires that no power malfunction is already active in the window, so hourly
        // checks do not log it again while the sum stays high.
        if(sumOfDurations >= durationToLogMalfunction &&
            !databaseController.isPowerMalfunctionActiveInLast24Hours(
                Clock.nowUtc().minusDays(days), truckDataController.vin)) {
            malfunctionController.saveMalfunction(
                Clock.nowUtc(), POWER_MALFUNCTION_LOGGED
            )
        } else if(sumOfDurations < durationToLogMalfunction &&
            !databaseController.isPowerMalfunctionActiveInLast24Hours(
                Clock.nowUtc().minusDays(days), truckDataController.vin) &&
            databaseController.isMalfunctionActiveForVin(POWER_MALFUNCTION_LOGGED, truckDataController.vin)) {

            malfunctionController.saveMalfunction(
                Clock.nowUtc(), POWER_MALFUNCTION_CLEARED
            )
        }
    }

    /* ===============================================================================================================
                    Clearing Power Diagnostic Events if no power diagnostic event in last 24 hours
     */

    // This will clear power diagnostics event for driver or all logged in users if no diagnostic was logged for last 24 hours.
    private fun checkForClearPowerDiagnosticAndMalfunctionEvent() {
        // Clears only when no power diagnostic is active in the past day but one is still marked
        // active for this VIN.
        if( !databaseController.isPowerDiagnosticActiveInLast24Hours( Clock.nowUtc().minusDays(days), truckDataController.vin )
            && databaseController.isDiagnosticActiveForVin(POWER_DATA_DIAGNOSTIC_LOGGED, truckDataController.vin) ) {

            // Clear any Power Diagnostic Event for driver(s) if no diagnostic has been logged for last 24 hours.
            val driverIds = mutableListOf<Long>()

            // Gathers each logged-in driver id, then each user's unidentified driver id where
            // non-null.
            driverIds.addAll(userController.getAllLoggedInUsers().map { it.driverId })

            userController.allLoggedInUsers.forEach { it.unidentifiedDriverId?.apply { driverIds.add(this) } }

            // distinct gives one clear event per driver even if ids overlap between the two
            // sources.
            driverIds.distinct()
                .forEach { driverId ->
                    malfunctionController.saveMalfunction(
                        Clock.nowUtc(),
                        POWER_DIAGNOSTIC_CLEARED,
                        null,
                        driverId,
                        runInfoController.getVehicleId(driverId)
                    )
                }
        }

        // Runs whether or not anything was cleared, so each tick re-evaluates the malfunction.
        checkForPowerComplianceMalfunction()
    }

    // Start a scheduler that checks for clearing power diagnostics every 60 mins.
    fun startWorkerForClearingPowerDiagnosticEvent() {
        // Replaces the field without disposing any previous worker; callers go through
        // checkIfWorkerThreadIsNullOrDisposed to avoid two live workers.
        worker = clock.scheduler.createWorker()
        // Initial delay 0 runs the first check at once, then every 3600 seconds.
        worker?.schedulePeriodically({
            checkForClearPowerDiagnosticAndMalfunctionEvent()
        }, 0, periodicCheckDuration.toLong(), TimeUnit.SECONDS)
    }

    // Start the worker unless one is already running.
    private fun checkIfWorkerThreadIsNullOrDisposed() {
        // A live worker returns early; null or disposed falls through to start a new one.
        worker?.run {
            if(!isDisposed) return
        }

        startWorkerForClearingPowerDiagnosticEvent()
    }

    private fun stopCheckingForUnidentifiedDiagnosticEvent() {
        worker?.run {
            if(!isDisposed) dispose()
        }
    }

    /* ===============================================================================================================
                    Power Diagnostic Event
    */

    /**
     *
     *     Calculates the power compliance duration of the record. If the duration is greater than 0, a power data
     *     diagnostic is logged for the unidentified user or for all logged in users.
     *
     * */
    fun savePowerDataDiagnostic(
        eldLogRecord: EldLogRecord,
        isForUnidentified: Boolean
    ) {
        // Durations of zero or less save nothing, but the malfunction is still re-evaluated below.
        val duration = eldLogRecord.calculatePowerComplianceDuration()

        if (duration > 0) {
            // An unidentified record targets only the unidentified user; otherwise each logged-in
            // user, and no users means no saves.
            val driverIds = if (isForUnidentified) {
                mutableListOf(userController.unidentifiedUser.driverId)
            } else {
                if (userController.allLoggedInUsers.isNotEmpty()) {
                    userController.allLoggedInUsers.map { it.driverId }.toMutableList()
                }
                else{
                    mutableListOf()
                }
            }
            // One timestamp for the whole batch; if stored as given, the distinctBy on dateTime
            // above counts the batch's duration once in the sum.
            val currentDateTime = Clock.nowUtc()
            for (driverId in driverIds) {
                malfunctionController.saveMalfunction(
                    currentDateTime,
                    POWER_DATA_DIAGNOSTIC_LOGGED,
                    duration,
                    driverId,
                    runInfoController.getVehicleId(driverId)
                )
            }
        }

        // Re-evaluated after every call so a new diagnostic can immediately push the sum past 30
        // minutes.
        checkForPowerComplianceMalfunction()
    }
}
