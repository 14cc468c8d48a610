/*
 * Loads a rental agreement PDF through the repository and can write given bytes to a PDF in the
 * app's external files folder. The fetch runs on an IO thread, is registered with watch, and
 * reports through rentalPdfLiveData: first a Response built with no arguments when subscription
 * starts, then one Response per result or error. Saving also runs on an IO thread and posts Unit
 * to saveFileLiveData once the write ends. raNumber should be set before saving because it names
 * the file.
 */
package com.branetor.mobile.commoncomponents.unit.rental.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.unit.rental.repo.RentalRepository
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableAndroidViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.ResponseBody

class RentalAgreementViewModel @Inject constructor(
    val app: Application,
    private val repo: RentalRepository
) : DisposableAndroidViewModel(app) {

    var raNumber: String? = null
    var rentalAgreementPdfByteArray: ByteArray? = null

    val rentalPdfLiveData = SingleLiveEvent<Response<ResponseBody>>()

    val saveFileLiveData = MutableLiveData<Unit>()

    fun getRentalAgreementPdf(it: String) {
        // doOnSubscribe sits above subscribeOn, so its post runs on the IO thread, and postValue
        // is what allows posting from there.
        watch(
            repo.getRentalAgreementPdf(it)
                .doOnSubscribe { rentalPdfLiveData.postValue(Response()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { rentalPdfLiveData.postValue(Response(it)) },
                    onNext = {
                        rentalPdfLiveData.postValue(Response(it))
                    }
                )
        )
    }

    fun saveRentalFile(byteArray: ByteArray) {
        Observable.fromCallable { saveFile(byteArray) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Log.e("RentalAgreementVM", "Saving rental agreement failed", it) },
                onNext = { saveFileLiveData.postValue(it) }
            )
    }

    private fun saveFile(byteArray: ByteArray) {
        // With raNumber null the name becomes RA_null.pdf, and an existing file of the same name
        // is overwritten because FileOutputStream truncates it before writing.
        val file = File(app.getExternalFilesDir(null), "RA_$raNumber.pdf")
        if (!file.exists()) {
            file.createNewFile()
        }
        FileOutputStream(file).use { stream ->
            stream.write(byteArray)
        }
    }
}
