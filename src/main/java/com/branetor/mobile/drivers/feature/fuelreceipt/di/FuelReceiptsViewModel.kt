/*
 * Loads the driver's receipt history through the interactor on the io scheduler, delivers it on
 * the main thread, and publishes each stage to liveItems. The subscription is handed to watch.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * The driver's submitted fuel receipts; observers see loading, then the list or the error.
 */
class FuelReceiptsViewModel @Inject constructor(private val fuelReceiptInteractor: FuelReceiptInteractor) :
    DisposableViewModel() {

    private val items = MutableLiveData<Response<List<FuelReceipt>>>()
    val liveItems: LiveData<Response<List<FuelReceipt>>> = items

    fun loadData() {
        // doOnSubscribe posts an empty Response before the request runs, so observers can show
        // loading. A history without a list is posted as an empty list, and an error is posted as
        // a Response carrying the throwable.
        watch(fuelReceiptInteractor.getProfileReceiptHistory()
            .doOnSubscribe { items.postValue(Response()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { items.postValue(Response(it.receiptList.orEmpty())) },
                onError = { items.postValue(Response(it)) }
            ))
    }
}
