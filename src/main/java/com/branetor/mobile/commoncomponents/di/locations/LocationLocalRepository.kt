/*
 * Manages favorite locations through two sources. Membership checks, inserts and deletes go to the
 * Room DAO, keyed by locationId. Reads of lists come from the in-memory Util.favorites list
 * instead.
 */
package com.branetor.mobile.commoncomponents.di.locations

import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.db.dao.LocationFavoriteDao
import com.branetor.mobile.commoncomponents.db.pojo.LocationFavoriteData
import com.branetor.mobile.commoncomponents.util.Util

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Repository to manage locally stored favorite locations **/
class LocationLocalRepository(private val db: LocationFavoriteDao) {

    /**
     * fromCallable defers subList until subscription. The start index is inclusive and the end
     * exclusive, so on a 5-item list getRange(0, 3) gives the first three. Out-of-range indices
     * surface as a Single error.
     */
    fun getRange(start: Int, end: Int): Single<List<LocationDetails>> {
        return Single.fromCallable { Util.favorites.subList(start, end) }
    }


    /** Check is location available in Favorites **/
    fun isLocationInFavorite(details: LocationDetails): Single<Boolean> {
        // Any error from the lookup, including a missing row, becomes false. A null locationId
        // throws at the call itself, before any Single exists.
        return db.getById(details.locationId!!).map { true }
                .onErrorReturnItem(false)
    }


    fun addToFavorite(details: List<LocationDetails>): Maybe<Unit> {
        return db
                .insert(details.map {
                    // Only the locationId is stored; the other details are not persisted.
                    LocationFavoriteData(it.locationId)
                })
    }

    fun deleteFromFavorite(details: LocationDetails): Single<Unit> {
        return db.delete(LocationFavoriteData(details.locationId!!))
    }

    fun clearAll(): Single<Unit> {
        return db.deleteAll()
    }

    fun getAll(): Single<List<LocationDetails>> {
        return Single.fromCallable { Util.favorites }
    }

}
