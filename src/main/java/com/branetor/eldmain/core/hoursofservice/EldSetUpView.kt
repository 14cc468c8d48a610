/*
 * Callbacks a setup presenter uses to drive the first ELD setup screen: offering zones, cycles and
 * duty statuses, then continuing the flow or refreshing location.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus

interface EldSetUpView {
    fun showAvailableZones(zones: List<OperatingZoneStatus>)
    fun showAvailableCycles(cycles: List<CycleStatus>)
    fun showAvailableDutyStatuses(statuses: List<StatusSelectorItem>)
    fun continueInitializationFlow()
    fun updateLocation()
}
