/*
 * Flow step that shows a malfunction alert if the controller finds any malfunction active, then
 * continues to the injected low-storage state.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine

import com.branetor.eldmain.core.malfunctions.MalfunctionController

class MalfunctionHosState(
    private val lowStorageState: LowStorageState,
    private val malfunctionController: MalfunctionController
) : HosState {

    override fun doAction() {
        malfunctionController.showMalfunctionAlertIfAnyMalfunctionActive()
    }

    override fun nextSession(): HosState {
        return lowStorageState
    }
}
