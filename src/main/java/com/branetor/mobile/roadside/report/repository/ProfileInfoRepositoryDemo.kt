package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

class ProfileInfoRepositoryDemo : ProfileInfoRepository {
    override fun updateProfile(request: UpdateProfileRequest): Observable<DriverResponse> {
        // Ignores request and emits an empty DriverResponse after one second. delay runs on RxJava's
        // computation scheduler by default.
        return Observable.just(DriverResponse()).delay(1, TimeUnit.SECONDS)
    }
}
