/*
 * Flow step that runs the vehicle check through the user access presenter, then continues to the
 * unidentified logs state.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine

import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter

class VehicleState(private val state: UnidentifiedLogsState, private val userAccessPresenter: UserAccessPresenter) :
    HosState {
    override fun doAction() {
        userAccessPresenter.checkVehicle()
    }

    override fun nextSession(): HosState {
        return state
    }
}
