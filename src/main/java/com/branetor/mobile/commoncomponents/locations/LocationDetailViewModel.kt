/*
 * Turns one LocationDetails into LiveData for the detail screen: a Response that wraps the details
 * paired with the default location search, and the CameraUpdates for the map. Each Rx subscription
 * is handed to watch. Values are posted with postValue, so they reach observers on the main
 * thread.
 */
package com.branetor.mobile.commoncomponents.locations

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdate
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlin.Pair

class LocationDetailViewModel @Inject constructor(
    private val locationInteractor: LocationInteractor,
    private val locationMapInteractor: LocationMapInteractor,
    private val firebaseLogger: FirebaseLogger
) : DisposableViewModel() {

    val moveCamera: MutableLiveData<CameraUpdate> = MutableLiveData()
    val setupLocationDetails: MutableLiveData<Response<Pair<LocationDetails, LocationSearch>>> =
        MutableLiveData()
    private var search: LocationSearch? = null

    /**
     * Subscribes once at creation and stores each default-search value in search.
     */
    init {
        watch(
            locationInteractor.getDefaultLocationSearch().subscribe { value ->
                search = value
            }
        )
    }

    /**
     * Each call starts a new subscription. When it subscribes, an empty Response is posted. Then,
     * for every default-search emission, the camera move is started before the details and search
     * pair is posted.
     */
    fun setDetail(details: LocationDetails) {
        watch(
            locationInteractor.getDefaultLocationSearch()
                .doOnSubscribe { setupLocationDetails.postValue(Response()) }
                .doOnNext { setupMap(details) }
                .subscribeBy(onNext = {
                    setupLocationDetails.postValue(Response(details to it))
                })
        )
    }

    private fun setupMap(details: LocationDetails) {
        // Each CameraUpdate emitted for this item is posted to moveCamera; every call to setupMap
        // adds another subscription.
        locationMapInteractor.moveToItem(details).run {
            watch(
                subscribe {
                    moveCamera.postValue(it)
                }
            )
        }
    }
}
