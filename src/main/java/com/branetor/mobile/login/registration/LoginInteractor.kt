/*
 * Wraps LoginRepository calls for the login screen: login and SSO lookups pass straight through,
 * while the agreement lookup combines two repository requests into a single list. It keeps no
 * state of its own.
 */
package com.branetor.mobile.login.registration

import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LoginInteractor @Inject constructor(
        private val loginRepository: LoginRepository
) {
    fun getLoginData(userName: String, password: String): Observable<Login> =
            loginRepository.getLoginData(userName, password)


    /**
     * Requests agreement types "1" and "2" and zips their emissions in pairs; an error from either
     * request fails the result. An Agreement with a null id is dropped, so if type 1 has a null id
     * and type 2 has an id, the list holds one item, and if both are null it is empty.
     */
    fun getEulaData(applicationId: String, userId: String, token: String): Observable<ArrayList<Agreement>> = loginRepository.getDocumentNotAgreedTo(applicationId, userId, token, "1")
                .zipWith(loginRepository.getDocumentNotAgreedTo(applicationId, userId, token, "2")
                ) { data1, data2 ->
                    val list = ArrayList<Agreement>()
                    if (data1.id != null) {
                        list.add(data1)                    }
                    if (data2.id != null) {
                        list.add(data2)
                    }
                    list
                }

    /**
     * When no username is given, the default is read from PreferencesHelper each time this is
     * called.
     */
    fun getDriverSsoUser(username: String = PreferencesHelper.getInstance().currentUser): Completable =
            loginRepository.getDriverSsoUser(username)

    fun getFleetSsoUser(username: String = PreferencesHelper.getInstance().currentUser): Completable =
            loginRepository.getFleetSsoUser(username)
}
