/*
 * Builds the network calls behind login: a credential login through AuthApi, agreement lookups
 * through AgreementsApi, and driver or fleet SSO user lookups through SsoApi. The class holds no
 * fields. The SSO calls read the current user and session token from PreferencesHelper.
 */
package com.branetor.mobile.login.registration

import com.branetor.mobile.commoncomponents.client.api.AgreementsApi
import com.branetor.mobile.commoncomponents.client.api.AuthApi
import com.branetor.mobile.commoncomponents.client.api.SsoApi
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.client.model.LoginRequest
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LoginRepository @Inject constructor() {

    /**
     * The request body carries the action "GET" together with the given credentials.
     */
    fun getLoginData(userName: String, password: String): Observable<Login> =
            Service.createServiceLogin(AuthApi::class.java).login(
                    LoginRequest().apply {
                        this.action = "GET"
                        this.userName = userName
                        this.password = password
                    })

    /**
     * The API takes agreementTypeId before userId, which differs from this method's parameter
     * order, so keep the arguments aligned when editing.
     */
    fun getDocumentNotAgreedTo(applicationId: String, userId: String, token: String, agreementTypeId: String) : Observable<Agreement> =
            DriverService.getBase(AgreementsApi::class.java).getDocumentNotAgreedTo(applicationId, agreementTypeId, userId, token)

    /**
     * The "SMSESSION=" value is built from the stored token when this method is called, not later
     * when the Completable is subscribed. A stale Completable therefore keeps the old token.
     */
    fun getDriverSsoUser(username: String = PreferencesHelper.getInstance().currentUser): Completable =
            DriverService.getBase(SsoApi::class.java).driverSsoGetUser("SMSESSION=" + PreferencesHelper.getInstance().token, username)

    /**
     * Uses the same token handling as getDriverSsoUser but goes to the fleet endpoint.
     */
    fun getFleetSsoUser(username: String = PreferencesHelper.getInstance().currentUser): Completable =
            DriverService.getBase(SsoApi::class.java).fleetSsoGetUser("SMSESSION=" + PreferencesHelper.getInstance().token, username)
}
