/*
 * Declares the Room database with a log table and a favorite-location table, each reached through
 * its own DAO.
 */
package com.branetor.mobile.commoncomponents.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.branetor.mobile.commoncomponents.db.dao.LocationFavoriteDao
import com.branetor.mobile.commoncomponents.db.dao.LogDao
import com.branetor.mobile.commoncomponents.db.pojo.LocationFavoriteData
import com.branetor.mobile.commoncomponents.db.pojo.LogData

/**
 * Changing either entity needs a higher version, and existing on-device databases then need a
 * migration where the database is built.
 */
@Database(entities = [LogData::class, LocationFavoriteData::class], version = 2)
@TypeConverters(Converters::class)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao
    abstract fun locationFavoriteDao(): LocationFavoriteDao
}
