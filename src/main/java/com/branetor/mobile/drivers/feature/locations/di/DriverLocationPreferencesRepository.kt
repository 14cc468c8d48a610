/*
 * Extends the shared location preferences repository with saving, deferred loading and removal of
 * a company settings response, all through the inherited preferencesHelper.
 */
package com.branetor.mobile.drivers.feature.locations.di

import com.branetor.mobile.commoncomponents.client.model.CompanySettingsResponse
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import io.reactivex.rxjava3.core.Observable

class DriverLocationPreferencesRepository(pref: PreferencesHelper) :
    LocationPreferencesRepository(pref) {

    fun saveSettings(settings: CompanySettingsResponse) {
        this.preferencesHelper.saveCompanySettingsResponse(settings)
    }

    fun loadLastCustomerSettings(): Observable<CompanySettingsResponse> {
        // The read is deferred until subscription, so each subscriber gets whatever is stored at
        // that moment.
        return Observable.fromCallable { preferencesHelper.companySettingsResponse }
    }

    fun resetCustomerSettings() {
        preferencesHelper.removeCompanySettingsResponse()
    }
}
