/*
 * Fetches the lease document for one unit number from the attachments API and publishes the
 * outcome on a single-delivery event. An empty Response is posted when the request is subscribed,
 * followed by a Response that wraps either the body or the error. The subscription is passed to
 * watch from the base view model.
 */
package com.branetor.mobile.commoncomponents.pdf

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.api.AttachmentsApi
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.feature.unitdetails.CertificateOfLeaseInfo
import com.branetor.mobile.commoncomponents.feature.unitdetails.UnitDetail
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.ResponseBody

class PDFViewModel: DisposableViewModel() {

    val leaseDocumentResponse = SingleLiveEvent<Response<ResponseBody>>()
    val leaseDocBytArray = SingleLiveEvent<ByteArray>()

    fun getLeaseDocument(unitNumber : String){
        // The unit number is wrapped in a one-element list of UnitDetail inside
        // CertificateOfLeaseInfo to form the request body.
        val source = Service.getService(
            AttachmentsApi::class.java
        ).getLeaseDocument(CertificateOfLeaseInfo(
            arrayListOf(UnitDetail(unitNumber))
        ) )
            .doOnSubscribe {
                // doOnSubscribe sits above subscribeOn, so it runs on the IO thread. postValue is
                // needed here because setValue may only be called on the main thread.
                leaseDocumentResponse.postValue(Response())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        watch(source.subscribeBy(onError = { leaseDocumentResponse.postValue(Response(it)) },
            onNext = {
                leaseDocumentResponse.postValue(Response(it))
            }))
    }


}
