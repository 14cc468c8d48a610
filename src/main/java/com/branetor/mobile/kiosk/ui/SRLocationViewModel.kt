/*
 * Turns the device's location state into permission results and runs service-location searches
 * from either a coordinate or an autocomplete prediction. Both search paths resolve a place
 * through placesInteractor and pass it to interactor.findLocations on the io scheduler. They then
 * switch to the main thread and post into resultData. Each search first posts an empty Response
 * when it is subscribed, then posts either the list or the error. resultData is therefore the one
 * state stream the screen observes for searches.
 */
package com.branetor.mobile.kiosk.ui

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import com.branetor.mobile.commoncomponents.util.CurrentLocation
import com.branetor.mobile.commoncomponents.util.LocationLiveData
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.util.observeOnce
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.kiosk.domain.PlacesInteractor
import com.branetor.mobile.kiosk.domain.SRLocationInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SRLocationViewModel @Inject constructor(
    private val lastKnownLocation: LocationLiveData,
    private val interactor: SRLocationInteractor,
    private val placesInteractor: PlacesInteractor
) : DisposableViewModel() {
    /**
     * For each search this receives an argument-less Response on subscribe, then a Response
     * wrapping either the found locations or the thrown error.
     */
    val resultData = MutableLiveData<Response<List<MaintenanceLocation>>>()
    val locationPermissionResult = SingleLiveEvent<Response<LocationPermissionResult>>()

    /**
     * Maps each CurrentLocation case to a result: Failed becomes LocationDisabled,
     * PermissionRequired passes through unchanged, and SuccessPosition carries its latLng into
     * Success.
     */
    fun checkForPermission() {
        lastKnownLocation.observeOnce {
            when (it) {
                is CurrentLocation.Failed -> locationPermissionResult.postValue(Response(LocationPermissionResult.LocationDisabled))
                is CurrentLocation.PermissionRequired -> locationPermissionResult.postValue(
                    Response(
                        LocationPermissionResult.PermissionRequired
                    )
                )
                is CurrentLocation.SuccessPosition -> locationPermissionResult.postValue(
                    Response(
                        LocationPermissionResult.Success(it.latLng)
                    )
                )
            }
        }
    }

    fun searchByCurrentLocation(latLng: LatLng) {
        // flatMap feeds the places lookup's output into findLocations, and watch() hands the
        // subscription to the view model.
        placesInteractor.findLocationsByCurrentPlace(latLng)
            .observeOn(Schedulers.io())
            .flatMap { interactor.findLocations(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { resultData.postValue(Response()) }
            .subscribeBy(
                onError = { resultData.postValue(Response(it)) },
                onNext = { resultData.postValue(Response(it)) }
            )
            .watch()
    }

    fun performSearch(prediction: AutocompletePrediction?) {
        // A null prediction, or a prediction without a placeId, starts no search and leaves
        // resultData unchanged.
        prediction?.placeId?.let {
            placesInteractor.findPlace(it)
                .observeOn(Schedulers.io())
                .flatMap { interactor.findLocations(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { resultData.postValue(Response()) }
                .subscribeBy(
                    onError = { resultData.postValue(Response(it)) },
                    onNext = { resultData.postValue(Response(it)) }
                )
                .watch()
        }
    }

    /**
     * These values are wrapped in Response and posted to locationPermissionResult by
     * checkForPermission; Success carries the device coordinate.
     */
    sealed class LocationPermissionResult {
        object LocationDisabled : LocationPermissionResult()
        object PermissionRequired : LocationPermissionResult()
        class Success(val location: LatLng) : LocationPermissionResult()
        class Failed(val failTimes: Int) : LocationPermissionResult()
    }
}
