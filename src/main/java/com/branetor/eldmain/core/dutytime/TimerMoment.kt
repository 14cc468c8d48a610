/*
 * Holds one timer snapshot: seconds left, plus active and full flags.
 */
package com.branetor.eldmain.core.dutytime

data class TimerMoment(
    val secondsRemaining: Int,
    val isTimerActive: Boolean,
    val isTimerFull: Boolean
)
