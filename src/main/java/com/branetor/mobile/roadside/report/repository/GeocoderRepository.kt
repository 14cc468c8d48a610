/*
 * Contract for turning a map coordinate into a LocationAddress, delivered through an Observable.
 */
package com.branetor.mobile.roadside.report.repository

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.core.Observable

interface GeocoderRepository {
    fun getAddress(latLng: LatLng): Observable<LocationAddress>
}
