/*
 * Gives the fuel receipt screens one entry point to the network and to stored driver data. Network
 * calls go to the receipts, self-profile and unit validation APIs and return RxJava Observables
 * that do nothing until the caller subscribes. Stored data comes through two preference holders:
 * the injected FeaturePreferencesHelper, and the PreferencesHelper singleton, which also supplies
 * the current user for profile and recent-unit calls. Two methods reset a cache before they build
 * their request.
 */
package com.branetor.mobile.fuelreceipts.di

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.model.HistoryResponse
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import java.util.ArrayDeque

class FuelReceiptInteractor(
    private val receiptsApi: ReceiptsApi,
    private val selfProfileApi: SelfProfileApi,
    private val validationApi: UnitNumberValidationApi,
    private val prefs: FeaturePreferencesHelper,
) {
    fun getProfileReceiptHistory(): Observable<HistoryResponse> {
        // The reset runs before the Observable is created, so it is already in effect when the
        // history request is built.
        ServiceProxy.resetCacheForNextCall()
        return receiptsApi.profileReceiptHistory()
    }

    fun validateVehicle(number: String): Observable<ValidateVehicleResponse> {
        return validationApi.validateVehicle(number)
    }

    fun submitFuelReceipt(receipt: FuelReceipt): Observable<Int> {
        return receiptsApi.submitFuelReceipt(receipt)
    }

    fun imageUpload(fuelReceiptId: Int, part: MultipartBody.Part): Observable<Boolean> {
        return receiptsApi.imageUpload(fuelReceiptId, part)
    }

    fun updateUserProfile(request: UpdateProfileRequest): Observable<DriverResponse> {
        // The self-profile cache is reset before the update request, so the update is issued only
        // after that reset.
        Service.resetCache(SelfProfileApi::class.java)
        // The user key is read from the singleton at call time, so the request goes to whichever
        // user is current when this method runs.
        return selfProfileApi.updateSelfProfile(PreferencesHelper.getInstance().currentUser, request)
    }

    fun getUpdatedProfile(): Observable<DriverResponse> {
        return selfProfileApi.getSelfProfile(PreferencesHelper.getInstance().currentUser)
    }

    fun saveDriverProfile(profileInfo: DriverProfile?) {
        PreferencesHelper.getInstance().saveDriverProfile(profileInfo)
    }

    fun getDriverProfile() = PreferencesHelper.getInstance().driverProfile

    fun getValidationSettings() = PreferencesHelper.getInstance().validationSettings

    /**
     * Reads through the stored driver profile each time, so it reflects the latest
     * saveDriverProfile call.
     */
    fun getCustomerNumbers() = PreferencesHelper.getInstance().driverProfile.customerNumbers

    fun getFuelQuantityMax(): Double? {
        return getValidationSettings().fuelQuantityMax
    }

    fun getFuelPriceMax(): Double? {
        return getValidationSettings().fuelPriceMax
    }

    fun getDriverId(): Int? {
        return prefs.getUserProfile().driverId
    }

    fun getDriverCustomer(): CustomerNumber {
        return prefs.getDriverCustomer()
    }

    fun getDefaultUnit(): UnitDetails? {
        // add appends at the tail and pop removes from the head, so pop returns TRACTOR, the first
        // value added. The lookup is made for that category alone.
        val stack = ArrayDeque<UnitDetails.CategoryEnum>()
        stack.add(UnitDetails.CategoryEnum.TRACTOR)
        stack.add(UnitDetails.CategoryEnum.TRUCK)
        stack.add(UnitDetails.CategoryEnum.OTHER)
        return prefs.getDefaultUnit(stack.pop())
    }

    fun saveRecentUnit(unitNumber: String) {
        // Recent units are stored per user, keyed by the singleton's current user, while the
        // storage itself goes through the injected prefs.
        prefs.saveRecentUnit(PreferencesHelper.getInstance().currentUser, unitNumber)
    }

    fun getRecentUnits(): Set<String> {
        // Uses the same current-user key as saveRecentUnit, so it returns only the units saved for
        // that user.
        return prefs.getRecentUnit(PreferencesHelper.getInstance().currentUser)
    }
}
