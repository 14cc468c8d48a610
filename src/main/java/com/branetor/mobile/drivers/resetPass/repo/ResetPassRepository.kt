/*
 * Interface for the temporary-password change call, bound to ResetPassRepoImpl by
 * ResetPassRepoModule.
 */
package com.branetor.mobile.drivers.resetPass.repo

import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeTempPasswordRequest
import io.reactivex.rxjava3.core.Observable

interface ResetPassRepository {
    fun changeTempPassword(request: ChangeTempPasswordRequest): Observable<ChangePasswordResponse>
}
