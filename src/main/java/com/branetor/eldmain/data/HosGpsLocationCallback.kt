/*
 * Converts each fused-location update into a MobileGPS and pushes it to the relay supplied by the
 * caller, so subscribers receive every fix as it arrives.
 */
package com.branetor.eldmain.data

import android.location.Location
import android.os.SystemClock
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.jakewharton.rxrelay3.PublishRelay
import com.branetor.eldmain.core.events.models.MobileGPS
import java.util.concurrent.TimeUnit

class HosGpsLocationCallback(
    private val gpsFinishedRelay: PublishRelay<MobileGPS>
) :
    LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        val gps: MobileGPS
        // Only the newest location in the batch is used, and the !! throws if the result holds
        // none.
        locationResult.lastLocation!!.let {
            gps = MobileGPS(
                longitude = it.longitude,
                latitude = it.latitude,
                time = it.time,
                accuracy = it.accuracy,
                isAccurate = locationIsValid(it)
            )
        }

        gpsFinishedRelay.accept(gps)
    }

    // A location is valid when accurate to 805 meters and no older than 5 minutes
    private fun locationIsValid(cachedLocation: Location?) = cachedLocation?.run {
        // Age is measured on the elapsed-realtime clock rather than the fix's wall-clock time, so
        // changing the device clock does not affect it.
        accuracy <= 805.0f &&
            SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos < TimeUnit.MINUTES.toNanos(5L)
    } ?: false
}
