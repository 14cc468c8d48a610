/*
 * Declares the screen operations ChangeZonePresenter drives: listing zones, toggling
 * consecutive-hours and PC-distance notices, the ELD compatibility warning and the confirm button.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.mobile.timercalculations.OperatingZoneStatus

interface ChangeZoneView {
    fun showChangeZones(
        availableZoneStatuses: List<OperatingZoneStatus>,
        baseEvent: EditableStatusEvent
    )

    fun showConsecutiveHrsNotice()
    fun hideConsecutiveHrsNotice()
    /**
     * Receives the zone's maximum cycle hours, already formatted as text by the presenter.
     */
    fun showConsecutive24NeededWithAccHrs(hours: String)
    fun showPcDistanceWarning()
    fun hidePcDistanceWarning()
    fun updateTimersPReview(operatingZoneStatus: OperatingZoneStatus)
    fun showEldCompatibilityWarning()
    fun disableConfirmButton()
    fun enableConfirmButton()
}
