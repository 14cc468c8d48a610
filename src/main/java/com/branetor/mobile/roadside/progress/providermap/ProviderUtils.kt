/*
 * Helpers for provider map markers read base and current coordinates from
 * ServiceProviderMapDetails, test whether a coordinate was present, and render a View into a
 * Bitmap icon. They also check location permissions and turn an eta timestamp into elapsed time.
 * Missing coordinates become 0.0, which isLatLngNotEmpty then treats as absent, so the coordinate
 * getters and that check work as a pair.
 */
package com.branetor.mobile.roadside.progress.providermap

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails
import com.branetor.mobile.roadside.checkPermissions
import java.util.concurrent.TimeUnit

object ProviderUtils {

    /**
     * The base position comes from supplierLocation; a null location or a null coordinate becomes
     * 0.0.
     */
    fun getProviderBaseLatLng(providerDetails: ServiceProviderMapDetails): LatLng {
        return LatLng(
            providerDetails.supplierLocation?.latitude?.toDouble() ?: 0.0,
            providerDetails.supplierLocation?.longitude?.toDouble() ?: 0.0
        )
    }

    fun getProviderCurrentLatLng(providerDetails: ServiceProviderMapDetails): LatLng {
        return LatLng(
            providerDetails.gpsLocation?.latitude?.toDouble() ?: 0.0,
            providerDetails.gpsLocation?.longitude?.toDouble() ?: 0.0
        )
    }

    /**
     * Returns false if either coordinate is exactly 0.0; for example, (40.3, 0.0) counts as empty.
     */
    fun isLatLngNotEmpty(latLng: LatLng): Boolean {
        return (latLng.latitude != 0.0 && latLng.longitude != 0.0)
    }

    /**
     * Measures with UNSPECIFIED so the view takes its own preferred size, then lays it out and
     * draws it into an ARGB_8888 bitmap; if the measured width or height is zero,
     * Bitmap.createBitmap throws.
     */
    fun convertViewToIcon(view: View): Bitmap {
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(makeMeasureSpec, makeMeasureSpec)
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight
        view.layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun isLocationPermissionGranted(context: Context): Boolean {
        return checkPermissions(
            context,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            true
        )
    }

    /**
     * Returns the whole minutes from providerEtaTime to now, truncated; a future time gives a
     * negative value, and null counts as the epoch.
     */
    fun calculateProviderAwayMinutes(providerEtaTime: Long?): Long {
        return TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - (providerEtaTime ?: 0))
    }

    /**
     * Splits the elapsed time into whole hours and leftover minutes; for example, 5,400,000 ms is
     * 90 minutes in total, giving hours 1 and minutes 90 - 60 = 30.
     */
    fun calculateProviderHoursMins(providerEtaTime: Long?): Pair<Long, Long> {
        var providerAwayTime = System.currentTimeMillis() - (providerEtaTime ?: 0)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(providerAwayTime) -
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(providerAwayTime))
        val hours = TimeUnit.MILLISECONDS.toHours(providerAwayTime)
        return Pair(hours, minutes)
    }
}
