/*
 * Sends the temporary-password change request through ModifyProfileApi and returns the response
 * stream unchanged.
 */
package com.branetor.mobile.drivers.resetPass.repo

import com.branetor.mobile.commoncomponents.client.api.ModifyProfileApi
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeTempPasswordRequest
import com.branetor.mobile.commoncomponents.client.net.DriverService
import io.reactivex.rxjava3.core.Observable

class ResetPassRepoImpl : ResetPassRepository {
    /**
     * The API client is requested from DriverService.getOauth on every call rather than stored. No
     * schedulers are applied, so the caller chooses threading.
     */
    override fun changeTempPassword(request: ChangeTempPasswordRequest): Observable<ChangePasswordResponse> =
        DriverService.getOauth(ModifyProfileApi::class.java).changeTempPassword(request)
}
