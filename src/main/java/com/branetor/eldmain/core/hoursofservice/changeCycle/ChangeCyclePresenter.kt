/*
 * Runs the screen where a driver switches Canadian cycles. On load it sends the current and
 * available cycle to the view. It then checks for unverified logs, missing permission, incomplete
 * off-duty time and a disconnected truck, and the first three lock the form. It always ends with
 * one timer preview per Canadian operating zone, built from the available cycle's rule sets.
 * Saving stores the available cycle with the note and starts a sync that reports back here.
 */
package com.branetor.eldmain.core.hoursofservice.changeCycle

import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.models.DutyTimer
import com.branetor.eldmain.core.events.models.TimerPreview
import com.branetor.eldmain.core.hoursofservice.CanadaSetupController
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import java.util.concurrent.TimeUnit

class ChangeCyclePresenter(
    private val canadaSetupController: CanadaSetupController,
    private val userController: UserController,
    private val zoneCycleController: ZoneCycleController,
    private val truckConnectionController: TruckConnectionController,
    private val syncPresenter: SyncImpl
) : SyncView {

    /**
     * Null before loadView and after the matching unloadView; every view call is a safe call, so
     * work done while detached just skips the UI.
     */
    private var view: ChangeCycleView? = null

    fun loadView(view: ChangeCycleView?) {
        this.view = view

        // Any status other than cycle 2 is treated as cycle 1
        val currentCycle =
            if (canadaSetupController.currentCycleStatus == CycleStatus.CYCLE_2) CycleStatus.CYCLE_2 else CycleStatus.CYCLE_1
        view?.setCurrentCanadaCycle(currentCycle)
        val availableCycle = canadaSetupController.getAvailableCanadaCycle()
        view?.setAvailableCanadaCycle(availableCycle)
        val permittedCycles = userController.getCurrentUser()?.permittedCycles ?: listOf()

        // Only the first true branch runs, so a driver with unverified logs sees only that message
        // even if also lacking permission.
        when {
            !zoneCycleController.hasEnoughLogsForCycleReset(userController.getCurrentUser(), currentCycle) -> {
                doNotAllowCycleChange()
                view?.showUnverifiedLogsMessage()
            }

            // Change is denied unless the user may use several cycles or exactly the available one
            permittedCycles.size <= 1 && !(permittedCycles.size == 1 && permittedCycles[0] == availableCycle) -> {
                doNotAllowCycleChange()
                view?.showNoPermissionMessage()
            }

            !canadaSetupController.isConsecutiveOffDutyTimeComplete() -> {
                doNotAllowCycleChange()
                val rule =
                    zoneCycleController.getCanadaRuleSetFromCycleAndOperatingZone(currentCycle, OperatingZoneStatus.CANADA_NORTH)
                // The reset interval is in seconds and is cut to whole hours, so 259200 seconds
                // shows as 72; with no rule set the change stays locked but no message is shown.
                val seconds = rule?.cycleResetInterval?.toInt()
                seconds?.let { view?.showCycleDenyMessage(TimeUnit.SECONDS.toHours(it.toLong()).toInt()) }
            }

            // This branch only warns; it does not lock the form.
            !truckConnectionController.isConnected() && view != null -> view?.showOmittedDataWarningChangeCycle()
        }

        // Runs after every branch, including the locked ones, so the preview is always shown.
        setTimerPreview()
    }

    private fun doNotAllowCycleChange() {
        view?.disableCycleChange()
        view?.showCancelButtonOnly()
        view?.hideNoteField()
    }

    /**
     * Saves the available cycle, not the current one; the sync callbacks below are empty, so its
     * outcome never reaches the view.
     */
    fun saveCycle(note: String) {
        canadaSetupController.saveCycle(getAvailableCanadaCycle(), note)
        syncPresenter.sync(this)
    }

    private fun setTimerPreview() {
        view?.setTimerPreview(getTimerPreviewObjects())
    }

    private fun getTimerPreviewObjects(): List<TimerPreview> {
        val timerPreviewList = mutableListOf<TimerPreview>()

        OperatingZoneStatus.CANADA_ZONES.forEach { operatingZoneStatus ->
            val ruleSet = canadaSetupController.getRuleSetFromAvailableCycleAndOperatingZone(operatingZoneStatus)
            // Order matters: the pager adapter reads these by index 0 to 3 as on-duty, drive,
            // shift and cycle.
            val timerList = listOf(
                DutyTimer.Builder()
                .timerType(TimerPreview.TimerType.DAILY_ON_DUTY)
                    .time(ruleSet?.dailyOnDutyInterval).isTimeBelowThreshold(false).build(),

                DutyTimer.Builder()
                .timerType(TimerPreview.TimerType.DRIVE)
                    .time(ruleSet?.driveInterval).isTimeBelowThreshold(false).build(),

                DutyTimer.Builder()
                .timerType(TimerPreview.TimerType.SHIFT)
                    .time(ruleSet?.shiftInterval).isTimeBelowThreshold(false).build(),

                DutyTimer.Builder()
                .timerType(TimerPreview.TimerType.CYCLE)
                    .time(ruleSet?.totalCycleSeconds).isTimeBelowThreshold(false).build()
            )
            val timer = TimerPreview
                .Builder()
                .title(operatingZoneStatus.description)
                .timers(timerList)
                .build()
            timerPreviewList.add(timer)
        }
        return timerPreviewList
    }

    fun unloadView(view: ChangeCycleView?) {
        // Compared with the stored view so that an older screen unloading after a newer one has
        // loaded does not clear the newer one.
        if (this.view == view) {
            this.view = null
        }
    }

    private fun getAvailableCanadaCycle(): CycleStatus {
        return canadaSetupController.getAvailableCanadaCycle()
    }

    override fun syncCompleted() {

    }

    override fun syncSuccessed() {
    }

    override fun syncFailed() {
    }

    override fun syncFailedNoInternet() {
    }
}
