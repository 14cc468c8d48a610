/*
 * Reports through speedLimitExceeded, on each location update, whether the device moves faster
 * than 5 mph. The request and the callback are built once in init and reused. startSpeedSensor
 * first stops any running updates. It then either asks the fused location client for high-accuracy
 * updates on the main looper or, without fine-location permission, calls checkLocationPermission,
 * which may raise the system permission prompt. stopSpeedSensor removes the callback and drops the
 * client, so a repeated start does not stack registrations while permission holds.
 */
package com.branetor.mobile.drivers.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import javax.inject.Inject

class FindSpeedUtil @Inject constructor() {
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private val locationRequest: LocationRequest
    private val locationCallback: LocationCallback

    /**
     * Receives true when the latest speed is above SPEED_LIMIT_MILES_PER_HOUR and false otherwise;
     * nothing is reported while it is null.
     */
    var speedLimitExceeded: ((valid: Boolean) -> Unit)? = null

    companion object {
        /**
         * 5 mph is about 2.24 m/s of reported location speed.
         */
        private const val SPEED_LIMIT_MILES_PER_HOUR = 5.0
        const val REQUEST_CODE_PERMISSIONS = 101
        private const val UPDATE_INTERVAL_IN_MILLIS = 1000L
        private const val FASTEST_INTERVAL_IN_MILLIS = 500L
        /**
         * Updates aim for every 1000 ms, come at most every 500 ms, and arrive only after the
         * device has moved at least 2 m, so a device standing still may get no updates at all.
         */
        private const val SMALLEST_DISPLACEMENT_METERS = 2.0f
    }

    /**
     * Builds the location request and a callback which reports whether the driver's speed
     * exceeds SPEED_LIMIT_MILES_PER_HOUR
     */
    init {
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_IN_MILLIS)
                .setFastestInterval(FASTEST_INTERVAL_IN_MILLIS)
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT_METERS)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Only the newest fix in the batch is used.
                val speed = locationResult.lastLocation!!.speed
                // m/s to mph
                val speedInMilesPerHour = (speed * 2.23694).toFloat()
                // For example, 3 m/s becomes 6.71 mph, which is above 5, so true is passed; 2 m/s
                // gives 4.47 mph and false.
                speedLimitExceeded?.invoke(speedInMilesPerHour > SPEED_LIMIT_MILES_PER_HOUR)
            }
        }
    }

    private fun checkLocationPermission(context: Context): Boolean {
        val permissionGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // The context must be an Activity here, because the cast below needs one to ask for the
        // permission. When the platform says a rationale should be shown, no prompt is raised. The
        // prompt's result goes to that Activity with REQUEST_CODE_PERMISSIONS.
        if (!permissionGranted) {
            // Request permissions
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            context as Activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
            ) {
                ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_CODE_PERMISSIONS
                )
            }

        }

        // Returns the state found before any prompt, so a grant made in the prompt only shows up
        // on a later call.
        return permissionGranted

    }


    /**
     * stops speed sensor
     */
    fun stopSpeedSensor(context: Context) {
        // Without fine-location permission this returns before touching the client, so any
        // existing client reference stays in place.
        if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) return
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        fusedLocationProviderClient = null
    }

    /**
     * Creates a FusedLocationProviderClient instance and starts to listen for speed
     */
    fun startSpeedSensor(context: Context) {
        // Stopping first removes a callback left by an earlier start, so the same callback is not
        // registered twice.
        stopSpeedSensor(context)
        if (!Util.isLocationPermissionNotGranted(context)) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            // Updates are delivered on the context's main looper, so speedLimitExceeded runs on
            // the main thread.
            fusedLocationProviderClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    context.mainLooper
            )
        } else checkLocationPermission(context)

    }
}
