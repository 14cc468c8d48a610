/*
 * Records in a SQLite table which unidentified events a driver has rejected, and reads or deletes
 * those records. The injected helper supplies the database for every call. saveRejectedEvent adds
 * one row per call and stamps creation and update times. getRejectedEventIds returns one driver's
 * event ids, oldest first. purgeEvents removes rows by event id and reports how many went.
 */
package com.branetor.eldmain.data.sqlLiteRepository

import android.content.ContentValues
import android.provider.BaseColumns
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.data.EldDbHelper
import com.branetor.mobile.commoncomponents.FirebaseLogger
import javax.inject.Inject

class RejectedUnidentifiedEventRepository @Inject constructor(val eldDbHelper: EldDbHelper) : SharedRepository() {

    /**
     * Table and column names shared by the queries below; _ID and _COUNT come from BaseColumns.
     */
    object RejectedUnidentifiedEventEntry : BaseColumns {
        const val TABLE_NAME = "REJECTED_UNIDENTIFIED_EVENT"

        // event id
        const val COLUMN_EVENT_ID = "EVENT_ID"

        // event driver id
        const val COLUMN_DRIVER_ID = "DRIVER_ID"

        const val COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME"

        const val COLUMN_SYNC_FAILURE = "SYNC_FAILURE"

        const val COLUMN_CREATED_DATETIME = "CREATED_DATETIME"

        const val COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME"
    }

    fun saveRejectedEvent(eventId: String?, driverId: Long?) {
        val values = ContentValues()
        values.put(RejectedUnidentifiedEventEntry.COLUMN_EVENT_ID, eventId)
        values.put(RejectedUnidentifiedEventEntry.COLUMN_DRIVER_ID, driverId)
        // Both timestamps read the clock separately, so they can differ by a millisecond.
        values.put(RejectedUnidentifiedEventEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().millis)
        values.put(RejectedUnidentifiedEventEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().millis)
        val db = eldDbHelper.writableDatabase
        try {
            // Insert the new row; failures are only logged
            db.insert(RejectedUnidentifiedEventEntry.TABLE_NAME, null, values)
        } catch (e: Exception) {
            FirebaseLogger.logException(e)
        }
    }

    fun getRejectedEventIds(driverId: Long?): List<String> {
        // A null driver yields an empty list without opening the database.
        if (driverId == null) {
            return emptyList()
        }
        val eventIds: MutableList<String> = ArrayList()
        val db = eldDbHelper.readableDatabase
        val query = "SELECT " +
            RejectedUnidentifiedEventEntry.COLUMN_EVENT_ID +
            " FROM " + RejectedUnidentifiedEventEntry.TABLE_NAME + " E " +
            " WHERE " + RejectedUnidentifiedEventEntry.COLUMN_DRIVER_ID + " = ? " +
            " ORDER BY " + RejectedUnidentifiedEventEntry.COLUMN_CREATED_DATETIME + "  ASC "
        // The driver id is bound as a string parameter rather than spliced into the SQL.
        val cursor = db.rawQuery(query, arrayOf(driverId.toString()))
        while (cursor.moveToNext()) {
            val eventId = cursor.getString(cursor.getColumnIndex(RejectedUnidentifiedEventEntry.COLUMN_EVENT_ID))
            eventIds.add(eventId)
        }
        cursor.close()
        return eventIds
    }

    fun purgeEvents(eventIds: List<String>): Int {
        val db = eldDbHelper.writableDatabase
        var deletedCount = 0
        for (eventId in eventIds) {
            // delete returns the number of rows it removed, so an id stored twice counts 2, and an
            // id repeated in the list counts 0 the second time; an empty list returns 0.
            deletedCount += db.delete(
                RejectedUnidentifiedEventEntry.TABLE_NAME,
                RejectedUnidentifiedEventEntry.COLUMN_EVENT_ID + "= ?", arrayOf(eventId)
            )
        }
        return deletedCount
    }
}
