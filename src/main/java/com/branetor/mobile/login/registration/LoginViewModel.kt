/*
 * Exposes login and agreement results to the UI through two LiveData fields, each wrapping either
 * the value or the error in a Response. Callers start a request with getLoginData or getEulaData
 * and then observe the matching field. The SSO methods return their Completable for the caller to
 * subscribe to.
 */
package com.branetor.mobile.login.registration

import androidx.lifecycle.MutableLiveData
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LoginViewModel @Inject constructor(
        private val loginInteractor: LoginInteractor
) : DisposableViewModel() {

    val loginData = MutableLiveData<Response<Login>>()
    val eulaData = MutableLiveData<Response<ArrayList<Agreement>>>()

    /**
     * Runs the login request on the io scheduler and delivers results on the main thread, and the
     * subscription is passed to watch(). Every emission and any error overwrites loginData.
     */
    fun getLoginData(userName: String, password: String) {
        loginInteractor.getLoginData(userName, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { loginData.postValue(Response(it)) },
                onError = { loginData.postValue(Response(it)) }
        ).watch()
    }

    fun getEulaData(applicationId: String, userId: String, token: String)
    {
        // No schedulers are set here, so the work runs on whatever threads the zipped Observables
        // use. postValue lets results from any thread reach eulaData.
        loginInteractor.getEulaData(applicationId, userId, token)
            .subscribeBy(
                onNext = { eulaData.postValue(Response(it)) },
                onError = { eulaData.postValue(Response(it)) }
        ).watch()
    }

    /**
     * The default username comes from PreferencesHelper at call time, and nothing is subscribed
     * here.
     */
    fun getDriverSsoUser(username: String = PreferencesHelper.getInstance().currentUser): Completable =
            loginInteractor.getDriverSsoUser(username)

    fun getFleetSsoUser(username: String = PreferencesHelper.getInstance().currentUser): Completable =
            loginInteractor.getFleetSsoUser(username)
}
