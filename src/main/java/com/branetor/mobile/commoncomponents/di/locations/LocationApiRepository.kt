/*
 * Wraps the remote location and favorites endpoints. Each method builds its API through
 * Service.noProxy and returns that call's Observable, so callers choose the scheduler and
 * subscription. Favorite calls are scoped to the current user read from PreferencesHelper. The
 * methods are open, so a subclass can replace any single call.
 */
package com.branetor.mobile.commoncomponents.di.locations

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.client.api.LocationsApi
import com.branetor.mobile.commoncomponents.client.api.NearestLocationApi
import com.branetor.mobile.commoncomponents.client.api.UsersApi
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationDetailsPage
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchNearestResult
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.API_PAGE_SIZE

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

import okhttp3.ResponseBody

/** Repository helper for Network API communication **/
open class LocationApiRepository(
        protected val preferencesHelper: PreferencesHelper) {

    var c2: Int = 0
    var count: Int = 0

    open fun deleteFromFavorite(details: LocationDetails): Observable<ResponseBody> {
        // The user comes from the injected helper. The location is identified only by
        // details.locationId.
        return Service.noProxy(UsersApi::class.java).deleteFavoriteLocation(preferencesHelper.currentUser,
                details.locationId)
    }

    open fun addToFavorite(details: LocationDetails): Observable<LocationDetails> {
        return Service.noProxy(UsersApi::class.java)
                .saveFavoriteLocation(PreferencesHelper.getInstance().currentUser, details.locationId)
    }

    open fun findLocationsWithAccountCode(search: LocationSearch): Observable<LocationSearchResult> {
        return Service.noProxy(LocationsApi::class.java).findLocationsWithAccountCode(search)
    }


    open fun findLocation(search: LocationSearch): Observable<LocationSearchResult> {
        return Service.noProxy(LocationsApi::class.java).findLocation(search)
    }

    /**
     * Goes through NearestLocationApi rather than LocationsApi and yields the nearest-result
     * model.
     */
    open fun findNearestLocation(search: LocationSearch): Observable<LocationSearchNearestResult> {
        return Service.noProxy(NearestLocationApi::class.java)
                .findLocation(search)
    }


    /**
     * When there is no default customer, an empty string is sent as the customer number.
     */
    open fun getFavoritesLocations(latLng: LatLng?, page: Int): Observable<LocationDetailsPage> {
        val customerNumber = PreferencesHelper.getInstance().defaultCustomer.customer?.customerNumber ?: ""
        return Service.noProxy(UsersApi::class.java)
                .getFavoriteLocations(PreferencesHelper.getInstance().currentUser,
                        latLng?.latitude?.toString()?.let { BigDecimal(it) },
                        latLng?.longitude?.toString()?.let { BigDecimal(it) },
                        page, API_PAGE_SIZE, customerNumber)
                .retry(1)
    }


}
