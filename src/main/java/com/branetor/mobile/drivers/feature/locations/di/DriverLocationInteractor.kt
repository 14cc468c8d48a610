/*
 * Extends the shared location interactor so every search is first adjusted by company settings and
 * the driver profile before the base search runs. Settings are read from the preferences
 * repository and, when that fails, fetched from the API and saved back. The search object is
 * mutated in place and passed on, so callers holding it see the changed fields.
 */
package com.branetor.mobile.drivers.feature.locations.di

import android.annotation.SuppressLint
import com.branetor.mobile.commoncomponents.client.model.CompanySettingsResponse
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository
import io.reactivex.rxjava3.core.Observable

class DriverLocationInteractor internal constructor(private val apiRepository: DriverLocationApiRepository,
                                                    dbRepository: LocationLocalRepository,
                                                    private val placesRepo: PlacesRepository,
                                                    private val prefRepository: DriverLocationPreferencesRepository)
    : LocationInteractor(apiRepository, dbRepository, placesRepo, prefRepository) {

    /**
     * Runs once per interactor instance, before any search can load settings.
     */
    init {
        prefRepository.resetCustomerSettings()
    }

    /**
     * Any error from the stored settings, not only a missing entry, switches to the API request;
     * each API response is saved before it is emitted.
     */
    fun loadCustomerSettings(): Observable<CompanySettingsResponse> =
            prefRepository.loadLastCustomerSettings().onErrorResumeWith(apiRepository.companySettings.doOnNext({ settingsResponse -> prefRepository.saveSettings(settingsResponse) }))


    override fun performSearch(search: LocationSearch): Observable<LocationSearchResult> {
        return loadCustomerSettings()
                .flatMap { companySettingsResponse -> updateSearch(companySettingsResponse, search) }
                .flatMap { locationSearch -> super.performSearch(locationSearch) }
    }

    @SuppressLint("CheckResult")
    private fun updateSearch(companySettings: CompanySettingsResponse, locationSearchWithPresets: LocationSearch): Observable<LocationSearch> {
        return prefRepository.loadDriverProfile().flatMap { driverProfile ->
            Observable.fromCallable {
                // Starts true so the driver's default customer number is applied unless
                // VIEW_FUEL_PRICES is NONE. The lookup runs inside the loop, so order matters:
                // with default number 123, settings [VIEW_BRANETOR_LOCATIONS,
                // VIEW_FUEL_PRICES=NONE] set customerNumber to 123 on the first pass and clear it
                // on the second, and it stays cleared unless a later VIEW_FUEL_PRICES entry has
                // another value.
                var pricesByBranetor = true
                if (companySettings.data != null) {
                    for (settings in companySettings.data)
                    {
                        // BRANETOR limits results to Branetor locations; any other value only
                        // clears the non-Branetor-only flag and leaves fuelTypeBranetorOnly as
                        // preset.
                        if ("VIEW_BRANETOR_LOCATIONS" == settings.settingName) {
                            if ("BRANETOR" == settings.settingValue) {
                                locationSearchWithPresets.fuelTypeNonBranetorOnly = false
                                locationSearchWithPresets.fuelTypeBranetorOnly = true
                            } else {
                                locationSearchWithPresets.fuelTypeNonBranetorOnly = false
                            }
                        }
                        if ("VIEW_FUEL_PRICES" == settings.settingName) {
                            if ("NONE" == settings.settingValue) {
                                locationSearchWithPresets.customerNumber = ""
                                locationSearchWithPresets.pricesViewSetting = LocationSearch.PricesViewSettingEnum.NONE
                                pricesByBranetor = false
                            } else if ("BRANETOR" == settings.settingValue) {
                                locationSearchWithPresets.fuelTypeNonBranetorOnly = false
                                locationSearchWithPresets.pricesViewSetting = LocationSearch.PricesViewSettingEnum.BRANETOR
                                pricesByBranetor = true
                            } else {
                                locationSearchWithPresets.pricesViewSetting = LocationSearch.PricesViewSettingEnum.ALL
                                pricesByBranetor = true
                            }
                        }
                        val defaultCustomerNumberOrNull = driverProfile.driverSettings.find{ "DEFAULT_CUSTOMER_NUMBER" == it.settingName}
                        if (defaultCustomerNumberOrNull != null && pricesByBranetor) {
                            locationSearchWithPresets.customerNumber = defaultCustomerNumberOrNull.settingValue
                        }
                    }
                }
                // Applied after all settings, so an empty location type turns off Branetor-only
                // filtering even when VIEW_BRANETOR_LOCATIONS is BRANETOR; with null settings data
                // this is the only change made.
                if (locationSearchWithPresets.locationType.isEmpty()) {
                    locationSearchWithPresets.fuelTypeBranetorOnly = false
                }
                return@fromCallable locationSearchWithPresets
            }
        }
    }
}
