/*
 * Base state for a countdown display that turns the shared stream of timer moments into
 * zero-padded hour, minute and second strings or raw seconds, each deduplicated. Subclasses decide
 * the timer condition. Every call builds a new chain over the same source observable.
 */
package com.branetor.eldmain.ui.duty_status_composable.state

import com.branetor.eldmain.core.dutytime.TimerMoment
import io.reactivex.rxjava3.core.Observable

abstract class TimerCountdownState(
    private val timerObservable: Observable<TimerMoment>,
    isVisibleByZone: Observable<Boolean> = Observable.just(true),
) {
    abstract fun timerCondition(): Observable<TimerCondition>

    val isVisible = isVisibleByZone.distinctUntilChanged()

    fun hours(): Observable<String> {
        return timerObservable
            .map {
                // For 3725 s: hours 3725/3600 = 1 gives "01", minutes (3725%3600)/60 = 2 gives
                // "02", and seconds 3725%60 = 5 gives "05"; hours above 99 print more than two
                // digits.
                val hours = it.secondsRemaining / 3600
                String.format("%02d", hours)
            }
            .distinctUntilChanged()
    }

    fun minutes(): Observable<String> {
        return timerObservable
            .map {
                val minutes = (it.secondsRemaining % 3600) / 60
                String.format("%02d", minutes)
            }
            .distinctUntilChanged()
    }

    fun seconds(): Observable<String> {
        return timerObservable
            .map {
                val seconds = it.secondsRemaining % 60
                String.format("%02d", seconds)
            }
            .distinctUntilChanged()
    }

    fun secondsRemaining(): Observable<Int> {
        return timerObservable
            .map { it.secondsRemaining }
            .distinctUntilChanged()
    }
}
