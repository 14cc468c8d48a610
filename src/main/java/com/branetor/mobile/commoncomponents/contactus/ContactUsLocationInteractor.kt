/*
 * Builds a nearest-location query for service locations around a coordinate and hands it to
 * ContactUsLocationRepository, returning its Observable unchanged. The query asks only for the
 * SERVICE type, uses a fixed radius and sets every fuel and parking filter to false.
 */
package com.branetor.mobile.commoncomponents.contactus

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.model.GpsLocation
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchNearestResult
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

class ContactUsLocationInteractor @Inject constructor(
    private val repo: ContactUsLocationRepository
) {

    fun findServiceLocationByCoords(latLng: LatLng): Observable<LocationSearchNearestResult> {
        val search = LocationSearch()

        val type = LocationTypeValue()
        type.type = LocationTypeValue.TypeEnum.SERVICE

        // Clearing the list first keeps SERVICE as the only type, whatever the new LocationSearch
        // starts with.
        search.locationType.clear()
        search.locationType.add(type)

        search.gpsLocation = GpsLocation()
        // BigDecimal(Double) keeps the exact binary value of the double, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625 rather than 0.1.
        search.gpsLocation?.latitude = BigDecimal(latLng.latitude)
        search.gpsLocation?.longitude = BigDecimal(latLng.longitude)
        search.radius = BigDecimal(15)

        search.fuelTypeCng = false
        search.fuelTypeDiesel = false
        search.fuelTypeGas = false
        search.hasParking = false

        return repo.getServiceLocationByGps(search)
    }
}
