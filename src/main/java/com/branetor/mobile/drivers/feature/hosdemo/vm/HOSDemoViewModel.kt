/*
 * Starts the interactor's access request on the IO scheduler and reports its progress through a
 * single-shot live event: a no-argument Response on subscription, then a Response wrapping each
 * emitted string or the error.
 */
package com.branetor.mobile.drivers.feature.hosdemo.vm

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoInteractor
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HOSDemoViewModel @Inject constructor(private val interactor: HOSDemoInteractor) : DisposableViewModel() {

    val requestResult = SingleLiveEvent<Response<String>>()

    fun requestAccess() {

        val requestAccess = interactor.requestAccess()
            .doOnSubscribe {
                requestResult.postValue(Response())
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    requestResult.postValue(Response(it))
                },
                onError = {
                    requestResult.postValue(Response(it))
                })

        watch(requestAccess)
    }
}
