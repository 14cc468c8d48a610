/*
 * Writes a deferral reset event for Canada-zone drivers once a new day begins after their latest
 * day-two deferral. The check runs on each newDayRelay emission, which passes the emitted value as
 * the user id. It can also be triggered for the current user. The reset is saved through
 * DeferralController, which also publishes it on its relay.
 */
package com.branetor.eldmain.core.events

import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.models.DeferralEvent
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.runInfo.RunInfoController
import com.branetor.mobile.timercalculations.DeferralStatus

class DeferralResetController(private val databaseController: DatabaseController,
                              private val userController: UserController,
                              private val deferralController: DeferralController,
                              private val runInfoController: RunInfoController,
                              statusController: StatusController
){

    init {
        statusController.newDayRelay.subscribe {
            checkResetEventCreated(it)
        }
    }

    /**
     * Does nothing when currentUser is null.
     */
    fun checkResetEventCreated(){
        userController.currentUser?.let {
            checkResetEventCreated(it.driverId.toLong())
        }
    }

    fun getMostRecentDayResetDeferralEventForUser(user: User) : DeferralEvent? {
        return databaseController.getMostRecentDayResetDeferralEventForUser(user)
    }

    private fun checkResetEventCreated(userId: Long){
        val user = databaseController.getUserById(userId)
        // Users without the Canada operating zone never get a reset event.
        if (!userController.isCanadaOperatingZoneSet(user)){
            return
        }

        // With no day-two deferral, there is nothing to reset.
        val dayTwoDeferralEvent = deferralController.getMostRecentDayTwoDeferralEventForUser(user) ?: return
        val resetEvent = getMostRecentDayResetDeferralEventForUser(user)

        // Save a reset event once the current day starts after the latest day-two deferral that has not been reset yet
        if ((resetEvent == null || resetEvent.date < dayTwoDeferralEvent.date)
            && user.currentStartOfDay > dayTwoDeferralEvent.date){

            // The reset is a DEFERRAL_NONE event with 0 ms and an empty note, dated now. Its date
            // is later than the day-two date, so the next check finds it and does not save a
            // second reset for that deferral.
            deferralController.saveDeferralEvent(user,
                                                runInfoController.currentDriverVehicleId,
                                                0,
                                                "",
                                                DeferralStatus.DEFERRAL_NONE)
        }
    }
}
