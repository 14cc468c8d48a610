/*
 * Exposes roadside status polling to the UI. loadSubmittedReports subscribes to the interactor's
 * periodic check on an IO thread and posts each result into progressStatusUpdated. Polling stops
 * at the first true result. The subscription is handed to the base class's watch, and stop cancels
 * it early.
 */
package com.branetor.mobile.drivers.feature.roadside.di

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class MainRoadsideViewModel @Inject constructor(
        private val interactor: MainRoadsideInteractor
) : DisposableViewModel() {

    val progressStatusUpdated = MutableLiveData<Response<Boolean>>()

    fun loadSubmittedReports() {
        statusChanges = interactor.checkIfRecentlyUpdated()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Posts false before any poll result arrives, so observers start from a
                    // not-updated state.
                    progressStatusUpdated.postValue(Response(false))
                }.doOnError { it.printStackTrace() }
                .subscribeBy(
                        onNext = {
                            progressStatusUpdated.postValue(Response(it))
                            if (it) {
                                // True means the status changed and has affected units, so
                                // disposing here ends the interval polling after the first real
                                // update.
                                stop()
                            }
                        },
                        onError = {
                            progressStatusUpdated.postValue(Response(it))
                        }
                )
        watch(statusChanges!!)
    }

    private var statusChanges: Disposable? = null

    fun stop() {
        statusChanges?.dispose()
    }
}
