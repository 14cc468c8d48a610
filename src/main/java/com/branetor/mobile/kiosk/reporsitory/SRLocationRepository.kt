/*
 * Converts the raw maintenance location search result into typed MaintenanceLocation objects using
 * the shared Jackson mapper.
 */
package com.branetor.mobile.kiosk.reporsitory

import com.fasterxml.jackson.core.type.TypeReference
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocationSearch
import com.branetor.mobile.commoncomponents.singletons.Mapper
import io.reactivex.rxjava3.core.Observable

class SRLocationRepository {
    private val locationDataSource = SRLocationDataSource()

    fun findLocation(search: MaintenanceLocationSearch): Observable<List<MaintenanceLocation>>{
        return locationDataSource.findLocation(search)
            .map {
                // Only an ArrayList payload is converted. Any other shape, such as a map, yields
                // an empty list instead of an error, while convertValue failures reach subscribers
                // as onError.
                if (it is ArrayList<*>){
                    Mapper.get().convertValue(it, object: TypeReference<List<MaintenanceLocation>>(){})
                } else listOf()
            }
    }
}
