/*
 * Maps each timer moment to a display condition for a timer counting down to completion, and emits
 * only when the condition changes; digits and visibility come from the parent.
 */
package com.branetor.eldmain.ui.duty_status_composable.state

import com.branetor.eldmain.core.dutytime.TimerMoment
import io.reactivex.rxjava3.core.Observable

open class TimerCompleteOnCountDownState(
    private val timerObservable: Observable<TimerMoment>,
    isVisibleByZone: Observable<Boolean> = Observable.just(true),
) : TimerCountdownState(timerObservable, isVisibleByZone) {

    override fun timerCondition(): Observable<TimerCondition> {
        return timerObservable
            .map {
                // The first matching branch wins, so zero or less is COMPLETE even while active;
                // e.g. 1800 s active gives ACTIVE_LESS_THAN_ONE_HOUR, and 7200 s inactive gives
                // INACTIVE.
                when {
                    it.secondsRemaining <= 0 -> TimerCondition.COMPLETE
                    it.secondsRemaining < 3600 && it.isTimerActive -> TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR
                    it.secondsRemaining < 3600 && !it.isTimerActive -> TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR
                    it.isTimerActive -> TimerCondition.ACTIVE
                    it.isTimerFull -> TimerCondition.INACTIVE
                    else -> TimerCondition.INACTIVE
                }
            }
            .distinctUntilChanged()
    }
}
