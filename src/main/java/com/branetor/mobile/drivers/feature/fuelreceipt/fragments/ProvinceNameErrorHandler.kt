/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

internal object ProvinceNameErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
