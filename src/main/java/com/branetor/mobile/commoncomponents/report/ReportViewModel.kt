/*
 * Fetches report and unit data from the service interfaces returned by Service and posts each
 * stage of every request into a SingleLiveEvent field. Each fetch method builds an RxJava stream
 * and moves its results to the Android main thread. It posts an empty Response when the stream is
 * subscribed, then a Response wrapping either the error or each emitted value. The subscription is
 * handed to watch from DisposableViewModel.
 */
package com.branetor.mobile.commoncomponents.report

import androidx.core.util.Pair
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.math.BigDecimal

class ReportViewModel : DisposableViewModel() {

    /**
     * Fed only by getSosDetails: first an empty Response, then one Response per emitted detail or
     * error.
     */
    val sosDetailsLiveData = SingleLiveEvent<Response<SosDetails?>>()

    /**
     * Fed only by getUnitDetails, in the same order as the SOS details field.
     */
    val unitDetailsLiveData = SingleLiveEvent<Response<UnitDetails?>>()

    /**
     * Fed only by getSosDetailsAndReportStatus; each Pair holds the details first and the status
     * second.
     */
    val sosDetailsAndStatusLiveData = SingleLiveEvent<Response<Pair<SosDetails?, SosReportStatusDetails?>>>()


    fun getSosDetails(reportNumber:String){
        val sosService: SosReportsApi = Service.getService(SosReportsApi::class.java)
        // doOnSubscribe runs before any emission, so observers always see the empty Response
        // before a value or error. Every emitted detail is posted in turn, not only the first.
        watch(sosService.getSosDetails(reportNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sosDetailsLiveData.postValue(Response()) }
            .subscribeBy (
                onError = { error -> sosDetailsLiveData.postValue(Response(error)) },
                onNext = {sosDetail -> sosDetailsLiveData.postValue(Response(sosDetail))}
            ))
    }

    fun getUnitDetails(unitNumber:String?){

        val unitService: UnitsApi = Service.getService(UnitsApi::class.java)
        // unitNumber may be null and is forwarded unchanged to the API call.
        watch(unitService.getUnitDetails(unitNumber, BigDecimal.ZERO, BigDecimal.ZERO,false)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { unitDetailsLiveData.postValue(Response()) }
            .subscribeBy (
                onError = { error -> unitDetailsLiveData.postValue(Response(error)) },
                onNext = {sosDetail -> unitDetailsLiveData.postValue(Response(sosDetail))}
            ))
    }

    fun getSosDetailsAndReportStatus(reportNumber: String?){

        val sosService: SosReportsApi = Service.getService(SosReportsApi::class.java)
        // zipWith subscribes to both requests and pairs their emissions by order: the nth details
        // item goes with the nth status item. A Pair appears only once both sides have emitted,
        // and an error from either request ends the stream and reaches onError.
        val detailsAndStatus: Observable<Pair<SosDetails?, SosReportStatusDetails?>> =
            sosService.getSosDetails(reportNumber)
                .zipWith(
                    Service.getService(SosReportsApi::class.java).getSosReportStatus(reportNumber),
                    BiFunction { details: SosDetails?, status: SosReportStatusDetails? ->
                        return@BiFunction Pair(
                            details,
                            status
                        )
                    })

        watch(detailsAndStatus
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {sosDetailsAndStatusLiveData.postValue(Response())  }
            .subscribeBy (
                onError = { error -> sosDetailsAndStatusLiveData.postValue(Response(error)) },
                onNext = { sosDetails -> sosDetailsAndStatusLiveData.postValue(Response(sosDetails))}
            ))
    }
}
