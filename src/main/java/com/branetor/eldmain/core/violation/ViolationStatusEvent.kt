/*
 * One check's outcome: a status plus optional milliseconds until the next re-check.
 */
package com.branetor.eldmain.core.violation

class ViolationStatusEvent(
    status: ViolationStatus = ViolationStatus.NONE,
    amount: Long? = null
) {
    val violationStatus: ViolationStatus = status
    val timerInterval: Long? = amount
}
