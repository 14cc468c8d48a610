/*
 * Adapts a NewReceiptFragment to a no-argument Boolean function whose result is whatever the
 * fragment's onBackButtonClickListener returns.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

//For handling the back button
class BackButtonHandler(private val fragment: NewReceiptFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.onBackButtonClickListener()
    }
}
