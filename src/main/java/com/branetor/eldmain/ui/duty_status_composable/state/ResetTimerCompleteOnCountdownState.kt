/*
 * Adds a deduplicated new-day-required flag stream, defaulting to one false, to the countdown
 * state; visibility keeps the parent's default of a single true.
 */
package com.branetor.eldmain.ui.duty_status_composable.state

import com.branetor.eldmain.core.dutytime.TimerMoment
import io.reactivex.rxjava3.core.Observable

class ResetTimerCompleteOnCountdownState(
    timerObservable: Observable<TimerMoment>,
    isNewDayRequired: Observable<Boolean> = Observable.just(false),
) : TimerCompleteOnCountDownState(timerObservable) {

    val isNewDayRequired = isNewDayRequired.distinctUntilChanged()
}
