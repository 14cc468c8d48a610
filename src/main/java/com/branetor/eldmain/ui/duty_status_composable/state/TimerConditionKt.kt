/*
 * Groups the three inactive timer conditions, including INACTIVE_EXPIRING, into one shared list.
 */
@file:JvmName("TimerConditionKt")

package com.branetor.eldmain.ui.duty_status_composable.state

val INACTIVE_CONDITIONS = listOf(
    TimerCondition.INACTIVE, TimerCondition.INACTIVE_LESS_THAN_ONE_HOUR, TimerCondition.INACTIVE_EXPIRING,
)
