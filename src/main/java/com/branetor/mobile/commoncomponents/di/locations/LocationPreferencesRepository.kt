/*
 * Wraps PreferencesHelper so callers read and write persisted location settings through RxJava
 * types. Most reads are deferred with fromCallable until subscription. The two company-settings
 * methods read synchronously and are not open, unlike the rest, which subclasses may override.
 */
package com.branetor.mobile.commoncomponents.di.locations

import com.branetor.mobile.commoncomponents.client.model.CompanySettings
import com.branetor.mobile.commoncomponents.client.model.CompanySettingsResponse
import com.branetor.mobile.commoncomponents.client.model.CustomerDetails
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * I.e. almost static/non-mutable data that persist between sessions.
 */
open class LocationPreferencesRepository(protected val preferencesHelper: PreferencesHelper) {
    open fun isRadiusInMiles(): Observable<Boolean> = Observable.fromCallable { preferencesHelper.isMiles }

    open fun saveLocationSearch(search: LocationSearch): Observable<Unit> = Observable.fromCallable {
        preferencesHelper.saveLocationSearch(search)
    }

    open fun loadLocationSearch(): Observable<LocationSearch> = Observable.fromCallable {
        preferencesHelper.locationSearch
    }

    open fun loadDriverProfile(): Observable<DriverProfile> = Observable.fromCallable {
        preferencesHelper.driverProfile
    }

    /**
     * Returns null when the driver profile has no company info.
     */
    fun loadCompanySettings(): List<CompanySettings>? =
        preferencesHelper.driverProfile.companyInfo?.companySettings

    fun loadCompanySettingsResponse(): CompanySettingsResponse? =
        preferencesHelper.companySettingsResponse

    open fun loadCountry(): Observable<String> = Observable.fromCallable {
        preferencesHelper.country
    }

    open fun loadDefaultCustomer(): Observable<CustomerDetails> = Observable.fromCallable {
        preferencesHelper.defaultCustomer
    }

    /**
     * Emits true until filterTooltipClosed has stored the shown flag, and false from then on.
     */
    open fun showFilterTooltip(): Single<Boolean> = Single.fromCallable { !preferencesHelper.isFilterPopupShown }

    /**
     * Must run after the tooltip is dismissed so that later showFilterTooltip calls emit false.
     */
    open fun filterTooltipClosed(): Single<Unit> = Single.fromCallable {
        preferencesHelper.setIsFilterPopupShown(true)
    }
}
