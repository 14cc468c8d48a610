/*
 * Stores and reads the maintenance location through the injected PreferencesHelper, which both
 * methods cast to DriverPreferencesHelper; any other helper type throws ClassCastException inside
 * fromCallable, which subscribers receive as onError.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LocalLocationRepositoryImpl @Inject constructor(private val pref: PreferencesHelper) :
    LocalLocationRepository {

    override fun saveLocationLocally(location: MaintenanceLocation): Observable<Boolean> {
        return Observable.fromCallable {
            (pref as DriverPreferencesHelper).saveMaintenanceLocation(location)
            // The emitted true only means saveMaintenanceLocation returned without throwing.
            true
        }
    }

    override fun getSavedLocation(): Observable<MaintenanceLocation> {
        // If no location is stored and this returns null, RxJava 3's fromCallable signals a
        // NullPointerException instead of emitting.
        return Observable.fromCallable {
            (pref as DriverPreferencesHelper).maintenanceLocation
        }
    }
}
