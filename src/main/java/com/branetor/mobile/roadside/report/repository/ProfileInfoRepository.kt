/*
 * Contract for sending an UpdateProfileRequest and receiving the resulting DriverResponse as an
 * RxJava Observable.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest

import io.reactivex.rxjava3.core.Observable

interface ProfileInfoRepository {
    fun updateProfile(request: UpdateProfileRequest): Observable<DriverResponse>
}
