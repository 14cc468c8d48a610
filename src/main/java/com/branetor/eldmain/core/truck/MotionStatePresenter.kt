/*
 * Forwards the not-in-motion alert state from ComputeStatusController to one attached
 * MotionStateView. viewLoaded stores the view and starts a fresh subscription to
 * notInMotionAlertStatusRelay. viewUnLoaded drops the view and the subscription only when it is
 * given the same view instance, so a late unload from an older view leaves a newer one attached.
 * SHOW and HIDE map to the two view callbacks, and any other state is ignored.
 */
package com.branetor.eldmain.core.truck

import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController
import io.reactivex.rxjava3.disposables.Disposable

/** Responsible for coordinating telling the view when there are updates to the not-in-motion alert */
class MotionStatePresenter (
    private var computeStatusController: ComputeStatusController
) {

    private var view: com.branetor.eldmain.core.truck.MotionStateView? = null

    private var motionStateDisposable: Disposable? = null

    fun viewLoaded(view: com.branetor.eldmain.core.truck.MotionStateView) {
        this.view = view
        subscribeToMotionState()
    }

    fun viewUnLoaded(view: com.branetor.eldmain.core.truck.MotionStateView) {
        if (this.view === view) {
            this.view = null
            if (motionStateDisposable != null) {
                motionStateDisposable!!.dispose()
                motionStateDisposable = null
            }
        }
    }

    private fun subscribeToMotionState() {
        // Disposing first keeps a repeated viewLoaded from leaving two subscriptions that would
        // each call the view.
        motionStateDisposable?.dispose()
        motionStateDisposable = computeStatusController
            .notInMotionAlertStatusRelay
            .subscribe { hoursAlertStatus: ComputeStatusController.MotionAlertState ->
                if (view != null) {
                    when (hoursAlertStatus) {
                        ComputeStatusController.MotionAlertState.SHOW -> view!!.notifyChangeStatusAlert()
                        ComputeStatusController.MotionAlertState.HIDE -> view!!.notifyChangedStatusToOnDutyNotDriving()
                        else -> {}
                    }
                }
            }
    }
}
