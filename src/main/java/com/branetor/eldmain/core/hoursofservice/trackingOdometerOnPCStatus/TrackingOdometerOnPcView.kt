/*
 * Screen actions for the PC odometer text: show, hide, set kilometres, and switch between normal
 * and warning colour.
 */
package com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus

interface TrackingOdometerOnPcView {

    fun hidePcOdometerText()

    fun showPcOdometerText()

    fun updatePCOdometerValue(totalKilometersOnPC: String)

    fun setOdometerOnPCTextColorToNormal()

    fun setOdometerOnPCTextColorToWarning()
}
