/*
 * Holds a GPS fix; the two-argument constructor sets time and accuracy to zero and the accuracy
 * flag to false.
 */
package com.branetor.eldmain.core.events.models

class MobileGPS(val longitude: Double = 0.0,
                val latitude: Double = 0.0,
                val time: Long = 0,
                val accuracy: Float = 0f,
                val isAccurate: Boolean = false) {

    constructor(longitude: Double = 0.0, latitude: Double = 0.0) : this(longitude, latitude, 0L, 0f, false)
}
