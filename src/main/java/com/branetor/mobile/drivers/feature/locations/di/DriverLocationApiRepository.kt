/*
 * Adds a company-settings request to the shared location API repository, using values from driver
 * preferences.
 */
package com.branetor.mobile.drivers.feature.locations.di

import com.branetor.mobile.commoncomponents.client.api.SettingsApi
import com.branetor.mobile.commoncomponents.client.model.CompanySettingsResponse
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class DriverLocationApiRepository internal constructor(private val pref: DriverPreferencesHelper) : LocationApiRepository(pref) {

    /**
     * The getter builds a new request on every read; company id comes from the preferences
     * singleton while business type and current user come from the injected instance, and
     * observeOn moves downstream work to IO.
     */
    val companySettings: Observable<CompanySettingsResponse>
        get() =
            DriverService.getNoOauth(SettingsApi::class.java).getCompanySettings(DriverPreferencesHelper.getInstance().driverProfile.companyId, pref.driverProfile.businessType, pref.currentUser)
                .observeOn(Schedulers.io())
}
