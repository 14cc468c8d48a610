/*
 * Holds at most one ComplianceView and forwards alert requests to it. Compliance and motion
 * streams are passed straight through from the violation controller and motion status. While no
 * view is attached, the alert calls do nothing.
 */
package com.branetor.eldmain.core.dutystatus

import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.violation.ComplianceStatus
import com.branetor.eldmain.core.violation.ViolationStatusController
import com.branetor.eldmain.ui.timers.ComplianceView
import io.reactivex.rxjava3.core.Observable

class ComplianceTimerPresenter(
    private val violationStatusController: ViolationStatusController,
    val motionStatus: MotionStatus
) {

    private var view: ComplianceView? = null
    val complianceStatus: Observable<ComplianceStatus> = violationStatusController.complianceStatusRelay
    val currentMotionStatus: Observable<VehicleMotionStatus> = motionStatus.motionStatusUpdates

    fun viewLoaded(view: ComplianceView?) {
        this.view = view
    }

    fun showMissing24ConsecutiveHrsAlert() {
        view?.addMissing24ConsecutiveHrsAlert()
    }

    fun show24ConsecutiveAlertForHrsAccumulated() {
        view?.add24ConsecutiveAlertForHrsAccumulated()
    }

    fun viewUnloaded(view: ComplianceView?) {
        // Only the view that is currently attached can clear itself, so a late unload from an
        // older view leaves a newer view attached.
        if (view == this.view)
            this.view = null
    }

    fun getMaxCycleHoursWithout24HourBreak() = violationStatusController.getMaxCycleHoursWithout24HourBreak().toString()

}
