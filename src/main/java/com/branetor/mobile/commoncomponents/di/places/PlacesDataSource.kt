/*
 * Wraps two location lookups as RxJava Observables: place details by id through the Places SDK,
 * and reverse geocoding of a coordinate with the platform Geocoder. Each call creates its own
 * client or geocoder, so only the context is kept.
 */
package com.branetor.mobile.commoncomponents.di.places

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
import java.util.Locale

internal class PlacesDataSource(private val appContext: Context) {


    /**
     * Every completed task is emitted, whether it succeeded or not. Only success completes the
     * stream, and a failure also reaches onError, so subscribers should check the task itself.
     */
    fun findPlaceById(placeId: String) = Observable.create<Task<FetchPlaceResponse>> { emitter ->
        val placeFields = listOf(Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.DISPLAY_NAME, Place.Field.TYPES)
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .build()
        val client = Places.createClient(appContext)
        client.fetchPlace(request)
            .addOnCompleteListener { task ->
                emitter.onNext(task)
                if (task.isSuccessful) {
                    emitter.onComplete()
                }
            }.addOnFailureListener { emitter.onError(it) }
    }

    fun findAddressesByCoords(coords: LatLng?) = Observable.create<Address> { emitter ->
        val geocoder = Geocoder(appContext, Locale.getDefault())
        // The lookup runs when subscribed and blocks the subscribing thread. A null coordinate
        // becomes 0.0, 0.0, and only one result is requested.
        val addresses = geocoder.getFromLocation(
            coords?.latitude ?: 0.0,
            coords?.longitude ?: 0.0,
            1
        ) as List<Address>
        emitter.onNext(addresses[0])
        emitter.onComplete()
    }
}
