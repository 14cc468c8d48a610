/*
 * Loads completed reports and submits provider ratings through the interactor, putting each
 * outcome on its own SingleLiveEvent. Each call posts an argument-less Response when the stream is
 * subscribed. It then posts one Response wrapping each emitted value, or the error, and hands the
 * subscription to watch.
 */
package com.branetor.mobile.roadside.completed

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.Rating
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CompletedReportsViewModel @Inject constructor(
    private val interactor: ReportsCompletedInteractor
) : DisposableViewModel() {

    val completedReports = SingleLiveEvent<Response<List<ReportListItem>>>()
    val updateRatingLivedata = SingleLiveEvent<Response<ArrayList<Rating>>>()

    fun loadReports() {
        watch(
            interactor.loadCompletedReports()
                .doOnSubscribe { completedReports.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onNext = { completedReports.postValue(Response(it)) },
                    onError = { completedReports.postValue(Response(it)) }
                )
        )
    }

    /**
     * reportNumber may be null and goes to rateProvider unchanged; callbacks already run on the
     * main thread, yet postValue is still used.
     */
    fun updateDriverRating(reportNumber: String?, ratings: ArrayList<Rating>) {
        watch(
            interactor.rateProvider(reportNumber, ratings)
                .doOnSubscribe { updateRatingLivedata.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { updateRatingLivedata.postValue(Response(it)) },
                    onError = { updateRatingLivedata.postValue(Response(it)) }
                )
        )
    }
}
