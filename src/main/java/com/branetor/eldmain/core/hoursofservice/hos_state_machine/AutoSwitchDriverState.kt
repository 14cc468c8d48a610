/*
 * Hours-of-service flow step that asks the driver change presenter to auto-switch or skip, then
 * moves to a newly built finish state.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine

import com.branetor.eldmain.core.dutystatus.user.DriverChangePresenter

class AutoSwitchDriverState(private val driverChangePresenter: DriverChangePresenter) : HosState {
    override fun doAction() {
        driverChangePresenter.checkForAutoSwitchOrSkip()
    }
    override fun nextSession(): HosFinishFlowState {
        return HosFinishFlowState()
    }

}
