/*
 * Declares the two lookups the forgot screens need, recovering a user name from a request and
 * fetching a password profile by user name, both as Observables.
 */
package com.branetor.mobile.drivers.forgot.repo

import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordProfileResponse
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameRequest
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameResponse
import io.reactivex.rxjava3.core.Observable

interface ForgotRepository {
    fun forgotUsername(request: ForgotUserNameRequest): Observable<ForgotUserNameResponse>

    fun getForgotPasswordProfile(userName: String): Observable<ForgotPasswordProfileResponse>

}
