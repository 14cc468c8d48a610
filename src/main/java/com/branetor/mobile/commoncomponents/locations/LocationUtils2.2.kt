package com.branetor.mobile.commoncomponents.locations

import android.graphics.Bitmap

import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue

/**
 * Throws on an empty list, since first() runs before any check. Returns the first item when all
 * share one non-null brand or all have branetorLocation true.
 */
fun List<LocationDetails>.sameType(): LocationDetails? {
    return if ((LocationUtils2.brandLookup(first())?.let { brand -> all { l -> LocationUtils2.brandLookup(l) == brand } }) == true) {
        first()
    } else {
        if(all { it.branetorLocation == true }) {
            first()
        } else {
            if (
                map { it.locationTypes }.fold(first().locationTypes.toMutableSet()) { left, right ->
                    (right intersect left).toMutableSet()
                }.isNotEmpty()
            ) {
                // Throws NoSuchElementException if no item has branetorLocation false and no brand.
                first { it.branetorLocation == false && LocationUtils2.brandLookup(it) == null }
            } else {
                null
            }
        }
    }
}
fun LocationDetails.isSupports(type: LocationTypeValue.TypeEnum): Boolean {
    return locationTypes.any { it.locationType!!.type == type }
}
fun Bitmap.resize(selectedScale:Double): Bitmap {
    // Sizes truncate: 101 px at 0.5 gives 50. Filtering is off.
    return Bitmap.createScaledBitmap(this, (width*selectedScale).toInt(), (height*selectedScale).toInt(), false)
}
