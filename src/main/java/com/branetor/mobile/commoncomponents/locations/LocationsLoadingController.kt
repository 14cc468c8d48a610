/*
 * Runs a location search through the shared LocationsApi service and delivers the outcome to the
 * given overlay subscriber.
 */
package com.branetor.mobile.commoncomponents.locations

import com.branetor.mobile.commoncomponents.client.api.LocationsApi
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LocationsLoadingController {
    fun loadLocations(
        search: LocationSearch,
        subscriber: LoadingFragment2.OverlaySubscriber<LocationSearchResult>
    ) {
            Service.getService(LocationsApi::class.java)
                .findLocation(search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    fun saveFavorite() {

    }
}
