/*
 * Saves a maintenance location through the local repository and reads it back. Each subscription
 * is passed to watch, and errors are dropped. A loaded location is published through locationData
 * only when it has a name.
 */
package com.branetor.mobile.kiosk.ui

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.kiosk.reporsitory.LocalLocationRepository
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class KioskLocationViewModel @Inject constructor(
  private val repo: LocalLocationRepository
) : DisposableViewModel() {

    val locationData = MutableLiveData<MaintenanceLocation>()

    fun storeLocationLocally(location: MaintenanceLocation) {
        // The save result and any error are ignored
        watch(
            repo.saveLocationLocally(location)
                .subscribeBy(
                    onError = {
                    },
                    onNext = {
                    }
                )
        )
    }

    /**
     * A stored location whose name is null or empty is treated as absent and is not posted, so
     * locationData keeps its previous value.
     */
    fun getStoredLocation() {
        watch(
            repo.getSavedLocation().subscribeBy(
                onError = {
                },
                onNext = {
                    if (!it.name.isNullOrEmpty()) {
                        locationData.postValue(it)
                    }
                }
            )
        )
    }
}
