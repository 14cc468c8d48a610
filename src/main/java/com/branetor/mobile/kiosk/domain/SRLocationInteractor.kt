/*
 * Fetches maintenance locations for a search from the repository and reshapes each emitted list. A
 * location is kept only when its name is present and contains neither MRU nor RAV as a whole word,
 * in any letter case.
 */
package com.branetor.mobile.kiosk.domain

import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocationSearch
import com.branetor.mobile.kiosk.reporsitory.SRLocationRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlin.text.RegexOption.IGNORE_CASE
import org.apache.commons.lang3.BooleanUtils

class SRLocationInteractor @Inject constructor(
    private val locationRepo: SRLocationRepository
) {

    fun findLocations(search: MaintenanceLocationSearch): Observable<List<MaintenanceLocation>> {

        return locationRepo.findLocation(search)
            .map { filterLocations(it) }
    }

    private fun filterLocations(list: List<MaintenanceLocation>): List<MaintenanceLocation> {

        val filteredList = ArrayList<MaintenanceLocation>()

        // Keep only named locations that are not MRU or RAV
        list.forEach {
            // A null name makes the safe call yield null, and isFalse(null) is false, so unnamed
            // entries are dropped. The \b boundaries mean "mru-East" is removed while "MRUX" is
            // kept.
            if (BooleanUtils.isFalse(it.name?.contains("\\bMRU\\b|\\bRAV\\b".toRegex(IGNORE_CASE)))) {
                filteredList.add(it)
            }
        }

        return filteredList
    }

}
