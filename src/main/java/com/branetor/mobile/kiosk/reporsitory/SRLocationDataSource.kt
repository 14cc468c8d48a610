/*
 * Searches maintenance locations through a country-specific MaintenanceLocationsApi client and
 * returns the untyped response, which the repository converts.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.api.MaintenanceLocationsApi
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocationSearch
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Observable

class SRLocationDataSource {

    fun findLocation(
        search: MaintenanceLocationSearch
    ): Observable<Any> {
        // The country comes from the stored driver profile and is read on every call; it falls
        // back to "us" when it is null.
        val country = PreferencesHelper.getInstance().driverProfile.country ?: "us"

        return DriverService.getNoProxyWithCountry(MaintenanceLocationsApi::class.java, country)
            .findMaintenanceLocation(search)
    }
}
