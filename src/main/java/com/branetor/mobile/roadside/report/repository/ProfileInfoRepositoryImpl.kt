package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ProfileInfoRepositoryImpl @Inject constructor(private val prefs: PreferencesHelper) : ProfileInfoRepository {
    override fun updateProfile(request: UpdateProfileRequest): Observable<DriverResponse> {
        // prefs.currentUser is read at call time and passed together with request. getNoOauth selects
        // the DriverService client for calls that go without OAuth.
        return DriverService.getNoOauth(SelfProfileApi::class.java)
                .updateSelfProfile(prefs.currentUser, request)
    }
}
