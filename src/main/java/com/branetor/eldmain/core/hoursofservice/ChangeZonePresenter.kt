/*
 * Drives the operating-zone change screen through a nullable ChangeZoneView: loading a view sends
 * it the available zones, paired with an event for the current zone, and may add an ELD
 * compatibility warning. As the driver picks a zone, the screen calls back here to check adapter
 * compatibility, Canada cycle compliance and personal-conveyance distance, and to build timer
 * previews from the zone's starting times. Saving hands the event to CanadaSetupController and
 * then starts a sync with this presenter as the listener, whose callbacks do nothing. Every view
 * update is skipped while no view is attached.
 */
package com.branetor.eldmain.core.hoursofservice

import androidx.annotation.VisibleForTesting
import com.branetor.eldmain.core.Constants
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.DutyTimer
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.TimerPreview
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.core.violation.ViolationStatus
import com.branetor.eldmain.core.violation.ViolationStatusController
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import java.util.concurrent.TimeUnit

class ChangeZonePresenter(
    private val canadaSetupController: CanadaSetupController,
    private val pcOdometerController: PcOdometerController,
    private val violationStatusController: ViolationStatusController,
    private val truckConnectionController: TruckConnectionController,
    private val syncPresenter: SyncImpl
) : LocationHelper, SyncView {

    /**
     * Only viewLoaded and viewUnloaded change this; the getter is exposed for tests.
     */
    @get:VisibleForTesting
    var view: ChangeZoneView? = null
        private set

    fun viewLoaded(view: ChangeZoneView?) {
        this.view = view
        loadZones()
        updateEldCompatibilityWarning()
    }

    fun viewUnloaded(view: ChangeZoneView?) {
        // Clears only when the same view unloads, so a late unload from an older view cannot
        // detach a newer one.
        if (this.view == view) {
            this.view = null
        }
    }

    fun saveZone(editableZoneEvent: EditableStatusEvent) {
        canadaSetupController.saveOperatingZone(editableZoneEvent)

        // Passes itself as the SyncView, but its sync callbacks are empty, so the outcome of the
        // sync is not acted on here.
        syncPresenter.sync(this)
    }

    private fun buildBaseOperatingZoneEvent(zoneStatus: OperatingZoneStatus): EditableStatusEvent {
        return EditableStatusEvent(zoneStatus)
    }

    private fun loadZones() {
        view?.showChangeZones(
            canadaSetupController.availableOperatingZones,
            buildBaseOperatingZoneEvent(canadaSetupController.currentOperatingZoneStatus)
        )
    }

    /*
     * Shows the ELD compatibility warning when an ELD V2 adapter is connected and the current zone is US.
     * */
    private fun updateEldCompatibilityWarning() {
        if (isNotDisconnectedAndEldIsV2() &&
            canadaSetupController.currentOperatingZoneStatus === OperatingZoneStatus.US
        ) {
            view?.showEldCompatibilityWarning()
        }
    }

    /*
     * If driver selects a Canada zone status while connected to an ELD V2 adapter, disable
     * the confirm button.
     * */
    fun validateZoneStatusForEldCompatibility(status: OperatingZoneStatus?) {
        if (isNotDisconnectedAndEldIsV2() &&
            (status === OperatingZoneStatus.CANADA_NORTH || status === OperatingZoneStatus.CANADA_SOUTH)
        ) {
            view?.disableConfirmButton()
        }
    }

    private fun isNotDisconnectedAndEldIsV2(): Boolean {
        // A null relay or null value gives a null state, which is neither DISCONNECTED nor
        // FAILED_TO_CONNECT, so the result then depends only on the adapter check.
        val state: TruckConnectionStatus? = truckConnectionController.connectionRelay?.value
        return TruckConnectionStatus.DISCONNECTED !== state &&
                TruckConnectionStatus.FAILED_TO_CONNECT !== state &&
                truckConnectionController.isCurrentAdapterV2()
    }

    override fun getLocationMessage(
        canadaTemplate: String, usaTemplate: String, zoneEvent: EditableStatusEvent
    ): String? {
        // Without a captured location the event's own description is returned unchanged.
        return if (!zoneEvent.hasCapturedLocation()) {
            zoneEvent.driverLocationDescription
        } else {
            // The cast requires the event status to be an OperatingZoneStatus, otherwise it
            // throws; Canada zones are described in kilometres with canadaTemplate, all others in
            // miles with usaTemplate.
            if (OperatingZoneStatus.isOperatingZoneStatusCanada(
                    zoneEvent.status as OperatingZoneStatus
                )
            ) {
                StaticUtilMethods.getLocationDescriptionUsingKm(
                    zoneEvent.closestCity,
                    canadaTemplate
                )
            } else {
                StaticUtilMethods.getLocationDescriptionUsingMiles(
                    zoneEvent.closestCity,
                    usaTemplate
                )
            }
        }
    }

    override fun getClosestCityByZone(editableZoneEvent: EditableStatusEvent): ClosestCity? {
        return canadaSetupController.getClosestCityByLocation(editableZoneEvent)
    }

    override fun getCurrentLocation(): LatLong? {
        return canadaSetupController.currentLocation
    }

    fun confirmHosHoursWithZone(currentEvent: EditableStatusEvent?) {
        // A null event or a non-zone status counts as NONE, which is not a Canada zone, so the
        // notice is hidden.
        val zoneStatus = (currentEvent?.status as? OperatingZoneStatus) ?: OperatingZoneStatus.NONE

        if (OperatingZoneStatus.isOperatingZoneStatusCanada(zoneStatus)) {
            val complianceStatus = violationStatusController.getComplianceStatusForCycle(
                canadaSetupController.currentCycleStatus, zoneStatus
            )

            // A 24-hour violation takes priority; any other violation shows the zone's maximum
            // cycle hours as text.
            if (complianceStatus.is24HrViolation) {
                view?.showConsecutiveHrsNotice()
            } else if (complianceStatus.violationStatus != ViolationStatus.NONE) {
                view?.showConsecutive24NeededWithAccHrs(
                    "${violationStatusController.getMaxCycleHoursForGivenCycle(zoneStatus)}"
                )
            } else {
                view?.hideConsecutiveHrsNotice()
            }
        } else {
            view?.hideConsecutiveHrsNotice()
        }
    }

    fun updatePcStatus(currentZoneEvent: EditableStatusEvent?) {
        val isCanadaStatus = OperatingZoneStatus.isOperatingZoneStatusCanada(
            (currentZoneEvent?.status as? OperatingZoneStatus) ?: OperatingZoneStatus.NONE
        )
        // The warning shows only for a Canada zone once the total reaches MAX_PC_DISTANCE,
        // inclusive; any other combination hides it.
        val totalPcKilometers = pcOdometerController.getTotalPcKilometers()
        val isAtLeast75Km = totalPcKilometers >= Constants.MAX_PC_DISTANCE
        // A local copy lets the mutable property be smart-cast to non-null.
        val view = view
        if (view != null) {
            if (isCanadaStatus && isAtLeast75Km) {
                view.showPcDistanceWarning()
            } else {
                view.hidePcDistanceWarning()
            }
        }
    }

    fun getTimerPreviewObjects(
        operatingZoneStatus: OperatingZoneStatus, headerTitle: String
    ): List<TimerPreview> {
        val result = ArrayList<TimerPreview>()
        // These builders carry only a timer type here; the zone branch later adds time and
        // threshold to the same builders.
        val tbdTimerDrive = DutyTimer.Builder()
            .timerType(TimerPreview.TimerType.DRIVE)
        val tbdTimerShift = DutyTimer.Builder()
            .timerType(TimerPreview.TimerType.SHIFT)
        val tbdTimerCycle = DutyTimer.Builder()
            .timerType(TimerPreview.TimerType.CYCLE)
        // NONE yields a single preview titled "--" whose four timers have a type but no time.
        if (operatingZoneStatus === OperatingZoneStatus.NONE) {
            val timerList = listOf(
                DutyTimer.Builder().
                    timerType(TimerPreview.TimerType.DAILY_ON_DUTY).build(),
                tbdTimerDrive.build(),
                tbdTimerShift.build(),
                tbdTimerCycle.build()
            )

            val timerPreview = TimerPreview.Builder()
                .title("--").timers(timerList)
                .build()
            result.add(timerPreview)
            return result
        }
        val startingTimes = canadaSetupController.getStartingTimes(operatingZoneStatus)

        val dailyTimerType: TimerPreview.TimerType
        val dailyTimer: Int
        // The first slot differs by zone: US shows the break timer, every other zone shows the
        // Canada daily on-duty timer.
        if (OperatingZoneStatus.US === operatingZoneStatus) {
            dailyTimer = startingTimes.onDutyBreakTimer
            dailyTimerType = TimerPreview.TimerType.BREAK
        } else {
            dailyTimer = startingTimes.onDutyCanadaDailyTimer
            dailyTimerType = TimerPreview.TimerType.DAILY_ON_DUTY
        }
        val timerList = listOf(
            DutyTimer.Builder().timerType(dailyTimerType).time(dailyTimer)
            .isTimeBelowThreshold(getTimerColor(dailyTimer)).build(),
            tbdTimerDrive.time(startingTimes.onDutyDriveTimer)
            .isTimeBelowThreshold(getTimerColor(startingTimes.onDutyDriveTimer)).build(),
            tbdTimerShift.time(startingTimes.onDutyShiftTimer)
            .isTimeBelowThreshold(getTimerColor(startingTimes.onDutyShiftTimer)).build(),
            tbdTimerCycle.time(startingTimes.onDutyCycleTimer)
            .isTimeBelowThreshold(getTimerColor(startingTimes.onDutyCycleTimer)).build()
        )

        // The returned list always holds exactly one preview.
        val timerPreview = TimerPreview.Builder().title(headerTitle).timers(timerList).build()
        result.add(timerPreview)
        return result
    }

    // True when the remaining time is at or below 30 minutes
    private fun getTimerColor(timerSeconds: Int): Boolean {
        // Thirty minutes is 1800 seconds, so 1800 is flagged and 1801 is not; the Int is widened
        // to Long for the comparison.
        return timerSeconds <= TimeUnit.MINUTES.toSeconds(30L)
    }

    /**
     * Sync results are ignored; these four callbacks have empty bodies.
     */
    override fun syncCompleted() {
    }

    override fun syncFailed() {
    }

    override fun syncFailedNoInternet() {
    }

    override fun syncSuccessed() {
    }
}
