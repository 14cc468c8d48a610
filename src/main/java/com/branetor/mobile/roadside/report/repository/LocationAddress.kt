/*
 * Address lookup outcome: NotFound, or Success where only state and address may be null.
 */
package com.branetor.mobile.roadside.report.repository

sealed class LocationAddress {
    object NotFound: LocationAddress()
    class Success(val city: String, val state: String?, val address: String?, val zipCode: String) : LocationAddress()
}
