/*
 * Exposes the receipt history as LiveData that moves through loading, success and error states.
 * The fetch starts when the view model is constructed and can be repeated through loadData. The
 * subscription is handed to watch from DisposableViewModel.
 */
package com.branetor.mobile.fuelreceipts.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.compose_common.base.Response
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class FuelReceiptsViewModel @Inject constructor(private val fuelReceiptInteractor: FuelReceiptInteractor) :
    DisposableViewModel() {

    private var _liveItems: MutableLiveData<Response<List<FuelReceipt>>> = MutableLiveData()
    val liveItems: LiveData<Response<List<FuelReceipt>>> = _liveItems

    init {
        // Runs the first fetch on construction, so observers see LOADING right away without
        // calling loadData.
        loadData()
    }

    fun loadData() = getProfileReceiptHistory()

    private fun getProfileReceiptHistory() {
        // doOnSubscribe sits above subscribeOn, so it runs on the io thread. postValue is needed
        // there because setValue would fail off the main thread.
        watch(fuelReceiptInteractor.getProfileReceiptHistory().doOnSubscribe {
            _liveItems.postValue(Response.LOADING())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                _liveItems.postValue(Response.ERROR(it))
            }, onNext = {
                _liveItems.postValue(Response.SUCCESS(it.receiptList))
            }))
    }
}
