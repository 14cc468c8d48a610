/*
 * Turns device location state into permission results and runs service-location searches for the
 * contact-us screen. checkForPermission reads lastKnownLocation and posts a
 * LocationPermissionResult to a SingleLiveEvent. Once the UI has a Success location, it can call
 * searchByCurrentLocation. That method sends the coordinates through ContactUsLocationInteractor
 * and posts the progress, the result or the error as Response values to resultData. The
 * subscription is handed to watch from DisposableViewModel.
 */
package com.branetor.mobile.commoncomponents.contactus

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.LocationSearchNearestResult
import com.branetor.mobile.commoncomponents.util.CurrentLocation
import com.branetor.mobile.commoncomponents.util.LocationLiveData
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.util.observeOnce
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class ContactUsLocationViewModel @Inject constructor(
    val lastKnownLocation: LocationLiveData,
    val contactUsLocationInteractor: ContactUsLocationInteractor
) : DisposableViewModel() {

    val resultData = MutableLiveData<Response<LocationSearchNearestResult>>()

    /**
     * A SingleLiveEvent is used for the permission outcome, while search results go to the
     * ordinary MutableLiveData resultData.
     */
    val locationPermissionResult = SingleLiveEvent<Response<LocationPermissionResult>>()

    /**
     * checkForPermission posts only LocationDisabled, PermissionRequired and Success. Failed, with
     * its failTimes count, is not produced anywhere in this class.
     */
    sealed class LocationPermissionResult {
        object LocationDisabled : LocationPermissionResult()
        class Failed(val failTimes: Int) : LocationPermissionResult()
        class Success(val location: LatLng) : LocationPermissionResult()
        object PermissionRequired : LocationPermissionResult()
    }

    fun checkForPermission() {
        observeOnce(lastKnownLocation) { currentLocation ->
            when (currentLocation) {
                is CurrentLocation.Failed -> {
                    // A CurrentLocation.Failed is reported to observers as LocationDisabled.
                    locationPermissionResult.postValue(Response(LocationPermissionResult.LocationDisabled))
                }
                is CurrentLocation.PermissionRequired -> {
                    locationPermissionResult.postValue(Response(LocationPermissionResult.PermissionRequired))
                }
                is CurrentLocation.SuccessPosition -> {
                    locationPermissionResult.postValue(Response(LocationPermissionResult.Success(currentLocation.latLng)))
                }
            }
        }
    }

    fun searchByCurrentLocation(latLng: LatLng) {
        // Results and errors both arrive as Response values on resultData, so observers must tell
        // them apart from the Response itself.
        watch(contactUsLocationInteractor.findServiceLocationByCoords(latLng)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // An empty Response is posted on subscribe, before the request result, so
                // observers see a state change before any result or error arrives.
                resultData.postValue(Response())
            }
            .subscribeBy(
                onError = {
                    resultData.postValue(Response(it))
                },
                onNext = {
                    resultData.postValue(Response(it))
                }
            )
        )
    }

}
