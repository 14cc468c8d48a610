/*
 * Drives the favorites list and favorite toggling through LocationInteractor and exposes the
 * results as LiveData. Each request posts an empty Response when subscribed, then a Response
 * holding either the result or the error. Subscriptions go through watch. Work runs on the IO
 * scheduler, which is why values are posted rather than set.
 */
package com.branetor.mobile.commoncomponents.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor
import com.branetor.mobile.commoncomponents.util.ShareLiveEvent

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class LocationFavoritesViewModel @Inject constructor(
    private val firebaseLogger: FirebaseLogger,
    private val locationInteractor: LocationInteractor
) : DisposableViewModel() {

    /**
     * Set by callers before loadMore. When it is null, the favorites are requested without a
     * location.
     */
    var lastKnownLocation: LatLng? = null

    var locationFavorites = MutableLiveData<Response<LocationDetailsPage>>()

    val favoriteChanges = ShareLiveEvent<Response<LocationDetails>>()

    fun onFavoriteClicked(details: LocationDetails) {
        watch(
            locationInteractor.favoriteClicked(details)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { favoriteChanges.postValue(Response()) }
                .doOnNext {
                    firebaseLogger.logClick(Bundle().apply {
                        putString("content_levels", "location finder")
                        putString("content_name", "location detail")
                        // The event name follows the favorite flag of the details returned, not
                        // the one passed in.
                        putString("event_name", if (it.favorite!!) "location-saved" else "location-removed")
                        putString("location_name", details.name)
                    })
                }
                .subscribeBy(
                    onError = { favoriteChanges.postValue(Response(it)) },
                    onNext = { favoriteChanges.postValue(Response(it)) }
                )
        )
    }

    fun removeFromFavorites(locationDetails: LocationDetails) {
        // Uses the same call as a click, so the outcome depends on what favoriteClicked returns.
        onFavoriteClicked(locationDetails)
    }

    fun loadMore(page: Int = 1) {
        val latLng = lastKnownLocation?.let { LatLng(it.latitude, it.longitude) }
        watch(
            locationInteractor.loadLocationFavorites(latLng, page)
                .doOnSubscribe { locationFavorites.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { locationFavorites.postValue(Response(it)) },
                    onNext = { locationFavorites.postValue(Response(it)) }
                )
        )
    }

    fun reset() {
        // Setting value directly, unlike the posts above, has to happen on the main thread.
        locationFavorites.value = null
    }
}
