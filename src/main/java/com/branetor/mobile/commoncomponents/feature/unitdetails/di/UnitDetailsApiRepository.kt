/*
 * Wraps the REST calls behind the unit-details screens. Five unit lookups go to UnitsApi, keyed by
 * unit number, and two driver-profile calls go to SelfProfileApi through DriverService's non-OAuth
 * client. Each method looks up its service on every call and returns that Observable untouched, so
 * threading, retries and error handling are left to subscribers. Profile updates read the
 * signed-in user from the PreferencesHelper singleton and send a request built field by field from
 * the given DriverProfile.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.ServiceSummaryPage
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.model.VehicleInformationResponse
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

open class UnitDetailsApiRepository {

    fun getActiveSOSreports(unitNumber: String): Observable<SosDetails> =
            Service.getService(UnitsApi::class.java).getUnitActiveSosReport(unitNumber)

    /**
     * A null latitude or longitude is forwarded as null; no location defaulting happens here.
     */
    fun getUnitDetailsInfo(unitNumber: String, latitude: BigDecimal?, longitude: BigDecimal?, includeFindATruck: Boolean): Observable<UnitDetails> =
        Service.getService(UnitsApi::class.java).getUnitDetails(unitNumber, latitude, longitude, includeFindATruck)

    /**
     * Page number and size pass through unchecked, so the paging base and limits are whatever
     * UnitsApi accepts.
     */
    fun getUnitSOShistory(unitNumber: String, pageNumber: Int, pageSize: Int): Observable<SosSummaryPage> =
            Service.getService(UnitsApi::class.java).getUnitSosHistory(unitNumber, pageNumber, pageSize)

    fun getUnitServiceHistory(unitNumber: String, pageNumber: Int, pageSize: Int): Observable<ServiceSummaryPage> =
            Service.getService(UnitsApi::class.java).getUnitServiceHistory(unitNumber, pageNumber, pageSize)

    fun getUnitVehicleOrientations(unitNumber: String): Observable<VehicleInformationResponse>
            = Service.getService(UnitsApi::class.java).getUnitVehicleOrientation(unitNumber)

    /**
     * Resets Service's cached SelfProfileApi when this method is called, before the returned
     * Observable is subscribed. The user in the request path comes from PreferencesHelper, not
     * from driverProfile.userName, so the two can differ.
     */
    fun updateProfile(driverProfile: DriverProfile): Observable<DriverResponse> {
        Service.resetCache(SelfProfileApi::class.java)

        var user = PreferencesHelper.getInstance().currentUser
        return DriverService.getNoOauth(SelfProfileApi::class.java).updateSelfProfile(user, createUpdateUserObj(driverProfile))
    }

    fun getSelfProfile(userName: String): Observable<DriverResponse> {
        return DriverService.getNoOauth(SelfProfileApi::class.java).getSelfProfile(userName)
    }

    /**
     * Copies fourteen DriverProfile fields one to one, nulls included. Any other
     * UpdateProfileRequest property keeps its constructor default, so a new profile field must be
     * added here to be sent.
     */
    private fun createUpdateUserObj(selfProfile: DriverProfile) : UpdateProfileRequest {
        val req = UpdateProfileRequest()
        req.country = selfProfile.country
        req.givenName= selfProfile.givenName
        req.surName= selfProfile.surName
        req.email= selfProfile.email
        req.deactivated= selfProfile.deactivated
        req.driverLicense= selfProfile.driverLicense
        req.phone= selfProfile.phone
        req.driverStatus= selfProfile.driverStatus
        req.middleName= selfProfile.middleName
        req.role= selfProfile.role
        req.driverSettings = selfProfile.driverSettings
        req.driverLicenseState = selfProfile.driverLicenseState
        req.driverLicenseCountry = selfProfile.driverLicenseCountry
        req.userName = selfProfile.userName
        return req
    }
}
