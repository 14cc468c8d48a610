package com.branetor.mobile.commoncomponents.locations

import android.graphics.Bitmap
import android.util.DisplayMetrics
import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import com.branetor.mobile.commoncomponents.util.MILES_TO_KM
import com.branetor.mobile.commoncomponents.util.Util
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.pow

class LocationUtils2 {

    companion object {

        /**
         * This is the equator length in metres, used for ground resolution.
         */
        const val EQUATOR = 40075004
        const val RADIUS_MULTIPLIER = 1.2f

        /**
         * First locations with price, cheap to expensive, then those with no price.
         */
        fun sortByPrice(list: List<LocationDetails>): List<LocationDetails> {
            return list.sortedWith { left, right ->
                if (left.dieselPrice != null && right.dieselPrice != null) {
                    // Prices are compared at three significant digits, e.g. 3.455 and 3.4599 both
                    // become 3.46 and tie. sortedWith is stable, so tied entries keep their input
                    // order.
                    val roundedLeftPrice: BigDecimal = left.dieselPrice!!.round(MathContext(3, RoundingMode.HALF_UP))
                    roundedLeftPrice.compareTo(right.dieselPrice!!.round(MathContext(3, RoundingMode.HALF_UP)))
                } else {
                    // A missing price sorts after any present price. Two missing prices tie.
                    if (left.dieselPrice == null && right.dieselPrice != null) 1
                    else if (left.dieselPrice != null) -1
                    else 0
                }
            }
        }

        /**
         * First locations with distance, nearest to farthest, then those with no distance.
         */
        fun sortByDistance(list: List<LocationDetails>): List<LocationDetails> {
            return list.sortedWith { left, right ->
                if (left.distance != null && right.distance != null) {
                    left.distance!!.compareTo(right.distance!!)
                } else {
                    // A missing distance sorts after any present distance.
                    if (left.distance == null && right.distance != null) 1
                    else if (left.distance != null) -1
                    else 0
                }
            }
        }


        /**
         * Clamps the radius between 5 and 200 miles, converted to kilometres when not in miles.
         */
        fun getSearchRadius(isMiles: Boolean, prevRadius: BigDecimal): BigDecimal {
            var maxRadius = BigDecimal(200)
            var minRadius = BigDecimal(5)

            if (!isMiles) {
                // The factor is the float 1.609344f widened to double, so it is not exactly
                // 1.609344. The results round up to three decimals, about 321.869 and 8.047.
                maxRadius = maxRadius.multiply(BigDecimal(MILES_TO_KM.toDouble())).setScale(3, BigDecimal.ROUND_CEILING)
                minRadius = minRadius.multiply(BigDecimal(MILES_TO_KM.toDouble())).setScale(3, BigDecimal.ROUND_CEILING)
            }
            var radius=prevRadius
            // compareTo ignores scale, so a radius of 200.00 is not replaced.
            if (radius.compareTo(maxRadius) == 1) {
                radius = maxRadius
            }
            if (radius.compareTo(minRadius) == -1) {
                radius = minRadius
            }
            return radius
        }

        /**
         * Ground resolution at the latitude and zoom, scaled to half the shorter screen side.
         */
        fun getRadiusForZoom(zoom:Float, latLng: LatLng, metrics: DisplayMetrics):Int {

            // Solving for Ground Resolution and converting to meters per pixel:
            val metersPerPixel = ((EQUATOR * Math.cos(Math.toRadians(latLng.latitude))).absoluteValue / (Util.dpToPx(256,metrics) * (2.0).pow(zoom.toDouble()))).toFloat()

            // The radius covers half the shorter screen side, reduced by RADIUS_MULTIPLIER. E.g.
            // zoom 10 at the equator with 256 px tiles gives 40075004 / (256 × 1024) ≈ 152.9 m/px,
            // and with a 1080 px width that is ≈ 152.9 × 540 / 1.2 ≈ 68,800 m.
            return (metersPerPixel * min(metrics.widthPixels, metrics.heightPixels) / 2.0f / RADIUS_MULTIPLIER).toInt()
        }

        // Check if Flying J or Pilot
        fun brandLookup(details:LocationDetails):BRANDS? {
            // Any other chain code returns null, so the marker falls back to type-based pins.
            return when(details.chainCode){
                LocationDetails.ChainCode.PILOT -> BRANDS.PILOT
                LocationDetails.ChainCode.FLYING_J -> BRANDS.FJ
                else -> { null }

            }
        }

    }
}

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
                // Returns null if no item has branetorLocation false and no brand.
                firstOrNull { it.branetorLocation == false && LocationUtils2.brandLookup(it) == null }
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
