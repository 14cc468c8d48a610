/*
 * Turns each timer moment into a display condition, emitting only when the condition changes; the
 * visibility stream goes straight to the base state. Branches are tried in order, so zero or
 * negative time beats everything else, and both time thresholds outrank the full and active flags.
 */
package com.branetor.eldmain.ui.duty_status_composable.state

import com.branetor.eldmain.core.dutytime.TimerMoment

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

class TimerExpireOnCountdownState(
    private val timerObservable: Observable<TimerMoment>,
    isVisibleByZone: Observable<Boolean> = Observable.just(true)
) : TimerCountdownState(timerObservable,isVisibleByZone) {
    override fun timerCondition(): Observable<TimerCondition> {
           return timerObservable.map { moment ->
            when {
                moment.secondsRemaining <= 0 -> TimerCondition.EXPIRED
                // 1800 seconds left and active gives ACTIVE_EXPIRING; 3599 left and inactive falls
                // to INACTIVE_LESS_THAN_ONE_HOUR, and 3600 left reaches the flag checks below.
                moment.secondsRemaining <= TimeUnit.MINUTES.toSeconds(30) && moment.isTimerActive -> TimerCondition.ACTIVE_EXPIRING
                moment.secondsRemaining <= TimeUnit.MINUTES.toSeconds(30) && !moment.isTimerActive -> TimerCondition.INACTIVE_EXPIRING
                moment.secondsRemaining < TimeUnit.MINUTES.toSeconds(60) && moment.isTimerActive -> TimerCondition.ACTIVE_LESS_THAN_ONE_HOUR
                moment.secondsRemaining < TimeUnit.MINUTES.toSeconds(60) && !moment.isTimerActive -> TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR
                moment.isTimerFull -> TimerCondition.COMPLETE
                moment.isTimerActive -> TimerCondition.ACTIVE
                else -> TimerCondition.INACTIVE
            }
        }.distinctUntilChanged()
    }

}
