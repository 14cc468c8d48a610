/*
 * Shows the second day of a deferral on a bound view and saves the matching event. viewLoaded
 * attaches the view and viewUnloaded detaches it. The display methods do nothing while no view is
 * bound. Both the alert and the save read the pair from timerController.isDeferralEnabled(): the
 * left side is the deferral event and the right side is the exception reason. Only the save checks
 * the reason itself; DeferralDayTwoState checks it before asking for the alert.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine

import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.DeferralExceptionReason
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.events.DeferralController
import com.branetor.eldmain.core.events.DeferralResetController
import com.branetor.eldmain.core.events.models.DeferralEvent
import com.branetor.eldmain.core.runInfo.RunInfoController
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.DeferralStatus
import org.apache.commons.lang3.tuple.Pair

class DeferralDayTwoPresenter(private val userController: UserController,
                              private val deferralController: DeferralController,
                              private val timerController: TimerController,
                              private val runInfoController: RunInfoController,
                              private val truckConnectionController: TruckConnectionController,
                              private val deferralResetController: DeferralResetController) {
    private var view: DeferralDayTwoView? = null

    fun viewLoaded(view: DeferralDayTwoView?) {
        this.view = view
    }

    fun viewUnloaded(view: DeferralDayTwoView) {
        // The identity check keeps a late unload from an old view from clearing a view that was
        // loaded after it.
        if (this.view === view) {
            this.view = null
        }
    }

    fun showDeferralDayTwoAlert() {
        if (view != null) {
            val pairDeferral = timerController.isDeferralEnabled()
            // Stays 0 when the pair, its event or the event's deferred time is null.
            var startTime: Long = 0
            if (pairDeferral != null && pairDeferral!!.left != null) {
                startTime = pairDeferral!!.left!!.deferredTimeInMillis ?: 0
            }
            if(truckConnectionController.isConnected()) {
                if (view != null) {
                    // The window runs from startTime to startTime + BASE_DEFERRAL_TIME, so with
                    // startTime 1000 the second argument is built from 1000 + BASE_DEFERRAL_TIME.
                    view!!.showDeferralDayTwoAlert(TimeUtils.getDeferralDateTime(startTime), TimeUtils.getDeferralDateTime(startTime + StaticUtilMethods.BASE_DEFERRAL_TIME))
                }
            }else{
                // Without a truck connection the alert has to mention omitted data
                if(view!=null){
                    view!!.showDeferralDayTwoOmittedDataAlert(TimeUtils.getDeferralDateTime(startTime), TimeUtils.getDeferralDateTime(startTime + StaticUtilMethods.BASE_DEFERRAL_TIME))
                }
            }
        }
    }

    fun skipDeferralDayTwoAlert() {
        if (view != null)
            view!!.skipDeferralDayTwoAlert()
    }

    fun saveDayTwoEvent() {
        val pairDeferral = timerController.isDeferralEnabled()
        // Saves only when the reason is ALREADY_DEFERRED_YESTERDAY. With no event, the time falls
        // back to 0 and the note is null.
        if (pairDeferral != null && alreadyDeferredCheck(pairDeferral)) {
            deferralController.saveDeferralEvent(userController.currentUser, runInfoController.currentDriverVehicleId,
                    pairDeferral!!.left?.deferredTimeInMillis ?: 0.toLong(), pairDeferral!!.left?.note  , DeferralStatus.DEFERRAL_DAY_2)
        }
    }

    fun isAlreadyDeferredYesterday(): Boolean {
        return alreadyDeferredCheck(timerController.isDeferralEnabled())
    }

    fun checkResetEventCreated() {
        deferralResetController.checkResetEventCreated()
    }

    private fun alreadyDeferredCheck(deferralPair: Pair<DeferralEvent, DeferralExceptionReason>?): Boolean {
        // A null pair gives a null right side, which never equals the enum, so the result is
        // false.
        return DeferralExceptionReason.ALREADY_DEFERRED_YESTERDAY == deferralPair?.right
    }
}
