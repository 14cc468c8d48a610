/*
 * Publishes the device's last known position as a CurrentLocation each time an observer makes the
 * LiveData active. refresh checks for fine or coarse permission first and posts PermissionRequired
 * without one. Otherwise it asks the fused location client once and maps its answer to
 * SuccessPosition or Failed. No location updates are requested, so the value changes only on the
 * next activation.
 */
package com.branetor.mobile.commoncomponents.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

/**
 * The device's last known location, looked up each time the LiveData becomes active: without the
 * location permission it holds PermissionRequired, without a fix Failed.
 */
class LocationLiveData(context: Context) : LiveData<CurrentLocation>() {

    /**
     * Only the application context is kept, so an Activity passed to the constructor is not held
     * by this long-lived object.
     */
    private val appContext = context.applicationContext

    override fun onActive() {
        super.onActive()
        refresh()
    }

    @SuppressLint("MissingPermission")
    private fun refresh() {
        // Either fine or coarse permission is enough to query the last location.
        val granted = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        if (!granted) {
            value = CurrentLocation.PermissionRequired
            return
        }
        try {
            // Task listeners added without an executor run on the main thread, so assigning value
            // here is allowed.
            LocationServices.getFusedLocationProviderClient(appContext).lastLocation
                .addOnSuccessListener { location ->
                    value = if (location != null) {
                        CurrentLocation.SuccessPosition(LatLng(location.latitude, location.longitude))
                    } else {
                        // A successful task with no stored fix also yields Failed.
                        CurrentLocation.Failed
                    }
                }
                .addOnFailureListener { value = CurrentLocation.Failed }
        } catch (e: Exception) {
            // This catch covers exceptions thrown while the request is being made; later failures
            // arrive through the failure listener.
            value = CurrentLocation.Failed
        }
    }
}
