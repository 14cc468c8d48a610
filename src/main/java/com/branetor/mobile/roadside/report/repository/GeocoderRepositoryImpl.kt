/*
 * Turns a coordinate into an address with the platform Geocoder, asking for at most one match and
 * mapping it to LocationAddress.Success. The lookup runs inside fromCallable, so it waits until
 * subscription and blocks the subscribing thread. A failed lookup reaches subscribers as an error
 * on the stream, not as an empty address.
 */
package com.branetor.mobile.roadside.report.repository

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.util.Util
import io.reactivex.rxjava3.core.Observable
import java.util.NoSuchElementException

class GeocoderRepositoryImpl(private val context: Context) : GeocoderRepository {

    override fun getAddress(latLng: LatLng): Observable<LocationAddress> {
        return Observable.fromCallable {

            val geocoder = Geocoder(context)
            val addresses: List<Address>? =
                geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)

            // A null or empty result list ends the stream with NoSuchElementException.
            if (addresses.isNullOrEmpty()) {
                throw NoSuchElementException()
            }

            // Builds the street line from house number and street name, joined by one space. For
            // example, "12" and "Main St" give "12 Main St", and a missing number gives just "Main
            // St".
            val streetAddress = StringBuilder()
            if (addresses[0].subThoroughfare != null) {
                streetAddress.append(addresses[0].subThoroughfare)
            }
            if (addresses[0].thoroughfare != null) {
                if (streetAddress.isNotEmpty()) streetAddress.append(" ")
                streetAddress.append(addresses[0].thoroughfare)
            }


            // The address is null when both street parts were missing, and the state name is
            // passed through Util.getAbbreviationByState.
            LocationAddress.Success(
                city = addresses[0].locality,
                state = Util.getAbbreviationByState(addresses[0].adminArea),
                address = if (streetAddress.isNotEmpty()) streetAddress.toString() else null,
                zipCode = addresses[0].postalCode
            )
        }
    }
}
