/*
 * Callback that the yard-moves presenter uses to show its power-cycle alert.
 */
package com.branetor.eldmain.core.truck

interface YardMovesStatusAlertView {
    fun showAlertOnPowerCycleWhenOnYmStatus()
}
