/*
 * Loads the SOS call logs for a report through the interactor and publishes each state to
 * observers of callsData as a Response. The whole subscription is passed to watch, which
 * DisposableViewModel provides.
 */
package com.branetor.mobile.commoncomponents.feature.reports.vm

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.feature.reports.domain.ReportCallsInteractor
import com.branetor.mobile.commoncomponents.feature.reports.domain.dao.SosCallLogDAO
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class ReportCallsViewModel @Inject constructor(
    private val interactor: ReportCallsInteractor
) : DisposableViewModel() {
    val callsData = MutableLiveData<Response<List<SosCallLogDAO>>>()

    fun loadReportCalls(reportNumber: String) {
        watch(interactor.getReportCalls(reportNumber)
            .doOnSubscribe {
                callsData.postValue(
                    Response()
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    callsData.postValue(Response(it))
                },
                onNext = {
                    callsData.postValue(Response(it))
                }
            )
        )
    }
}
