/*
 * Turns two location lookups into Observables: fetching a Places place by id with a fixed set of
 * fields, and reverse-geocoding a coordinate into an Address with Android's Geocoder. Neither
 * method chooses a scheduler, so the work starts on the subscribing thread, and the Geocoder
 * lookup blocks that thread.
 */
package com.branetor.mobile.kiosk.reporsitory

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import io.reactivex.rxjava3.core.Observable

class PlacesDataSource(private val appContext: Context){

    fun findPlaceById(placeId: String): Observable<Task<FetchPlaceResponse>> {
        return Observable.create { emitter ->
            val placeFields = listOf(
                Place.Field.FORMATTED_ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.DISPLAY_NAME,
                Place.Field.TYPES
            )

            val request = FetchPlaceRequest.builder(placeId, placeFields)
                .build()

            // A new PlacesClient is created on each call; Places must already be initialized for
            // createClient to succeed.
            val placesClient = Places.createClient(appContext)

            placesClient.fetchPlace(request)
                .addOnCompleteListener {
                    // The Task is emitted even when it failed, so subscribers should check
                    // isSuccessful; only success completes the stream, while failure also reaches
                    // onError through the listener below.
                    emitter.onNext(it)
                    if (it.isSuccessful) {
                        emitter.onComplete()
                    }
                }
                .addOnFailureListener { exception ->
                    emitter.onError(exception)
                }
        }
    }

    @SuppressLint("MissingPermission")
    fun findCurrentPlace(location: LatLng): Observable<Address> {

        return Observable.create { emitter ->
            val gcd = Geocoder(appContext)
            // Asks for at most one result; getFromLocation blocks until the lookup returns.
            val addresses: List<Address>? = gcd.getFromLocation(location.latitude, location.longitude, 1)
            // A null or empty result makes !! throw inside create, and RxJava routes that
            // exception to onError.
            emitter.onNext(addresses?.firstOrNull()!!)
        }

    }

}
