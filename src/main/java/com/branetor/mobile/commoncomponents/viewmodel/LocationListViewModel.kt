/*
 * Holds a list of locations and re-sorts it through the interactor whenever a sort option is
 * picked, publishing each result on locationUpdates. The click handlers also post the chosen sort
 * icon and the bottom sheet state for the view to observe. setData must run before any sort
 * handler, because sort reads the lateinit list.
 */
package com.branetor.mobile.commoncomponents.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor
import com.branetor.mobile.commoncomponents.locations.Sorter
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LocationListViewModel @Inject constructor(
    private val locationInteractor: LocationInteractor,
    private val firebaseLogger: FirebaseLogger
) : DisposableViewModel() {
    /**
     * Starts at DISTANCE to match the sort that setData applies.
     */
    val iconChanges = MutableLiveData<Sorter>().apply { value = Sorter.DISTANCE }
    val bottomSheetMove = MutableLiveData<Int>()
    val locationUpdates = MutableLiveData<Response<List<LocationDetails>>>()
    /**
     * Reading this before setData assigns it throws UninitializedPropertyAccessException, so
     * byDistanceClicked and byPriceClicked depend on setData having run first.
     */
    private lateinit var locations: List<LocationDetails>

    fun sortByClicked() {
        // Posts the current value again, so observers are notified even though the selection has
        // not changed.
        iconChanges.postValue(iconChanges.value)
        bottomSheetMove.postValue(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun byDistanceClicked() {
        iconChanges.postValue(Sorter.DISTANCE)
        bottomSheetMove.postValue(BottomSheetBehavior.STATE_HIDDEN)
        sort(Sorter.DISTANCE)
    }

    fun byPriceClicked() {
        bottomSheetMove.postValue(BottomSheetBehavior.STATE_HIDDEN)
        iconChanges.postValue(Sorter.PRICE)
        sort(Sorter.PRICE)
    }

    /**
     * Each call starts a new subscription on the computation scheduler; postValue is used
     * throughout because setValue may only be called from the main thread.
     */
    private fun sort(by: Sorter) {
        locationInteractor.sortLocationsBy(locations, by)
            .subscribeOn(Schedulers.computation())
            .doOnSubscribe {
                // An empty Response is posted at subscription, so observers see it ahead of every
                // result or error.
                locationUpdates.postValue(Response())
            }.subscribeBy(
                onError = {
                    locationUpdates.postValue(Response(it))
                },
                onNext = {
                    locationUpdates.postValue(Response(it))
                }
        ).watch()
    }

    fun tintClicked() {
        bottomSheetMove.postValue(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun setData(data: List<LocationDetails>) {
        locations = data
        // This always sorts by distance and leaves iconChanges as it is.
        sort(Sorter.DISTANCE)
    }

    fun onBackButtonClicked() {
        // Logs a tap event with fixed content and event names when the list is closed.
        firebaseLogger.logMap(
            FirebaseConstants.TAP, mutableMapOf(
                "content_levels" to "location finder",
                "content_name" to "location detail",
                "event_name" to "location_list_close"
            )
        )
    }
}
