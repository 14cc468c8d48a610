/*
 * Records driver deferral events and publishes the latest relevant one on deferralEventRelay. At
 * construction it subscribes to user changes, loading the selected day's first deferral, and to
 * new days, emitting a NullDeferralEvent. Saving an event stores it and then emits it. Lookups
 * delegate to DatabaseController. The first-event lookups return NullDeferralEvent instead of
 * null, while the most-recent lookups may return null.
 */
package com.branetor.eldmain.core.events

import android.annotation.SuppressLint
import com.jakewharton.rxrelay3.BehaviorRelay
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.models.DeferralEvent
import com.branetor.eldmain.core.events.models.NullDeferralEvent
import com.branetor.eldmain.core.events.models.RecordOrigin
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.DeferralStatus

/**
 * Suppresses the lint warning for the discarded Disposables that the subscribe calls in init
 * return.
 */
@SuppressLint("CheckResult")
class DeferralController(private val databaseController: DatabaseController,
                         val selectedDayController: SelectedDayController,
                         userController: UserController,
                         statusController: StatusController
    ) {

    /**
     * A behavior relay, so a new subscriber immediately receives the last accepted event, if there
     * is one.
     */
    val deferralEventRelay: BehaviorRelay<DeferralEvent> = BehaviorRelay.create()

    init {
        // Each user emission reloads the first deferral for the day the selected-day controller
        // holds, which need not be today.
        userController.userRelay.subscribe{
            deferralEventRelay.accept(getFirstDeferralEventForDay(selectedDayController.baseEldLog))
        }

        // A new day clears the published deferral by emitting a null-object event.
        statusController.newDayRelay.subscribe{
            deferralEventRelay.accept(NullDeferralEvent())
        }
    }

    fun saveDeferralEvent(currentUser: User?,
                          vehicleId: String?,
                          deferralMilliSeconds: Long?,
                          note: String?,
                          status: DeferralStatus){
            // Without a user, nothing is saved or emitted.
            if (currentUser == null){
                return
            }
        // The event is dated now in UTC and marked as a driver entry.
        val deferralEvent =
                    DeferralEvent.Builder()
                        .date(Clock.nowUtc())
                        .driverId(currentUser.driverId.toLong())
                        .eventRecordOrigin(RecordOrigin.DRIVER_EDIT_OR_ENTRY)
                        .status(status)
                        .deferredTimeInMillis(deferralMilliSeconds)
                        .vehicleId(vehicleId)
                        .hardwareId(databaseController.currentHardwareId)
                        .note(note)
                        .originatorUserName(currentUser.userName)
                        .build()

                // The event is stored before it is emitted, so the record exists by the time
                // subscribers receive it.
                databaseController.saveDeferralEvent(deferralEvent)
                deferralEventRelay.accept(deferralEvent)
    }

    fun getFirstDeferralEventForDay(baseEldLog: BaseEldLog?) : DeferralEvent {
        // Falls back to NullDeferralEvent, so callers never handle null.
        return databaseController.getFirstDeferralEventForDay(baseEldLog) ?: NullDeferralEvent()
    }

    fun getFirstDeferralEventForCurrentDay() : DeferralEvent {
        // Always uses the current day's log, regardless of which day is selected.
        return databaseController.getFirstDeferralEventForDay(selectedDayController.currentDayBaseEldLog) ?: NullDeferralEvent()
    }

    fun getMostRecentDayOneDeferralEventForUser(user: User) : DeferralEvent? {
        return databaseController.getMostRecentDayOneDeferralEventForUser(user)
    }

    fun getMostRecentDeferralEventForDay(baseEldLog: BaseEldLog) : DeferralEvent? {
        return databaseController.getMostRecentDeferralEventForDay(baseEldLog)
    }

    fun getFormattedDeferralTimeByDay(baseEldLog: BaseEldLog?): String {
        // For example, a day-1 event gives a leading space, the status PDF name, a colon, then "-"
        // before the formatted deferred time. Day 2 uses "+". Any other status yields an empty
        // string.
        getFirstDeferralEventForDay(baseEldLog).apply {
            var prefix = ""
            when (status){
                DeferralStatus.DEFERRAL_DAY_1 -> prefix = "-"
                DeferralStatus.DEFERRAL_DAY_2 -> prefix = "+"
                else -> return ""
            }

            // A null deferredTimeInMillis is formatted as 0, and a null pdfEventName as empty
            // text.
            return " ${status?.pdfEventName ?: ""}: $prefix${TimeUtils.getDeferralDateTime(deferredTimeInMillis ?: 0)}"
        }
    }

    fun getMostRecentDayTwoDeferralEventForUser(user: User): DeferralEvent? {
        return databaseController.getMostRecentDayTwoDeferralEventForUser(user)
    }

}
