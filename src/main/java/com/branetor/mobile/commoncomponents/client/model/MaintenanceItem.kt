/*
 * Wraps a raw item with display lines, status text and colour, and a location-image flag
 * defaulting to false.
 */
package com.branetor.mobile.commoncomponents.client.model

interface MaintenanceItem<out T> {
    val raw: T
    val dateLine: CharSequence?
    val secondLine: CharSequence?
    val thirdLine: CharSequence?
    val statusColor: Int?
    val status: CharSequence?
    val unitNumber: CharSequence?
    val isLocationImageVisible: Boolean
        get() = false
}
