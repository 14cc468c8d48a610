/*
 * Sends a temporary-password change request through ResetPassRepository and reports the outcome on
 * changePassLiveData. The request runs on the io scheduler and is observed on the main thread. An
 * empty Response is posted first, then either the error or the returned ChangePasswordResponse is
 * posted, wrapped in a Response.
 */
package com.branetor.mobile.drivers.resetPass.vm

import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeTempPasswordRequest
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.drivers.resetPass.repo.ResetPassRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ResetPassViewModel @Inject constructor(private val repo: ResetPassRepository): DisposableViewModel(){
  val changePassLiveData: SingleLiveEvent<Response<ChangePasswordResponse>> = SingleLiveEvent()
  fun changeTempPassword(request: ChangeTempPasswordRequest){
    watch(
      repo.changeTempPassword(request)
        .doOnSubscribe {
          // Posted from doOnSubscribe, so observers get the empty Response before any result or
          // error arrives; postValue accepts calls from any thread.
          changePassLiveData.postValue(Response())
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = {
            changePassLiveData.postValue(Response(it))
          },
          onNext = {
            changePassLiveData.postValue(Response(it))
          })
    )
  }
}
