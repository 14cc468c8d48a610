/*
 * Flow step that runs the permitted cycle check through the user access presenter, then continues
 * to the driver settings change state.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter

class PermittedCycleState(
    private val driverSettingsChangeState: DriverSettingsChangeState,
    private val userAccessPresenter: UserAccessPresenter
) : HosState {
    override fun doAction() {
        userAccessPresenter.checkPermittedCycle()
    }

    override fun nextSession(): HosState {
        return driverSettingsChangeState
    }
}
