/*
 * Gives the unit-details screens one entry point for unit, SOS, service-history, attachment and
 * driver-profile requests. Every method forwards its arguments unchanged to one of the two
 * injected repositories and returns that Observable as is, adding no threading, caching or
 * mapping. Attachment downloads go to AttachmentsApiRepository, and every other call goes to
 * UnitDetailsApiRepository.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.ServiceSummaryPage
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.model.VehicleInformationResponse

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

import okhttp3.ResponseBody

/**
 * Both repositories come from the scoped module, so they are the same instances that the
 * fragment's subcomponent hands out elsewhere.
 */
open class UnitDetailsInteractor(private val apiRepo: UnitDetailsApiRepository,
                            private val attachmentRepo: AttachmentsApiRepository) {

    fun getUnitDetails(unitNumber: String, latitude: BigDecimal?, longitude: BigDecimal?, includeFindATruck: Boolean): Observable<UnitDetails> =
            apiRepo.getUnitDetailsInfo(unitNumber, latitude, longitude, includeFindATruck)

    fun getActiveSOSreports(unitNumber: String, ): Observable<SosDetails> =
            apiRepo.getActiveSOSreports(unitNumber)

    fun getUnitSOShistory(unitNumber: String, pageNumber: Int, pageSize: Int): Observable<SosSummaryPage> =
            apiRepo.getUnitSOShistory(unitNumber, pageNumber, pageSize)

    fun getUnitServiceHistory(unitNumber: String, pageNumber: Int, pageSize: Int): Observable<ServiceSummaryPage> =
            apiRepo.getUnitServiceHistory(unitNumber, pageNumber, pageSize)

    /**
     * The subscriber must read and close the OkHttp ResponseBody.
     */
    fun getCabCards(attachmentId: Int): Observable<ResponseBody> =
            attachmentRepo.getCabCardsDocument(attachmentId)

    fun getVehicleOrientations(unitNumber: String): Observable<VehicleInformationResponse> =
            apiRepo.getUnitVehicleOrientations(unitNumber)


    /**
     * Inherits updateProfile's side effects: the SelfProfileApi cache reset and the
     * PreferencesHelper user lookup happen on this call.
     */
    fun updateSelfProfile(driverProfile: DriverProfile): Observable<DriverResponse> =
            apiRepo.updateProfile(driverProfile)


    fun getSelfProfile(userName: String): Observable<DriverResponse> =
            apiRepo.getSelfProfile(userName)
}
