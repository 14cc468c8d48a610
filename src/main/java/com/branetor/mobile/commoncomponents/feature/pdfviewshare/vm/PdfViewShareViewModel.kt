/*
 * Saves the PDF for the share screen. savePdf writes the bytes to a named file in the app's
 * external files directory on an IO thread, then emits Unit on saveFileLiveData on the main
 * thread, which the fragment treats as its cue to share.
 */
package com.branetor.mobile.commoncomponents.feature.pdfviewshare.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PdfViewShareViewModel(app: Application) : AndroidViewModel(app) {

    val saveFileLiveData = MutableLiveData<Unit>()

    fun savePdf(byteArray: ByteArray, fileName: String) {
        // A failed write is only logged, so saveFileLiveData does not emit and no share follows.
        Observable.fromCallable { saveFile(byteArray, fileName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveFileLiveData.postValue(it)
            }, { Log.e("PdfViewShareViewModel", "Saving PDF failed", it) })
    }

    @Throws(IOException::class)
    private fun saveFile(byteArray: ByteArray, fileName: String) {
        val pdfFile = File(getApplication<Application>()
            .applicationContext
            ?.getExternalFilesDir(null), fileName)
        if (!pdfFile.exists()) {
            pdfFile.createNewFile()
        }
        FileOutputStream(pdfFile).use {
            it.write(byteArray)
        }
    }


}
