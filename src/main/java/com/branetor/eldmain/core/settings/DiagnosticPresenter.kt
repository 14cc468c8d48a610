/*
 * Fetches diagnostic data from the interactor and pushes it to the attached view on the main
 * thread after a two-second delay. The view must be attached with viewLoaded before data arrives,
 * or the result is dropped. Reset-button state and the reset action are passed straight through to
 * the interactor.
 */
package com.branetor.eldmain.core.settings

import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiagnosticPresenter @Inject constructor(
    val context: Context,
    val interactor: DiagnosticInteractor
) {
    private var disposable: Disposable? = null
    private var view: DiagnosticViewInterface? = null

    fun loadData() {
        disposable = interactor.getDiagnosticData()
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{ d -> view?.bindData(d)}
    }

    fun viewLoaded(view: DiagnosticViewInterface) {
        this.view = view
    }

    fun viewUnloaded() {
        // Only the subscription is disposed, and the view reference stays set.
        if (disposable?.isDisposed == false) disposable?.dispose()
    }

    fun isResetEldBtnEnabled(): Boolean {
        return interactor.isResetEldBtnEnabled()
    }
    fun resetELD(){
        interactor.resetELD()
    }
}
