/*
 * Turns interactor streams into LiveData for the provider map screen. Each request first posts an
 * empty Response when it is subscribed, then posts a Response wrapping each emitted list, or one
 * wrapping the error. Real and demo results go to separate LiveData, so one never overwrites the
 * other, and each subscription is handed to watch.
 */
package com.branetor.mobile.roadside.progress.providermap

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.roadside.progress.ProgressState
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ProviderMapViewModel @Inject constructor(
    private val interactor: ProviderMapInteractor
) : DisposableViewModel() {
    /**
     * Values are set with postValue because the whole chain runs on the io scheduler, not the main
     * thread.
     */
    val providerMapLiveData: MutableLiveData<Response<List<ServiceProviderMapDetails>>> = MutableLiveData()
    val demoProviderMapLiveData: MutableLiveData<Response<List<ServiceProviderMapDetails>>> = MutableLiveData()

    var showBlueTipWhenVehicleAway: Boolean = true

    /**
     * Each call starts a new subscription that posts to the same providerMapLiveData as any
     * earlier subscription still running.
     */
    fun getProviderMap(reportId: Array<String>) {
        watch(
            interactor.getProviderMap(reportId)
                .doOnSubscribe { providerMapLiveData.postValue(Response<List<ServiceProviderMapDetails>>()) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { providerMapLiveData.postValue(Response(it)) },
                    onNext = { providerMapLiveData.postValue(Response(it)) }
                )
        )
    }

    /**
     * This follows the same flow as getProviderMap, but passes the status to
     * interactor.demoProviderMap and delivers the results to demoProviderMapLiveData.
     */
    fun demoProviderMap(status: ProgressState) {
        watch(
            interactor.demoProviderMap(status)
                .doOnSubscribe { demoProviderMapLiveData.postValue(Response<List<ServiceProviderMapDetails>>()) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { demoProviderMapLiveData.postValue(Response(it)) },
                    onNext = { demoProviderMapLiveData.postValue(Response(it)) }
                )
        )
    }
}
