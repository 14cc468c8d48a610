/*
 * Implements SettingsRepository by forwarding network operations to API interfaces from
 * DriverService.getNoOauth, or from Service.createServiceLogin for login, and local state to
 * PreferencesHelper. Each of the six network calls is keyed by the stored current user, not by any
 * user name passed in. The Observables are returned without being subscribed here, so callers
 * decide when the requests run.
 */
package com.branetor.eldmain.settings.data

import androidx.compose.runtime.internal.StabilityInferred
import com.branetor.mobile.commoncomponents.client.api.AuthApi
import com.branetor.mobile.commoncomponents.client.api.DriversApi
import com.branetor.mobile.commoncomponents.client.api.ModifyProfileApi
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordRequest
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameRequest
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameResponse
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.client.model.LoginRequest
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.model.UserInfo
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Observable

/**
 * Local state goes through the injected preferencesHelper, but changeUsername reads the user from
 * PreferencesHelper.getInstance() instead.
 */
@StabilityInferred(parameters = 0)
class SettingsRepositoryImpl(val preferencesHelper: PreferencesHelper): SettingsRepository {
    override fun getSelfProfile(userName: String): Observable<DriverResponse> {
        return DriverService.getNoOauth(SelfProfileApi::class.java).getSelfProfile(getCurrentUser())
    }

    override fun updateSelfProfile(userName: String, driverProfile: UpdateProfileRequest): Observable<DriverResponse> {
        // The reset runs on every update when this method is called, before the request Observable
        // is even created, so it happens whether or not the result is later subscribed.
        Service.resetCache(SelfProfileApi::class.java)
        return DriverService.getNoOauth(SelfProfileApi::class.java).updateSelfProfile(getCurrentUser(), driverProfile)
    }

    override fun deactivateAccount(userName: String, userInfo: UserInfo): Observable<DriverResponse> {
        val name = getCurrentUser()
        // The passed userInfo is discarded and a new UserInfo is built from the same stored user
        // that keys the request, so both names always match.
        return DriverService.getNoOauth(DriversApi::class.java).deactivateUser(name, UserInfo(name))
    }

    override fun changeUsername(request: ChangeUsernameRequest): Observable<ChangeUsernameResponse> {
        return DriverService.getNoOauth(ModifyProfileApi::class.java).changeUserName(PreferencesHelper.getInstance().currentUser, request)
    }

    override fun login(pass: String): Observable<Login> {
        // The request carries the fixed action "GET", the stored current user and the given
        // password; login uses Service.createServiceLogin rather than the no-OAuth driver service.
        val loginRequest = LoginRequest().apply {
            action = "GET"
            userName = preferencesHelper.currentUser
            setPassword(pass)
        }
        return Service.createServiceLogin(AuthApi::class.java).login(loginRequest)
    }

    override fun changePass(request: ChangePasswordRequest): Observable<ChangePasswordResponse> {
        return DriverService.getNoOauth(ModifyProfileApi::class.java).changePassword(preferencesHelper.getCurrentUser(),request)
    }

    override fun saveToken(login: Login) {
        preferencesHelper.saveToken(login)
    }

    override fun getCurrentUser(): String {
        return preferencesHelper.currentUser
    }

    override fun saveDriver(data: DriverProfile?) {
        preferencesHelper.saveDriverProfile(data)
    }

    override fun getCountries(): List<String> {
        return preferencesHelper.countries
    }

    override fun getSavedDriver(): DriverProfile {
        return preferencesHelper.driverProfile
    }

    override fun getSavedCoDriver(): DriverProfile {
        return preferencesHelper.coDriverProfile
    }

    override fun hasHoSSupport(): Boolean {
        return preferencesHelper.hasHoSSupport()
    }

    override fun logOutCoDriver() {
        preferencesHelper.logoutCoDriver()
    }

    override fun isSavedUnitMiles(): Boolean {
        return preferencesHelper.isMiles
    }

    /**
     * Stores the unit as a boolean, where true means miles; isSavedUnitMiles reads it back.
     */
    override fun setUnitValue(miles: Boolean) {
        preferencesHelper.setUMiles(miles)
    }

    override fun setSelectedCountry(country: String) {
        preferencesHelper.setCountry(country)
    }
}
