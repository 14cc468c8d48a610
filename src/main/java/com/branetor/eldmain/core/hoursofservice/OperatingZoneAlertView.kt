/*
 * Receives the presenter's request to display the changed operating zone alert.
 */
package com.branetor.eldmain.core.hoursofservice

interface OperatingZoneAlertView {
    fun showChangedOperatingZoneAlert()
}
