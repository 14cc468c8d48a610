/*
 * Immutable compliance snapshot; its defaults (Canada flag true, no cycle, NONE, no timer) serve
 * as the neutral status.
 */
package com.branetor.eldmain.core.violation

import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus

class ComplianceStatus(
    val isCanada: Boolean = true,
    val cycleStatus: CycleStatus = CycleStatus.NONE,
    val is24HrViolation: Boolean = false,
    val timerInterval: Long? = null,
    val violationStatus: ViolationStatus = ViolationStatus.NONE
)
