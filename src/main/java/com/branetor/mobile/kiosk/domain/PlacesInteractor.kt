/*
 * Turns Places lookups into MaintenanceLocationSearch queries, each with a fixed radius of 120.
 * findPlace fetches one place by id, fails the stream on an unsuccessful response, and then maps
 * the place. findLocationsByCurrentPlace passes each result of the repository's current-place
 * lookup to the createMaintenanceSearch overload that matches its type.
 */
package com.branetor.mobile.kiosk.domain

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocationSearch
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.kiosk.reporsitory.PlacesRepository
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.math.BigDecimal
import javax.inject.Inject

class PlacesInteractor @Inject constructor(private val placesRepo: PlacesRepository) {

    fun findPlace(placeId: String): Observable<MaintenanceLocationSearch> {
        return placesRepo.findPlace(placeId)
                .map {
                    // Throwing inside map ends the stream with onError, so subscribers see an
                    // IOException with no message for a failed lookup.
                    if (!it.isSuccessful)
                        throw IOException()
                    it.result
                }
                .map { result -> result.place }
                .map { createMaintenanceSearch(it) }
    }

    fun findLocationsByCurrentPlace(location: LatLng): Observable<MaintenanceLocationSearch> {
        return placesRepo.findCurrentPlace(location)
                .map { createMaintenanceSearch(it) }
    }

    /**
     * Fills one field, chosen by the first matching place type in the order postal code, locality,
     * first-level administrative area. A place with none of these types, or with null types,
     * yields a search that carries only the radius.
     */
    private fun createMaintenanceSearch(place: Place): MaintenanceLocationSearch {
        val maintenanceLocationSearch = MaintenanceLocationSearch()
        if (place.placeTypes?.contains(PlaceTypes.POSTAL_CODE) == true) {
            maintenanceLocationSearch.zip = place.displayName.toString()
        } else if (place.placeTypes?.contains(PlaceTypes.LOCALITY) == true) {
            maintenanceLocationSearch.city = place.displayName.toString()
            // The state is the first word after the first comma, e.g. "Reading, PA 19607, USA" ->
            // "PA". An address with no comma leaves the state unset.
            maintenanceLocationSearch.state = place.formattedAddress?.split(",")?.getOrNull(1)?.trim()?.split(" ")?.get(0)
        } else if (place.placeTypes?.contains(PlaceTypes.ADMINISTRATIVE_AREA_LEVEL_1) == true) {
            // A state-level place stores the abbreviation from Util.getAbbreviationByState, not
            // its display name.
            maintenanceLocationSearch.state = Util.getAbbreviationByState(place.displayName.toString())
        }
        // The radius is set after the branches, so every search gets it whichever branch ran.
        maintenanceLocationSearch.radius = BigDecimal(120)
        return maintenanceLocationSearch
    }

    /**
     * The Address overload copies only the postal code, which Address can report as null, leaving
     * a search without a zip.
     */
    private fun createMaintenanceSearch(place: Address): MaintenanceLocationSearch {
        val maintenanceLocationSearch = MaintenanceLocationSearch()
        maintenanceLocationSearch.zip = place.postalCode
        maintenanceLocationSearch.radius = BigDecimal(120)
        return maintenanceLocationSearch
    }
}
