/*
 * An injectable facade that forwards place-by-id and coordinate lookups to PlacesDataSource
 * unchanged, so callers never build the internal data source.
 */
package com.branetor.mobile.commoncomponents.di.places

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class PlacesRepository @Inject
constructor(appContext: Context) {
    private val placesDataSource = PlacesDataSource(appContext)
    fun findPlace(placeId: String) = placesDataSource.findPlaceById(placeId)
    fun findPlaceGeocoder(coords: LatLng?) = placesDataSource.findAddressesByCoords(coords)
}
