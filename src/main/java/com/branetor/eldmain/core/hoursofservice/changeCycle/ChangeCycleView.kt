/*
 * Screen contract that ChangeCyclePresenter drives: it gets the current and available cycle, a
 * locked-form state, denial or warning messages, and one timer preview per zone.
 */
package com.branetor.eldmain.core.hoursofservice.changeCycle

import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.events.models.TimerPreview

interface ChangeCycleView {
    fun hideNoteField()
    fun showCancelButtonOnly()
    fun disableCycleChange()

    fun showCycleDenyMessage(currentCanadaCycle: Int?)
    fun showOmittedDataWarningChangeCycle()

    fun showUnverifiedLogsMessage()
    fun showNoPermissionMessage()

    fun setCurrentCanadaCycle(currentCycle: CycleStatus)
    fun setAvailableCanadaCycle(cycleStatus: CycleStatus)

    fun setTimerPreview(timerPreview: List<TimerPreview>)
}
