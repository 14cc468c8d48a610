/*
 * Either NotFound, or a Success carrying city, optional state, address and zip code.
 */
package com.branetor.mobile.kiosk

sealed class LocationAddress {
    object NotFound : LocationAddress()
    class Success(
        val city: String,
        val state: String?,
        val address: String,
        val zipCode: String
    ) : LocationAddress()
}
