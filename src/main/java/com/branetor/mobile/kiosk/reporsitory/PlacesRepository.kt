/*
 * Exposes place lookup by id and reverse geocoding of a coordinate. Each call passes straight to a
 * PlacesDataSource that is built once from the injected Context, with no extra mapping, caching or
 * scheduling.
 */
package com.branetor.mobile.kiosk.reporsitory

import android.content.Context
import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class PlacesRepository  @Inject constructor(appContext: Context){
    private val placesDataSource = PlacesDataSource(appContext)

    fun findPlace(placeId: String): Observable<Task<FetchPlaceResponse>>{
        return placesDataSource.findPlaceById(placeId)
    }

    fun findCurrentPlace(location: LatLng): Observable<Address> {

        return placesDataSource.findCurrentPlace(location)
    }
}
