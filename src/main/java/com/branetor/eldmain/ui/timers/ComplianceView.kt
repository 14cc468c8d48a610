/*
 * View contract that lets a presenter choose which missing-24-hour-break alert a tap shows.
 */
package com.branetor.eldmain.ui.timers

interface ComplianceView {
    fun addMissing24ConsecutiveHrsAlert()
    fun add24ConsecutiveAlertForHrsAccumulated()
}
