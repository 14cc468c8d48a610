/*
 * Defines data access for the settings screens. Network operations for profile, account, username,
 * password and login return RxJava Observables. Synchronous methods read and write locally stored
 * state: the current user, driver and co-driver profiles, countries, HoS support and the distance
 * unit.
 */
package com.branetor.eldmain.settings.data

import com.branetor.mobile.commoncomponents.client.model.ChangePasswordRequest
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameRequest
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameResponse
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.Login
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.model.UserInfo
import io.reactivex.rxjava3.core.Observable

interface SettingsRepository {
    /**
     * In the shown implementation the userName argument is not used, and the stored current user
     * keys the request instead.
     */
    fun getSelfProfile(userName: String): Observable<DriverResponse>
    fun updateSelfProfile(userName: String, driverProfile: UpdateProfileRequest): Observable<DriverResponse>
    fun deactivateAccount(userName: String, userInfo: UserInfo): Observable<DriverResponse>
    fun changeUsername(request: ChangeUsernameRequest): Observable<ChangeUsernameResponse>
    /**
     * Takes only the password; the user name comes from stored state in the shown implementation.
     */
    fun login(pass: String): Observable<Login>
    fun changePass(request: ChangePasswordRequest): Observable<ChangePasswordResponse>
    fun saveToken(login: Login)
    fun getCurrentUser(): String
    fun saveDriver(data: DriverProfile?)
    fun getCountries(): List<String>
    fun getSavedDriver(): DriverProfile
    fun getSavedCoDriver(): DriverProfile
    fun hasHoSSupport(): Boolean
    fun logOutCoDriver()
    fun isSavedUnitMiles(): Boolean
    fun setUnitValue(miles: Boolean)
    fun setSelectedCountry(country: String)

}
