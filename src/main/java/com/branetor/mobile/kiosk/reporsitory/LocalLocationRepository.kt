/*
 * Declares saving and reading a single maintenance location in local storage, each result
 * delivered as an Observable.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import io.reactivex.rxjava3.core.Observable

interface LocalLocationRepository {
    fun saveLocationLocally(location: MaintenanceLocation): Observable<Boolean>
    fun getSavedLocation(): Observable<MaintenanceLocation>
}
