/*
 * Fetches a rental agreement PDF for the stored raNumber through the interactor and exposes each
 * result or error as a Response in rentalAgreementPdfData. Callers set raNumber, then call
 * getRentalAgreementPdf. The subscription is registered with watch, runs on an IO thread and
 * delivers on the main thread.
 */
package com.branetor.mobile.commoncomponents.unit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.unit.RentalAgreementInteractor
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody

class RentalAgreementViewModel @Inject constructor(
    private val rentalAgreementInteractor: RentalAgreementInteractor
) : DisposableViewModel() {

    var raNumber: String? = null
    var rentalAgreementPdfByteArray: ByteArray? = null

    val rentalAgreementPdfData = MutableLiveData<Response<ResponseBody>>()

    /**
     * Does nothing while raNumber is null. Only results and errors are posted, and no loading
     * value is sent first.
     */
    fun getRentalAgreementPdf() {
        // Reading the var once into a local lets the null check and the call use the same value
        // even if raNumber changes in between.
        val raNumberLocal = raNumber

        raNumberLocal?.also {
            watch(rentalAgreementInteractor.getRentalAgreementPdf(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { rentalAgreementPdfData.postValue(Response(it)) },
                    onNext = {
                        rentalAgreementPdfData.postValue(Response(it))
                    }
                ))
        }
    }
}
