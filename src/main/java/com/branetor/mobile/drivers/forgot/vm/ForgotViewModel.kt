/*
 * Runs two account-recovery lookups through the repository and reports each one to observers
 * through one-shot live events. Each call first posts an empty Response as the subscription
 * starts, then posts a Response wrapping either the emitted value or the error. Work runs on the
 * IO scheduler and results arrive on the main thread. The subscription is handed to watch from
 * DisposableViewModel, so its lifetime follows that base class.
 */
package com.branetor.mobile.drivers.forgot.vm

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordProfileResponse
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameRequest
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameResponse
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.drivers.forgot.repo.ForgotRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ForgotViewModel @Inject constructor(
    private val forgotRepository: ForgotRepository
) : DisposableViewModel() {

    /**
     * Gets an empty Response when a username request starts, then one Response per emitted value
     * or one for the error.
     */
    val forgotUsernameLiveData = SingleLiveEvent<Response<ForgotUserNameResponse>>()
    val forgotPassLiveData = SingleLiveEvent<Response<ForgotPasswordProfileResponse>>()

    fun forgotUsername(request: ForgotUserNameRequest) {
        watch(
            forgotRepository.forgotUsername(request).doOnSubscribe {
                // The empty Response marks the request as in flight before any result arrives.
                // Because subscribeOn sits after this call, the callback runs on the IO thread, so
                // postValue is needed rather than setValue.
                forgotUsernameLiveData.postValue(Response())
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { forgotUsernameLiveData.postValue(Response(it)) },
                    onNext = { forgotUsernameLiveData.postValue(Response(it)) },
                )
        )
    }

    /**
     * Works the same way as forgotUsername, but posts to forgotPassLiveData.
     */
    fun getForgotPasswordProfile(userName: String) {
        watch(
            forgotRepository.getForgotPasswordProfile(userName).doOnSubscribe {
                forgotPassLiveData.postValue(Response())
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { forgotPassLiveData.postValue(Response(it)) },
                    onNext = { forgotPassLiveData.postValue(Response(it)) },
                )
        )
    }
}
