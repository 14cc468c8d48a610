package com.branetor.eldmain.core.violation

/**
 * Defaults mean no violation; a null interval schedules no re-check.
 */
class ViolationStatusEvent(
    val violationStatus: ViolationStatus = ViolationStatus.NONE,
    val timerInterval: Long? = null
)
