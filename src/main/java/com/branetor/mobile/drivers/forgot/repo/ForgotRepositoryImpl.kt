/*
 * Implements ForgotRepository by forwarding each call to a ForgotApi obtained from
 * DriverService.getOauth, with no caching or mapping of the responses.
 */
package com.branetor.mobile.drivers.forgot.repo

import com.branetor.mobile.commoncomponents.client.api.ForgotApi
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordProfileResponse
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameRequest
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameResponse
import com.branetor.mobile.commoncomponents.client.net.DriverService
import io.reactivex.rxjava3.core.Observable

class ForgotRepositoryImpl : ForgotRepository {

    override fun forgotUsername(request: ForgotUserNameRequest): Observable<ForgotUserNameResponse> {
        // getOauth is called on every request, and the API object is not kept in a field.
        return DriverService.getOauth(ForgotApi::class.java).forgotUsername(request)
    }

    /**
     * The user name is passed through unchanged, with no empty or blank check here.
     */
    override fun getForgotPasswordProfile(userName: String): Observable<ForgotPasswordProfileResponse> {
        // Same forwarding pattern as forgotUsername, through the OAuth ForgotApi.
        return DriverService.getOauth(ForgotApi::class.java)
            .getForgotPasswordProfile(userName)
    }
}
