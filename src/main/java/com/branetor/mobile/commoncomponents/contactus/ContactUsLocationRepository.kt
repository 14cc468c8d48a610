/*
 * Fetches the nearest location by getting a NearestLocationApi from Service and passing the search
 * through unchanged.
 */
package com.branetor.mobile.commoncomponents.contactus

import com.branetor.mobile.commoncomponents.client.api.NearestLocationApi
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchNearestResult
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable

class ContactUsLocationRepository {
    fun getServiceLocationByGps(search: LocationSearch): Observable<LocationSearchNearestResult> {
        return Service.getService(NearestLocationApi::class.java).findLocation(search)
    }
}
