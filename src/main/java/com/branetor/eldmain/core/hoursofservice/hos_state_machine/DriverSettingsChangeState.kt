/*
 * Flow step that lets the presenter show or skip the changed driver settings, then passes control
 * to the injected vehicle check state.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine

import com.branetor.eldmain.core.hoursofservice.DriverSettingsChangedPresenter

class DriverSettingsChangeState(
    private val vehicleState: VehicleState,
    private val driverSettingsChangedPresenter: DriverSettingsChangedPresenter
) : HosState {
    override fun doAction() {
        driverSettingsChangedPresenter.showOrSkipDriverChangedSettings()
    }

    override fun nextSession(): HosState {
        return vehicleState
    }
}
