/*
 * Fetches unit details for the report screen and posts each emission to unitDetailsData, wrapped
 * in a Response. Successes are posted as Response(it) and errors as Response(error = it). The work
 * is subscribed on the io scheduler and observed on the main thread, and the subscription is
 * passed to watch() from DisposableViewModel.
 */
package com.branetor.mobile.commoncomponents.report

import androidx.lifecycle.MutableLiveData

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ReportDetailsViewModel @Inject constructor(private val reportDetailsInteractor: ReportDetailsInteractor) :
    DisposableViewModel() {

    /**
     * Each call to getUnitDetails adds a new subscription, and the results of all of them land in
     * this one LiveData.
     */
    val unitDetailsData = MutableLiveData<Response<UnitDetails>>()

    fun getUnitDetails(unitNumber: String?) {
        reportDetailsInteractor.getUnitDetails(unitNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { unitDetailsData.postValue(Response(it)) },
                onError = {
                    unitDetailsData.postValue(Response(error = it))
                }
            )
            .watch()
    }


}
