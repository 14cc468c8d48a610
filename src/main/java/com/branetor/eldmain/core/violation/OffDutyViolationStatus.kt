/*
 * Callbacks for the two missing-24-hour off-duty alerts; the interval arrives as text.
 */
package com.branetor.eldmain.core.violation

interface OffDutyViolationStatus {
    fun showMissing24ConsecutiveHrsAlert()
    fun showMissing24ForHrsAccumulatedAlert(interval: String)
}
