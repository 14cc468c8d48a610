/*
 * Callbacks a screen implements so DriverChangePresenter can read its HOS state and start, skip or
 * perform driver switching.
 */
package com.branetor.eldmain.core.dutystatus.user

import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosState

interface DriverChangeViewInterface {

    fun tryToStart()
    fun skipAutoSwitchState()
    fun silentlySwitchDrivers()
    fun promptCoDriverToSwitchToMainDriver(firstName: String, lastName: String)
    fun getHosState(): HosState
}
