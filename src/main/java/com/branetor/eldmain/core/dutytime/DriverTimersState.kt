/*
 * Holds one TimerState per duty timer plus a replaceable queue of pending timer warnings, and maps
 * each TimerType to its matching timer.
 */
package com.branetor.eldmain.core.dutytime

import java.util.concurrent.CopyOnWriteArrayList
import org.apache.commons.lang3.tuple.Pair

data class DriverTimersState(
    val onDutyTimer: TimerState,
    val drivingTimer: TimerState,
    val shiftTimer: TimerState,
    val cycleTimer: TimerState,
    val breakTimer: TimerState,
    var toastQueue: CopyOnWriteArrayList<Pair<TimerType, TimerWarningType>>,
) {

    /**
     * With no else branch, a newly added TimerType stops compilation until this when gets a branch
     * for it.
     */
    fun getTimerStateByType(timerType: TimerType): TimerState {
        return when (timerType) {
            TimerType.ON_DUTY -> onDutyTimer
            TimerType.DRIVING -> drivingTimer
            TimerType.SHIFT -> shiftTimer
            TimerType.CYCLE -> cycleTimer
            TimerType.BREAK -> breakTimer
        }
    }
}
