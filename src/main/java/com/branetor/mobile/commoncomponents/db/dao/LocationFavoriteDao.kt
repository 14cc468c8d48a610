/*
 * Gives RxJava access to the favorite-location table: favorites are inserted as a batch, removed
 * singly or all together, and read whole or by location id.
 */
package com.branetor.mobile.commoncomponents.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.branetor.mobile.commoncomponents.db.pojo.LocationFavoriteData

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import kotlin.Unit

@Dao
interface LocationFavoriteDao {

    @Insert
    fun insert(data: List<LocationFavoriteData>): Maybe<Unit>

    @Delete
    fun delete(id: LocationFavoriteData): Single<Unit>

    @Query("DELETE from LocationFavoriteData")
    fun deleteAll(): Single<Unit>

    @Query("SELECT * FROM LocationFavoriteData")
    fun getAll(): Single<List<LocationFavoriteData>>

    /**
     * Under Room's RxJava rules this Single fails with EmptyResultSetException when no row has the
     * id.
     */
    @Query("SELECT * FROM LocationFavoriteData WHERE locationId = :id")
    fun getById(id: Int): Single<LocationFavoriteData>

}
