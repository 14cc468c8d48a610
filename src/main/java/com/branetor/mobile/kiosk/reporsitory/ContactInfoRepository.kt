/*
 * Wraps the driver profile stored in PreferencesHelper in an Observable; fromCallable defers the
 * read until subscription, so each subscriber reads the value current at that time.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ContactInfoRepository @Inject constructor(private val prefs: PreferencesHelper) {

    fun loadProfile(): Observable<DriverProfile> {
        return Observable.fromCallable { prefs.driverProfile }
    }
}
