/*
 * Persists driver events other than duty status changes in the OTHER_EVENT SQLite table and reads
 * them back in two shapes: flat EldEvent records for cloud upload and typed OtherBaseEvent models
 * (deferral, operating zone, cycle, additional hours not recorded) for app logic. Writes go
 * through buildBaseValues, which fills the shared columns, then a per-type save adds its own
 * columns and saveOtherEvent inserts the row. Reads build a selection, run it, and hand the cursor
 * to getEldEvents or getOtherEventEntities, which map every row and leave closing the cursor to
 * the caller. Sync state lives in the SYNCHRONIZED_DATETIME, UPDATED_DATETIME and SYNC_FAILURE
 * columns, which the upload queries, the cloud insert/update methods and the inherited sync
 * helpers all read or write.
 */
package com.branetor.eldmain.data.sqlLiteRepository

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.eldmain.core.dutystatus.eventStatus.AdditionalNotRecordedStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus
import com.branetor.eldmain.core.events.models.AdditionalNotRecordedEvent
import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.CycleEvent
import com.branetor.eldmain.core.events.models.DeferralEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.OperatingZoneEvent
import com.branetor.eldmain.core.events.models.OtherBaseEvent
import com.branetor.eldmain.core.events.models.RecordOrigin
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.data.EldDbHelper
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.commoncomponents.client.model.EldEvent
import com.branetor.mobile.timercalculations.DeferralStatus
import com.branetor.mobile.timercalculations.EldStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds no state beyond the injected EldDbHelper and asks it for a readable or writable database
 * on each call, so every method stands alone and can be called in any order. The inherited
 * SharedRepository helpers receive this table's name and column names to do the sync marking and
 * purging.
 */
class OtherEventRepository @Inject constructor(val eldDbHelper: EldDbHelper) : SharedRepository() {

    /**
     * Table and column names for OTHER_EVENT, used by every query here; BaseColumns also brings in
     * the standard _ID and _COUNT names. Renaming a constant changes the SQL text of every query
     * that uses it, so it must match the table's real schema.
     */
    object OtherEventEntry : BaseColumns {
        const val TABLE_NAME = "OTHER_EVENT"
        const val COLUMN_EVENT_ID = "EVENT_ID"
        const val COLUMN_EVENT_SEQUENCE_ID = "EVENT_SEQUENCE_ID"
        const val COLUMN_COMMENT_ANNOTATION = "COMMENT_ANNOTATION"
        /**
         * Event time as epoch milliseconds in UTC: buildBaseValues writes date.millis and both
         * mappers read it with getLong. Every date filter and every ordering in this class works
         * on this column.
         */
        const val COLUMN_DATETIME = "DATETIME"
        const val COLUMN_VEHICLE_ID = "VEHICLE_ID"
        const val COLUMN_DRIVER_ID = "DRIVER_ID"
        const val COLUMN_HARDWARE_ID = "HARDWARE_ID"
        const val COLUMN_EVENT_CODE = "EVENT_CODE"
        const val COLUMN_EVENT_TYPE = "EVENT_TYPE"
        const val COLUMN_ORIGINATOR_USER_NAME = "ORIGINATOR_USER_NAME"
        const val COLUMN_RECORD_ORIGIN = "RECORD_ORIGIN"
        /**
         * Saves always write RecordStatus.ACTIVE here; most typed reads keep only ACTIVE rows,
         * while the upload queries and getAllOtherEventsByDateAndDriver return every status.
         */
        const val COLUMN_RECORD_STATUS = "RECORD_STATUS"
        const val COLUMN_DRIVER_LOCATION_DESC = "DRIVER_LOCATION_DESC"
        const val COLUMN_CLOSEST_CITY_DISTANCE = "CLOSEST_CITY_DISTANCE"
        const val COLUMN_CLOSEST_CITY_NAME = "CLOSEST_CITY_NAME"
        const val COLUMN_CLOSEST_CITY_BEARING = "CLOSEST_CITY_BEARING"
        /**
         * Holds either a decimal coordinate as text or a location input type string in place of
         * the coordinate; saveOperatingZone writes one of the two and getLocation tells them apart
         * when reading.
         */
        const val COLUMN_LATITUDE = "LATITUDE"
        const val COLUMN_LONGITUDE = "LONGITUDE"
        const val COLUMN_DEFERRED_TIME = "DEFERRED_TIME"
        const val COLUMN_DISTANCE_SINCE_LAST_LAT_LONG = "DISTANCE_SINCE_LAST_LAT_LONG"
        const val COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS = "DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS"
        /**
         * NULL marks a row that has never been sent: getAllNewRecords selects on IS NULL, and
         * getUpdatedRecordsSinceLastSync compares this value with UPDATED_DATETIME to find rows
         * changed after their last sync.
         */
        const val COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME"
        /**
         * Both upload queries accept only rows where this equals 0, so a row with any other value
         * is not offered for upload again.
         */
        const val COLUMN_SYNC_FAILURE = "SYNC_FAILURE"
        const val COLUMN_CREATED_DATETIME = "CREATED_DATETIME"
        const val COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME"
        const val COLUMN_SHIFT_START_TIME = "SHIFT_START_TIME"
        const val COLUMN_SHIFT_END_TIME = "SHIFT_END_TIME"
        /**
         * Read into totalMillisInOffDuty and written from the event's totalOffDutyHours, so the
         * value moves as a single long with no unit conversion in either direction.
         */
        const val COLUMN_TOTAL_OFF_DUTY_HOURS = "TOTAL_OFF_DUTY_HOURS"
        const val COLUMN_TOTAL_ON_DUTY_NOT_DRIVING_HOURS = "TOTAL_ON_DUTY_NOT_DRIVING_HOURS"
    }

    /**
     * Passes this table's name, sync-time column and id column to the shared helper together with
     * the events; a null list is forwarded to it as is.
     */
    fun setEventSynced(events: List<EldEvent>?) {
        setEventSyncedBaseVersion(
                OtherEventEntry.TABLE_NAME,
                eldDbHelper,
                OtherEventEntry.COLUMN_SYNCHRONIZED_DATETIME,
                OtherEventEntry.COLUMN_EVENT_ID,
                events
        )
    }

    /**
     * Same delegation as setEventSynced, but names the SYNC_FAILURE column, the flag that both
     * upload queries filter on.
     */
    fun setEventSyncFailures(events: List<EldEvent>?) {
        setEventSyncFailureBaseVersion(
            OtherEventEntry.TABLE_NAME,
            eldDbHelper,
            OtherEventEntry.COLUMN_SYNC_FAILURE,
            OtherEventEntry.COLUMN_EVENT_ID,
            events
        )
    }

    /**
     * Returns never-synced, non-failed events for the driver as flat EldEvent records, optionally
     * limited to the log's time range. The two LEFT JOINs hold an event back until its linked
     * hardware and vehicle rows carry a sync time; an event with no link, or whose id matches no
     * row in those tables, passes because the joined id is NULL.
     */
    fun getAllNewRecords(driverId: Long, baseEldLog: BaseEldLog?): Collection<EldEvent> {
        val db = eldDbHelper.readableDatabase
        // The WHERE clause is assembled from constants only; the driver id and the optional bounds
        // go in as bound parameters. The StringBuilder lets the date bounds below be appended
        // after the fixed part.
        val query = StringBuilder(
            "SELECT O.* FROM ${OtherEventEntry.TABLE_NAME}${" O"}" +
                " LEFT JOIN VEHICLE_INFO${" V"} ON O.${OtherEventEntry.COLUMN_VEHICLE_ID}${" = V."}VEHICLE_INFO_ID LEFT JOIN HARDWARE${" H"} ON O.${OtherEventEntry.COLUMN_HARDWARE_ID}${" = H."}HARDWARE_ID${" WHERE O."}" +
                "${OtherEventEntry.COLUMN_SYNCHRONIZED_DATETIME}${" IS NULL "}${" AND O."}${OtherEventEntry.COLUMN_DRIVER_ID}${" = ?"}${" AND O."}${OtherEventEntry.COLUMN_SYNC_FAILURE}${" = "}${"0"}" +
                " AND ${"(H."}HARDWARE_ID${" IS NULL OR (H."}HARDWARE_ID${" IS NOT NULL"}" +
                " AND H.SYNCHRONIZED_DATETIME${" IS NOT NULL))"}" +
                " AND ${"(V."}VEHICLE_INFO_ID${" IS NULL OR (V."}VEHICLE_INFO_ID${" IS NOT NULL"}" +
                " AND V.SYNCHRONIZED_DATETIME${" IS NOT NULL))"}"
        )

        // Arguments must match the order of the ? placeholders: driver id first, then start, then
        // end, in the order the clauses are appended below.
        val args = arrayListOf(driverId.toString())

        // Each bound is added only when present, and both are inclusive. With a null log or null
        // bounds the query returns the driver's pending events from every date.
        if (baseEldLog?.startDateTime != null) {
            query.append("${" AND O."}${OtherEventEntry.COLUMN_DATETIME}${" >= ?"}")
            args.add(baseEldLog.startDateTime.toString())
        }

        if (baseEldLog?.endDateTime != null) {
            query.append("${" AND O."}${OtherEventEntry.COLUMN_DATETIME}${" <= ?"}")
            args.add(baseEldLog.endDateTime.toString())
        }

        // The cursor is fully read by getEldEvents before it is closed; the mapped list does not
        // depend on the cursor afterwards.
        val cursor = db.rawQuery(query.toString(), args.toTypedArray())
        val eventList = getEldEvents(cursor)

        cursor.close()

        return eventList
    }

    /**
     * Finds the newest ACTIVE row for the log's driver and day whose EVENT_TYPE equals
     * DeferralStatus.DEFERRAL_NONE's type, and returns it only if the typed mapping produced a
     * DeferralEvent; otherwise, or when no row matches, the result is null.
     */
    fun getMostRecentDeferralEventForDay(log: BaseEldLog): DeferralEvent? {
        val db = eldDbHelper.readableDatabase
        // Status and type are concatenated into the SQL text while the driver and both times are
        // bound, so only those three values come from the log.
        val selection = "RECORD_STATUS = " + RecordStatus.ACTIVE.recordStatus +
            " AND EVENT_TYPE = " + DeferralStatus.DEFERRAL_NONE.eventType +
            " AND ${OtherEventEntry.COLUMN_DRIVER_ID} = ?" +
            " AND ${OtherEventEntry.COLUMN_DATETIME} >= ?" +
            " AND ${OtherEventEntry.COLUMN_DATETIME} <= ?"
        // The three bound values must be non-null: Android's SQLite binding rejects a null string
        // argument, so the log needs a driver id and a start time, and an end time when it is not
        // today's log.
        val selectionArgs = listOf(
            log.driverId?.toString(),
            log.startDateTime?.toString(),
            if (log.isSameDay(Clock.nowUtc())) {
                // For today's log the upper bound is the current time instead of the log's end, so
                // rows dated later than now on the same day are not counted as the most recent.
                Clock.nowUtc().toString()
            } else {
                log.endDateTime?.toString()
            }
        )

        // Newest first with a limit of "1", so at most one row reaches the mapper.
        val cursor = db.query(
            OtherEventEntry.TABLE_NAME,
            null,
            selection,
            selectionArgs.toTypedArray(),
            null,
            null,
            OtherEventEntry.COLUMN_DATETIME + " DESC ",
            "1"
        )

        val eventList = getOtherEventEntities(cursor)
        cursor.close()
        // The safe cast returns null when the mapped event is of another type, for example when
        // the row's type selected the cycle builder in getOtherEventEntities.
        return if (eventList.isNotEmpty()) eventList[0] as? DeferralEvent else null
    }

    /**
     * Returns the driver's rows that were synced before but updated since, as flat EldEvent
     * records, so edits made after an upload can be sent again.
     */
    fun getUpdatedRecordsSinceLastSync(driverId: Long, baseEldLog: BaseEldLog?): List<EldEvent> {
        val args = arrayListOf(driverId.toString())
        // SYNCHRONIZED_DATETIME < UPDATED_DATETIME is NULL in SQL when either side is NULL, so
        // rows never synced, or with no update time, are left out here; getAllNewRecords picks up
        // the never-synced ones. Example: synced at 1000 and updated at 1500 qualifies, synced at
        // 1500 and updated at 1500 does not.
        var selection =
            "${OtherEventEntry.COLUMN_DRIVER_ID} = ? AND ${OtherEventEntry.COLUMN_SYNCHRONIZED_DATETIME} < ${OtherEventEntry.COLUMN_UPDATED_DATETIME} AND ${OtherEventEntry.COLUMN_DRIVER_ID} IS NOT NULL AND ${OtherEventEntry.COLUMN_SYNC_FAILURE} = 0"

        // Optional inclusive bounds, each appended with its argument so that placeholders and
        // arguments stay in step.
        baseEldLog?.startDateTime?.let {
            selection += "" +
                " AND ${OtherEventEntry.COLUMN_DATETIME} >= ? "
            args.add(it.toString())
        }

        baseEldLog?.endDateTime?.let {
            selection += " AND ${OtherEventEntry.COLUMN_DATETIME} <= ? "
            args.add(it.toString())
        }
        val db = eldDbHelper.readableDatabase
        // No ordering is requested, so callers get rows in whatever order SQLite returns them.
        val cursor = db.query(
            OtherEventEntry.TABLE_NAME,
            null,
            selection,
            args.toTypedArray(),
            null,
            null,
            null)

        val eventList = getEldEvents(cursor)
        cursor.close()

        return eventList
    }

    /**
     * Maps every remaining row of the cursor to a flat EldEvent, copying columns one to one. It
     * reads columns by name, so the cursor must contain all OTHER_EVENT columns (a SELECT * or
     * O.*); a missing column gives index -1 and the read fails.
     */
    private fun getEldEvents(cursor: Cursor): List<EldEvent> {
        val eventList = ArrayList<EldEvent>()

        while (cursor.moveToNext()) {
            val event = EldEvent()
            // Ids, codes, origin and status are read with plain getters and no isNull check,
            // unlike the optional fields that follow.
            event.eventId = cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_ID))
            event.eventSequenceId =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_SEQUENCE_ID))
            event.vehicleId =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_VEHICLE_ID))
            event.driverId = cursor.getLong(cursor.getColumnIndex(OtherEventEntry.COLUMN_DRIVER_ID))
            event.hardwareId =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_HARDWARE_ID))
            event.dateTime = cursor.getLong(cursor.getColumnIndex(OtherEventEntry.COLUMN_DATETIME))

            // Optional columns are checked with isNull first so the nullable model fields receive
            // null, rather than a primitive default, when the column is empty.
            val locationIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_DRIVER_LOCATION_DESC)
            event.driverLocationDesc =
                if (cursor.isNull(locationIdx)) null else cursor.getString(
                    locationIdx
                )

            event.eventCode =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_CODE))
            event.eventType =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_TYPE))
            event.recordOrigin =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_RECORD_ORIGIN))
            event.recordStatus =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_RECORD_STATUS))

            val closestCityNameIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_CLOSEST_CITY_NAME)
            event.closestCityName =
                if (cursor.isNull(closestCityNameIdx)) null else cursor.getString(
                    closestCityNameIdx
                )

            val closestCityDistanceIdx = cursor.getColumnIndex(
                OtherEventEntry.COLUMN_CLOSEST_CITY_DISTANCE
            )
            // The double goes through its String form before BigDecimal, which keeps the short
            // decimal. Example: 0.1 becomes BigDecimal("0.1"), whereas BigDecimal(0.1) would carry
            // the full binary expansion 0.1000000000000000055….
            event.closestCityDistance =
                if (cursor.isNull(closestCityDistanceIdx)) null else BigDecimal(
                    cursor.getDouble(
                        closestCityDistanceIdx
                    ).toString()
                )

            val closestCityBearingIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_CLOSEST_CITY_BEARING)
            event.closestCityBearing =
                if (cursor.isNull(closestCityBearingIdx)) null else cursor.getString(
                    closestCityBearingIdx
                )

            val latitudeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_LATITUDE)
            event.latitude =
                if (cursor.isNull(latitudeIdx)) null else cursor.getString(latitudeIdx)

            val longitudeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_LONGITUDE)
            event.longitude =
                if (cursor.isNull(longitudeIdx)) null else cursor.getString(longitudeIdx)

            val commentAnnationIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_COMMENT_ANNOTATION)
            event.commentAnnotation =
                if (cursor.isNull(commentAnnationIdx)) null else cursor.getString(
                    commentAnnationIdx
                )

            val distanceIidx = cursor.getColumnIndex(
                OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG
            )
            // Stored and read as a whole number, unlike the kilometre distance below, which is a
            // double converted to BigDecimal the same way as the city distance.
            event.distanceSinceLastLatLong =
                if (cursor.isNull(distanceIidx)) null else cursor.getInt(
                    distanceIidx
                )

            val distanceKilometersIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS)
            event.distanceSinceLastLatLongKilometers =
                if (cursor.isNull(distanceKilometersIdx)) null else BigDecimal(
                    cursor.getDouble(
                        distanceKilometersIdx
                    ).toString()
                )

            // Read without an isNull check; the typed mapper reads the same column with one.
            event.originatorUsername =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_ORIGINATOR_USER_NAME))

            val createdIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_CREATED_DATETIME)
            event.createdDateTime =
                if (cursor.isNull(createdIdx)) null else cursor.getLong(
                    createdIdx
                )

            val updatedIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_UPDATED_DATETIME)
            event.updatedDateTime =
                if (cursor.isNull(updatedIdx)) null else cursor.getLong(
                    updatedIdx
                )

            // Deferral time, shift bounds and the two totals are millisecond longs, copied as is.
            val deferredTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_DEFERRED_TIME)
            event.timeDeferred =
                if (cursor.isNull(deferredTimeIdx)) null else cursor.getLong(
                    deferredTimeIdx
                )

            val shiftStartTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_SHIFT_START_TIME)
            event.shiftStartDateTime =
                if (cursor.isNull(shiftStartTimeIdx)) null else cursor.getLong(
                    shiftStartTimeIdx
                )

            val shiftEndDateTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_SHIFT_END_TIME)
            event.shiftEndDateTime =
                if (cursor.isNull(shiftEndDateTimeIdx)) null else cursor.getLong(
                    shiftEndDateTimeIdx
                )

            val totalOffDutyhoursTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_TOTAL_OFF_DUTY_HOURS)
            event.totalMillisInOffDuty =
                if (cursor.isNull(totalOffDutyhoursTimeIdx)) null else cursor.getLong(
                    totalOffDutyhoursTimeIdx
                )

            val totalOnDutyNotDrivingHoursTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_TOTAL_ON_DUTY_NOT_DRIVING_HOURS)
            event.totalMillisInOnDutyNotDriving =
                if (cursor.isNull(totalOnDutyNotDrivingHoursTimeIdx)) null else cursor.getLong(
                    totalOnDutyNotDrivingHoursTimeIdx
                )

            eventList.add(event)
        }

        return eventList
    }

    /**
     * Maps every remaining row of the cursor to a typed OtherBaseEvent: it reads all columns into
     * locals, picks a builder from EVENT_TYPE, applies shared fields and keeps what builds. The
     * cursor must contain all OTHER_EVENT columns; POWER_UNIT_NUMBER is optional.
     */
    private fun getOtherEventEntities(cursor: Cursor): List<OtherBaseEvent<EldStatus>> {
        val otherEventEntities = ArrayList<OtherBaseEvent<EldStatus>>()

        while (cursor.moveToNext()) {
            val eventId = cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_ID))
            val eventSequenceId =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_SEQUENCE_ID))

            val commentAnnotationIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_COMMENT_ANNOTATION)
            val commentAnnotation =
                if (cursor.isNull(commentAnnotationIdx)) null else cursor.getString(
                    commentAnnotationIdx
                )

            val driverId = cursor.getLong(cursor.getColumnIndex(OtherEventEntry.COLUMN_DRIVER_ID))
            val hardwareId =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_HARDWARE_ID))
            val vehicleIdIdx = cursor.getColumnIndex(OtherEventEntry.COLUMN_VEHICLE_ID)
            val vehicleId = if (cursor.isNull(vehicleIdIdx)) null else cursor.getString(
                vehicleIdIdx
            )
            val dateTimeMillis =
                cursor.getLong(cursor.getColumnIndex(OtherEventEntry.COLUMN_DATETIME))

            val driverLocationDescIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_DRIVER_LOCATION_DESC)
            val driverLocationDesc =
                if (cursor.isNull(driverLocationDescIdx)) null else cursor.getString(
                    driverLocationDescIdx
                )
            val eventCode =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_CODE))
            val eventType =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_TYPE))

            // Null-checked here, so a NULL originator reaches the builder as null.
            val originatorUserName =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_ORIGINATOR_USER_NAME).let {
                    if (cursor.isNull(it)) null else cursor.getString(it)
                }
            val recordOrigin =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_RECORD_ORIGIN))
            val recordStatus =
                cursor.getString(cursor.getColumnIndex(OtherEventEntry.COLUMN_RECORD_STATUS))

            val closestCityNameIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_CLOSEST_CITY_NAME)
            val closestCityName =
                if (cursor.isNull(closestCityNameIdx)) null else cursor.getString(
                    closestCityNameIdx
                )

            val closestCityDistanceIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_CLOSEST_CITY_DISTANCE)
            // Kept as Double; getClosestCity uses it only when name and bearing are also present.
            val closestCityDistance =
                if (cursor.isNull(closestCityDistanceIdx)) null else cursor.getDouble(
                    closestCityDistanceIdx
                )

            val closestCityBearingIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_CLOSEST_CITY_BEARING)
            val closestCityBearing =
                if (cursor.isNull(closestCityBearingIdx)) null else cursor.getString(
                    closestCityBearingIdx
                )

            // Latitude and longitude stay as strings because they may hold a location input type
            // instead of a number; getLocation decides which.
            val latitudeIdx = cursor.getColumnIndex(OtherEventEntry.COLUMN_LATITUDE)
            val latitude =
                if (cursor.isNull(latitudeIdx)) null else cursor.getString(latitudeIdx)

            val longitudeIdx = cursor.getColumnIndex(OtherEventEntry.COLUMN_LONGITUDE)
            val longitude =
                if (cursor.isNull(longitudeIdx)) null else cursor.getString(longitudeIdx)

            val deferredTimeIdx = cursor.getColumnIndex(OtherEventEntry.COLUMN_DEFERRED_TIME)
            val deferredTimeInMillis =
                if (cursor.isNull(deferredTimeIdx)) null else cursor.getLong(deferredTimeIdx)

            val shiftStartTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_SHIFT_START_TIME)

            val shiftStartTime =
                if (cursor.isNull(shiftStartTimeIdx)) null else cursor.getLong(shiftStartTimeIdx)

            val shiftEndTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_SHIFT_END_TIME)
            val shiftEndTime =
                if (cursor.isNull(shiftEndTimeIdx)) null else cursor.getLong(shiftEndTimeIdx)

            val totalOffDutyHoursIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_TOTAL_OFF_DUTY_HOURS)
            val totalOffDutyHours =
                if (cursor.isNull(totalOffDutyHoursIdx)) null else cursor.getLong(totalOffDutyHoursIdx)

            val totalOnDutyNotDrivingHoursIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_TOTAL_ON_DUTY_NOT_DRIVING_HOURS)
            val totalOnDutyNotDrivingHours =
                if (cursor.isNull(totalOnDutyNotDrivingHoursIdx)) null else cursor.getLong(
                    totalOnDutyNotDrivingHoursIdx
                )

            val distanceSinceLastValidLatLongIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG)
            val distanceSinceLastValidLatLong =
                if (cursor.isNull(distanceSinceLastValidLatLongIdx)) null else cursor.getInt(
                    distanceSinceLastValidLatLongIdx
                )

            val distanceSinceLastValidLatLongKilometersIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS)
            val distanceSinceLastValidLatLongKilometers =
                if (cursor.isNull(distanceSinceLastValidLatLongKilometersIdx)) null else cursor.getDouble(
                    distanceSinceLastValidLatLongKilometersIdx
                )

            val createdDateTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_CREATED_DATETIME)
            val createdDateTime =
                if (cursor.isNull(createdDateTimeIdx)) null else cursor.getLong(
                    createdDateTimeIdx
                )

            val updatedDateTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_UPDATED_DATETIME)
            val updatedDateTime =
                if (cursor.isNull(updatedDateTimeIdx)) null else cursor.getLong(
                    updatedDateTimeIdx
                )

            val syncDateTimeIdx =
                cursor.getColumnIndex(OtherEventEntry.COLUMN_SYNCHRONIZED_DATETIME)
            val syncDateTime =
                if (cursor.isNull(syncDateTimeIdx)) null else cursor.getLong(syncDateTimeIdx)

            // The power unit number is only present when the query joins the vehicle table
            var powerUnitNumber: String? = null
            // getColumnIndex returns -1 for a column the cursor lacks, so plain table queries skip
            // this and leave the unit number null.
            if (cursor.getColumnIndex("POWER_UNIT_NUMBER") != -1) {
                val powerUnitNumberIdx =
                    cursor.getColumnIndex("POWER_UNIT_NUMBER")
                powerUnitNumber =
                    if (cursor.isNull(powerUnitNumberIdx)) null else cursor.getString(powerUnitNumberIdx)
            }

            // The builder is chosen by comparing EVENT_TYPE with the type value of one
            // representative status per class; the status itself then comes from the type and
            // code. A type matching none of the four falls through to an empty CycleEvent builder
            // with no status set.
            val eldBuilder = if (eventType == DeferralStatus.DEFERRAL_DAY_1.eventType) {
                DeferralEvent.Builder()
                    .status(
                        DeferralStatus.getStatusFromCodes(
                            eventType,
                            eventCode
                        )
                    )
                    .deferredTimeInMillis(deferredTimeInMillis)
            } else if (eventType == OperatingZoneStatus.CANADA_NORTH.eventType) {
                // Only this branch receives location, closest city and distance data. The
                // kilometre double is turned into BigDecimal with valueOf, which goes through
                // Double.toString, so 12.5 becomes 12.5.
                OperatingZoneEvent.Builder()
                    .status(
                        OperatingZoneStatus.getStatusFromCodes(
                            eventType,
                            eventCode
                        )
                    )
                    .driverLocationDescription(driverLocationDesc)
                    .closestCity(
                        getClosestCity(
                            closestCityName,
                            closestCityDistance,
                            closestCityBearing
                        )
                    )
                    .distanceSinceLastValidLatLong(distanceSinceLastValidLatLong)
                    .distanceSinceLastValidLatLongKilometers(
                        if (distanceSinceLastValidLatLongKilometers != null) BigDecimal.valueOf(
                            distanceSinceLastValidLatLongKilometers
                        ) else null
                    )
                    .location(getLocation(latitude, longitude))
            } else if (eventType == CycleStatus.CYCLE_1.eventType) {
                // The cycle status is resolved from EVENT_CODE alone, without the type.
                CycleEvent.Builder()
                    .status(CycleStatus.getStatusFromCodes(eventCode))
            } else if (eventType == AdditionalNotRecordedStatus.ADDITIONAL_HOURS_NOT_RECORDED.eventType) {
                // The status is fixed rather than resolved from codes; shift times and totals pass
                // through as nullable millisecond longs.
                AdditionalNotRecordedEvent.Builder()
                    .status(AdditionalNotRecordedStatus.ADDITIONAL_HOURS_NOT_RECORDED)
                    .shiftStartTime(shiftStartTime)
                    .shiftEndTime(shiftEndTime)
                    .totalOffDutyHours(totalOffDutyHours)
                    .totalOnDutyNotDrivingHours(totalOnDutyNotDrivingHours)
            } else {
                // Fallback for unrecognised types; only the shared fields set below are filled in.
                CycleEvent.Builder()
            }
            // Each timestamp is wrapped as a UTC DateTime only when the column was non-NULL, so
            // the builder's own default stays in place for missing values.
            if (syncDateTime != null) {
                eldBuilder.syncDateTime(
                    DateTime(syncDateTime, DateTimeZone.UTC)
                )
            }
            if (updatedDateTime != null) {
                eldBuilder.updatedDateTime(
                    DateTime(
                        updatedDateTime,
                        DateTimeZone.UTC
                    )
                )
            }
            if (createdDateTime != null) {
                eldBuilder.createdDateTime(
                    DateTime(
                        createdDateTime,
                        DateTimeZone.UTC
                    )
                )
            }
            // Shared fields are applied whichever builder was chosen; the record origin code is
            // turned into a RecordOrigin, while the record status is passed as the raw string.
            eldBuilder.eventId(eventId)
                .eventSequenceId(eventSequenceId)
                .date(DateTime(dateTimeMillis, DateTimeZone.UTC))
                .driverId(driverId)
                .originatorUserName(originatorUserName)
                .eventRecordStatus(recordStatus)
                .eventRecordOrigin(RecordOrigin.getRecordOriginByCode(recordOrigin))
                .note(commentAnnotation)
                .vehicleId(vehicleId)
                .hardwareId(hardwareId)
                .powerUnitNumber(powerUnitNumber)
            // Only non-null results that are OtherBaseEvent instances are kept; other rows are
            // skipped without being logged. The unchecked cast fixes the status type parameter to
            // EldStatus for the returned list.
            val eldEvent = eldBuilder.build()
            if (eldEvent != null && eldEvent is OtherBaseEvent<*>) {
                otherEventEntities.add(eldEvent as OtherBaseEvent<EldStatus>)
            }
        }

        return otherEventEntities
    }

    /**
     * Writes cloud events into the table one row at a time, with no transaction, through
     * saveOtherEvent, so a failing row is logged and the loop goes on with the next.
     */
    fun insertEventsFromCloud(eventList: List<EldEvent>) {
        for (eldEvent in eventList) {
            // A fresh ContentValues per event stops one event's columns from leaking into the next
            // row.
            val values = ContentValues()
            values.put(OtherEventEntry.COLUMN_EVENT_ID, eldEvent.eventId)
            values.put(
                OtherEventEntry.COLUMN_EVENT_SEQUENCE_ID,
                eldEvent.eventSequenceId
            )
            values.put(OtherEventEntry.COLUMN_VEHICLE_ID, eldEvent.vehicleId)
            values.put(OtherEventEntry.COLUMN_DRIVER_ID, eldEvent.driverId)
            values.put(OtherEventEntry.COLUMN_HARDWARE_ID, eldEvent.hardwareId)
            values.put(OtherEventEntry.COLUMN_DATETIME, eldEvent.dateTime)
            values.put(
                OtherEventEntry.COLUMN_DRIVER_LOCATION_DESC,
                eldEvent.driverLocationDesc
            )
            values.put(OtherEventEntry.COLUMN_EVENT_CODE, eldEvent.eventCode)
            values.put(OtherEventEntry.COLUMN_EVENT_TYPE, eldEvent.eventType)
            values.put(OtherEventEntry.COLUMN_RECORD_ORIGIN, eldEvent.recordOrigin)
            values.put(OtherEventEntry.COLUMN_RECORD_STATUS, eldEvent.recordStatus)
            values.put(
                OtherEventEntry.COLUMN_CLOSEST_CITY_NAME,
                eldEvent.closestCityName
            )
            // The distance is stored as a double, so its fraction is kept.
            values.put(
                OtherEventEntry.COLUMN_CLOSEST_CITY_DISTANCE,
                if (eldEvent.closestCityDistance != null) eldEvent.closestCityDistance!!.toDouble() else null
            )
            values.put(
                OtherEventEntry.COLUMN_CLOSEST_CITY_BEARING,
                eldEvent.closestCityBearing
            )
            // Coordinates are stored as given, either number text or a location input type,
            // matching what getLocation expects when reading.
            values.put(OtherEventEntry.COLUMN_LATITUDE, eldEvent.latitude)
            values.put(OtherEventEntry.COLUMN_LONGITUDE, eldEvent.longitude)
            values.put(
                OtherEventEntry.COLUMN_COMMENT_ANNOTATION,
                eldEvent.commentAnnotation
            )
            values.put(
                OtherEventEntry.COLUMN_ORIGINATOR_USER_NAME,
                eldEvent.originatorUsername
            )
            values.put(
                OtherEventEntry.COLUMN_CREATED_DATETIME,
                eldEvent.createdDateTime
            )
            values.put(
                OtherEventEntry.COLUMN_UPDATED_DATETIME,
                eldEvent.updatedDateTime
            )
            // When the cloud event has no sync time, the current time is stored, so the row does
            // not come back through getAllNewRecords, which looks for NULL here.
            values.put(
                OtherEventEntry.COLUMN_SYNCHRONIZED_DATETIME,
                if (eldEvent.synchronizedDateTime != null) eldEvent.synchronizedDateTime else Clock.nowUtc().millis
            )
            values.put(
                OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG,
                if (eldEvent.distanceSinceLastLatLong != null) eldEvent.distanceSinceLastLatLong else null
            )
            // BigDecimal to double for storage; reads turn it back through the double's string
            // form.
            values.put(
                OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS,
                if (eldEvent.distanceSinceLastLatLongKilometers != null) eldEvent.distanceSinceLastLatLongKilometers!!.toDouble() else null
            )
            values.put(
                OtherEventEntry.COLUMN_DEFERRED_TIME,
                if (eldEvent.timeDeferred != null) eldEvent.timeDeferred else null
            )
            values.put(
                OtherEventEntry.COLUMN_SHIFT_START_TIME,
                if (eldEvent.shiftStartDateTime != null) eldEvent.shiftStartDateTime else null
            )
            values.put(
                OtherEventEntry.COLUMN_SHIFT_END_TIME,
                if (eldEvent.shiftEndDateTime != null) eldEvent.shiftEndDateTime else null
            )
            values.put(
                OtherEventEntry.COLUMN_TOTAL_OFF_DUTY_HOURS,
                if (eldEvent.totalMillisInOffDuty != null) eldEvent.totalMillisInOffDuty else null
            )
            values.put(
                OtherEventEntry.COLUMN_TOTAL_ON_DUTY_NOT_DRIVING_HOURS,
                if (eldEvent.totalMillisInOnDutyNotDriving != null) eldEvent.totalMillisInOnDutyNotDriving else null
            )

            // The id saveOtherEvent returns is ignored here.
            saveOtherEvent(values)
        }
    }

    /**
     * Copies record status, update time and sync time from cloud events onto existing rows with
     * the same EVENT_ID; other columns are left unchanged, and an event with no local row updates
     * nothing.
     */
    fun updateEventsFromCloud(updateEvents: ArrayList<EldEvent>) {
        val db = eldDbHelper.writableDatabase
        for (eldEvent in updateEvents) {
            val values = ContentValues()
            values.put(
                OtherEventEntry.COLUMN_RECORD_STATUS,
                eldEvent.recordStatus
            )
            values.put(
                OtherEventEntry.COLUMN_UPDATED_DATETIME,
                eldEvent.updatedDateTime
            )
            // A null sync time is written as NULL, which makes the row look never-synced to
            // getAllNewRecords.
            values.put(
                OtherEventEntry.COLUMN_SYNCHRONIZED_DATETIME,
                eldEvent.synchronizedDateTime
            )

            val selection = OtherEventEntry.COLUMN_EVENT_ID + " = ?"
            val selectionArgs = arrayOf(eldEvent.eventId)
            // Each update is wrapped on its own, so an exception on one event is logged and the
            // loop continues with the rest.
            try {
                db.update(
                    OtherEventEntry.TABLE_NAME,
                    values,
                    selection,
                    selectionArgs
                )
            } catch (exception: Exception) {
                FirebaseLogger.logException(exception)
            }
        }
    }

    /**
     * Returns the typed event with the given id, or null for a null or empty id or when no row
     * matches. If several rows share the id, the query has no ordering and the first mapped one is
     * returned.
     */
    fun getEventById(eventId: String?): OtherBaseEvent<EldStatus>? {
        if (eventId == null || eventId.isEmpty()) {
            return null
        }
        val db = eldDbHelper.writableDatabase
        val query: String = ("SELECT * FROM " + OtherEventEntry.TABLE_NAME +
            " WHERE " + OtherEventEntry.COLUMN_EVENT_ID + " = ?")

        val cursor = db.rawQuery(query, arrayOf(eventId))
        val events = getOtherEventEntities(cursor)
        cursor.close()

        return if (events.isNotEmpty()) {
            events[0]
        } else null
    }

    /**
     * Returns all of the driver's rows in the log period, of any record status, as flat EldEvent
     * records in ascending time.
     */
    fun getAllOtherEventsByDateAndDriver(baseEldLog: BaseEldLog): List<EldEvent> {
        val db = eldDbHelper.readableDatabase
        // The range is half open: start inclusive, end exclusive. Example: with start 1000 and end
        // 2000, a row at 2000 belongs to the next period rather than this one.
        val selection =
            "${OtherEventEntry.COLUMN_DATETIME} >= ? AND ${OtherEventEntry.COLUMN_DATETIME} < ? AND ${OtherEventEntry.COLUMN_DRIVER_ID} = ? "
        // Arguments follow placeholder order (start, end, driver); all three must be non-null to
        // bind.
        val selectionArgs = arrayOf(
            baseEldLog.startDateTime?.toString(),
            baseEldLog.endDateTime?.toString(),
            baseEldLog.driverId?.toString()
        )

        val cursor = db.query(
            OtherEventEntry.TABLE_NAME + " A",
            null,
            selection, selectionArgs,
            null,
            null,
            OtherEventEntry.COLUMN_DATETIME +
                " ASC"
        )
        val events = getEldEvents(cursor)
        cursor.close()

        return events
    }

    /**
     * Every ACTIVE row in the table, across all drivers and dates, in the order SQLite returns
     * them.
     */
    fun getAllOtherActiveRecords(): List<OtherBaseEvent<EldStatus>> {
        val db = eldDbHelper.readableDatabase
        // The status is quoted as a text literal here, while other queries inline it unquoted or
        // bind it.
        val selectQuery: String = "SELECT * FROM " + OtherEventEntry.TABLE_NAME +
            " WHERE " + OtherEventEntry.COLUMN_RECORD_STATUS + " = '" +
            RecordStatus.ACTIVE.recordStatus + "'"
        val cursor = db.rawQuery(selectQuery, null)
        val eventList = getOtherEventEntities(cursor)
        cursor.close()

        return eventList
    }

    /**
     * Same half-open window and driver filter as getAllOtherEventsByDateAndDriver, limited to
     * ACTIVE rows and mapped to typed events.
     */
    fun getAllOtherActiveRecordsByDateAndDriver(baseEldLog: BaseEldLog): List<OtherBaseEvent<EldStatus>> {
        val db = eldDbHelper.readableDatabase
        val selection =
            "${OtherEventEntry.COLUMN_DATETIME} >= ? AND ${OtherEventEntry.COLUMN_DATETIME} < ? AND ${OtherEventEntry.COLUMN_DRIVER_ID} = ? " +
                "AND ${OtherEventEntry.COLUMN_RECORD_STATUS} = ? "
        val selectionArgs = arrayOf(
            baseEldLog.startDateTime?.toString(),
            baseEldLog.endDateTime?.toString(),
            baseEldLog.driverId?.toString(),
            RecordStatus.ACTIVE.recordStatus
        )

        val cursor = db.query(
            OtherEventEntry.TABLE_NAME + " A",
            null,
            selection, selectionArgs,
            null,
            null,
            OtherEventEntry.COLUMN_DATETIME +
                " ASC"
        )
        val eventList = getOtherEventEntities(cursor)
        cursor.close()

        return eventList
    }

    /**
     * Returns the driver's typed events in the half-open log period that carry a comment, oldest
     * first, whatever their record status.
     */
    fun getCommentedOtherEvents(baseEldLog: BaseEldLog): List<OtherBaseEvent<EldStatus>> {
        val db = eldDbHelper.readableDatabase
        // COALESCE turns NULL into '' so that one comparison drops both NULL and empty comments.
        val selection =
            "${OtherEventEntry.COLUMN_DATETIME} >= ? AND ${OtherEventEntry.COLUMN_DATETIME} < ? AND ${OtherEventEntry.COLUMN_DRIVER_ID} = ? " +
                "AND COALESCE(${OtherEventEntry.COLUMN_COMMENT_ANNOTATION},'') != '' "
        val selectionArgs = arrayOf(
            baseEldLog.startDateTime?.toString(),
            baseEldLog.endDateTime?.toString(),
            baseEldLog.driverId?.toString()
        )

        val cursor = db.query(
            OtherEventEntry.TABLE_NAME + " A",
            null,
            selection, selectionArgs,
            null,
            null,
            OtherEventEntry.COLUMN_DATETIME + " ASC"
        )
        val eventList = getOtherEventEntities(cursor)
        cursor.close()

        return eventList
    }

    /**
     * Returns typed events with each vehicle's power unit number attached, the only query here
     * whose cursor includes POWER_UNIT_NUMBER.
     */
    fun getCycleOperatingDeferralActiveRecords(
            baseEldLog: BaseEldLog
    ): List<OtherBaseEvent<EldStatus>> {

        // Active operating zone, cycle and deferral events of the log period,
        // joined with the vehicle to get its power unit number

        val db = eldDbHelper.readableDatabase
        // POWER_UNIT_NUMBER comes from VEHICLE_INFO; getOtherEventEntities looks for it by name.
        val operatingZoneSelect = "SELECT E.*, POWER_UNIT_NUMBER "

        // A LEFT JOIN keeps events that have no vehicle or an unknown vehicle id; their power unit
        // number is NULL.
        val operatingZoneFrom = (
            " FROM ${OtherEventEntry.TABLE_NAME} E " +
                " LEFT JOIN VEHICLE_INFO ON " +
                "${OtherEventEntry.COLUMN_VEHICLE_ID} = VEHICLE_INFO_ID"
            )

        // The IN list holds the type values of CANADA_NORTH, CYCLE_1 and DEFERRAL_DAY_1, the same
        // values getOtherEventEntities uses to pick the operating zone, cycle and deferral
        // builders. The window is half open, as in the other log-period queries.
        val operatingZoneWhere = (
            " WHERE E.${OtherEventEntry.COLUMN_DATETIME} >= ? " +
                " AND E.${OtherEventEntry.COLUMN_DATETIME} < ? " +
                " AND E.${OtherEventEntry.COLUMN_RECORD_STATUS} = ${RecordStatus.ACTIVE.recordStatus} " +
                " AND E.${OtherEventEntry.COLUMN_EVENT_TYPE} IN " +
                "(${OperatingZoneStatus.CANADA_NORTH.eventType}, ${CycleStatus.CYCLE_1.eventType}, " +
                "${DeferralStatus.DEFERRAL_DAY_1.eventType}) " +
                " AND E.${OtherEventEntry.COLUMN_DRIVER_ID} = ? " +
                " ORDER BY E.${OtherEventEntry.COLUMN_DATETIME}  ASC "
            )

        val operatingZoneSelection = (
            operatingZoneSelect + operatingZoneFrom + operatingZoneWhere
            )
        // Bound in placeholder order: start, end, then driver.
        val operatingZoneSelectionArgs = arrayOf(
            baseEldLog.startDateTime?.toString(),
            baseEldLog.endDateTime?.toString(), baseEldLog.driverId?.toString()
        )

        val operatingZoneCursor = db.rawQuery(operatingZoneSelection, operatingZoneSelectionArgs)

        val operatingZoneOtherEvents = getOtherEventEntities(operatingZoneCursor)

        operatingZoneCursor.close()

        return operatingZoneOtherEvents
    }

    /**
     * Saves an operating zone event: shared columns, then location description, distances, closest
     * city and coordinates. Returns the event id, which is generated when the event has none.
     */
    fun saveOperatingZone(event: OperatingZoneEvent): String {
        val values = buildBaseValues(event)

        values.put(
            OtherEventEntry.COLUMN_DRIVER_LOCATION_DESC,
            event.driverLocationDescription
        )
        values.put(
            OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG,
            event.distanceSinceLastValidLatLong
        )
        // BigDecimal kilometres are stored as a double; a null value is written as NULL.
        values.put(
            OtherEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS,
            if (event.distanceSinceLastValidLatLongKilometers != null)
                event.distanceSinceLastValidLatLongKilometers!!.toDouble() else null
        )

        // The three city columns are written only when a closest city exists; otherwise they are
        // left out of the insert.
        event.closestCity?.let {
            values.put(
                OtherEventEntry.COLUMN_CLOSEST_CITY_NAME,
                it.cityName
            )
            values.put(
                OtherEventEntry.COLUMN_CLOSEST_CITY_DISTANCE,
                it.cityDistance
            )
            values.put(
                OtherEventEntry.COLUMN_CLOSEST_CITY_BEARING,
                it.cityBearing
            )
        }

        // A non-empty location input type is stored in place of the coordinates
        event.location?.let {
            val inputType = it.errorType?.locationInputType
            // Without an input type, both coordinates are stored as their text, for example "45.5"
            // and "-73.6"; with one, the same input type string goes into both columns.
            val latitude = if (inputType?.isNotEmpty() == true) inputType else it.latitude.toString()
            values.put(OtherEventEntry.COLUMN_LATITUDE, latitude)
            val longitude = if (inputType?.isNotEmpty() == true) inputType else it.longitude.toString()
            values.put(OtherEventEntry.COLUMN_LONGITUDE, longitude)
        }

        // Returns the id placed in the values, whether or not the insert succeeded.
        return saveOtherEvent(values)
    }

    /**
     * Rebuilds a LatLong from the two stored strings. It returns null only when both are NULL;
     * otherwise the latitude column decides whether the row held an input type or numbers.
     */
    private fun getLocation(latitude: String?, longitude: String?): LatLong? {
        var latLong: LatLong? = null
        if (latitude != null || longitude != null) {
            // The input type is recovered from the latitude column alone, and the coordinates are
            // left null.
            latLong = if (LocationInputType.isManualOrInvalid(latitude)) {
                val locationInputType = LocationInputType.getLocationType(latitude)
                LatLong(null, null, locationInputType)
            } else {
                // In the numeric branch both strings must be present and parse as decimals; a lone
                // latitude or longitude throws on the non-null assertion.
                val lat =
                    BigDecimal(latitude!!)
                val lon =
                    BigDecimal(longitude!!)
                LatLong(lat, lon, null)
            }
        }
        return latLong
    }

    /**
     * Builds a ClosestCity only when name, distance and bearing are all present; if any is missing
     * the whole city is dropped as null.
     */
    private fun getClosestCity(
            closestCityName: String?,
            closestCityDistance: Double?,
            closestCityBearing: String?
    ): ClosestCity? {
        return if (closestCityName != null && closestCityDistance != null && closestCityBearing != null) {
            ClosestCity.Builder()
                .cityName(closestCityName)
                .cityDistance(closestCityDistance)
                .cityBearing(closestCityBearing)
                .build()
        } else null
    }

    /**
     * Cycle events need only the shared columns that buildBaseValues writes.
     */
    fun saveCycleEvent(event: CycleEvent): String {
        val values = buildBaseValues(event)

        return saveOtherEvent(values)
    }

    /**
     * Shift start and end are always put, so a null becomes NULL in the row; the two totals are
     * put only when non-null.
     */
    fun saveAdditionalNotRecordedEvent(event: AdditionalNotRecordedEvent): String {
        val values = buildBaseValues(event)

        values.put(
            OtherEventEntry.COLUMN_SHIFT_START_TIME,
            event.shiftStartTime
        )
        values.put(
            OtherEventEntry.COLUMN_SHIFT_END_TIME,
            event.shiftEndTime
        )
        // Leaving a null total out of the values lets the column take its table default instead of
        // an explicit NULL.
        event.totalOffDutyHours?.let {
            values.put(
                OtherEventEntry.COLUMN_TOTAL_OFF_DUTY_HOURS,
                it
            )
        }
        event.totalOnDutyNotDrivingHours?.let {
            values.put(
                OtherEventEntry.COLUMN_TOTAL_ON_DUTY_NOT_DRIVING_HOURS,
                it
            )
        }

        return saveOtherEvent(values)
    }

    /**
     * Adds the deferred time in milliseconds to the shared columns; a null value is stored as
     * NULL.
     */
    fun saveDeferralEvent(event: DeferralEvent): String {
        val values = buildBaseValues(event)

        values.put(
            OtherEventEntry.COLUMN_DEFERRED_TIME,
            event.deferredTimeInMillis
        )

        return saveOtherEvent(values)
    }

    // Returns the status of the driver's latest active operating zone event
    fun getLastOperationZone(driverId: Long): OperatingZoneStatus {
        // NONE is returned when no query is made or no row matches.
        var operationZoneStatus =
            OperatingZoneStatus.NONE

        // A driver id of 0 returns NONE at once, with no database access.
        if (driverId == 0L) {
            return operationZoneStatus
        }

        val db = eldDbHelper.readableDatabase
        // Type and status are concatenated into the SQL text, and only the driver id is bound; the
        // newest ACTIVE row by event time wins, whatever day it falls on.
        var selection = "SELECT EVENT_CODE FROM ${OtherEventEntry.TABLE_NAME} WHERE " +
            " ${OtherEventEntry.COLUMN_DRIVER_ID} = ?"

        selection += " AND ${OtherEventEntry.COLUMN_EVENT_TYPE} = ${OperatingZoneStatus.CANADA_NORTH.eventType}"

        selection += " AND ${OtherEventEntry.COLUMN_RECORD_STATUS} = ${RecordStatus.ACTIVE.recordStatus}"

        val query = "$selection ORDER BY ${OtherEventEntry.COLUMN_DATETIME} DESC LIMIT 1"

        val cursor = db.rawQuery(query, arrayOf(driverId.toString()))

        // moveToFirst is false for an empty result, leaving NONE in place.
        if (cursor != null && cursor.moveToFirst()) {
            val eventCode = cursor.getString(
                cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_CODE)
            )
            // Only EVENT_CODE was selected, so the status is resolved from the code together with
            // the type value used in the filter.
            operationZoneStatus = OperatingZoneStatus.getStatusFromCodes(
                OperatingZoneStatus.CANADA_NORTH.eventType,
                eventCode
            )
        }

        cursor.close()
        return operationZoneStatus
    }

    /**
     * Returns the status of the driver's newest ACTIVE row with CYCLE_1's event type, or NONE for
     * driver 0 or no match; same query shape as getLastOperationZone.
     */
    fun getLastCanadaCycle(driverId: Long): CycleStatus {
        var cycleStatus = CycleStatus.NONE

        if (driverId == 0L) {
            return cycleStatus
        }

        val db = eldDbHelper.readableDatabase
        var selection = "SELECT EVENT_CODE FROM ${OtherEventEntry.TABLE_NAME} WHERE " +
            " ${OtherEventEntry.COLUMN_DRIVER_ID} = ?"

        selection += " AND ${OtherEventEntry.COLUMN_EVENT_TYPE} = ${CycleStatus.CYCLE_1.eventType}"

        selection += " AND ${OtherEventEntry.COLUMN_RECORD_STATUS} = ${RecordStatus.ACTIVE.recordStatus}"

        val query = "$selection ORDER BY ${OtherEventEntry.COLUMN_DATETIME} DESC LIMIT 1"

        val cursor = db.rawQuery(
            query,
            arrayOf(driverId.toString())
        )

        if (cursor != null && cursor.moveToFirst()) {
            val eventCode = cursor.getString(
                cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_CODE)
            )
            // The cycle status is resolved from the code alone, as in getOtherEventEntities.
            cycleStatus = CycleStatus.getStatusFromCodes(eventCode)
        }

        cursor.close()
        return cycleStatus
    }

    /**
     * Inserts one prepared row and returns its EVENT_ID as held in the values. The insert's return
     * value is not checked, and exceptions are logged, so callers get the id even when no row was
     * written.
     */
    private fun saveOtherEvent(values: ContentValues): String {
        val db = eldDbHelper.writableDatabase
        try {
            db.insert(OtherEventEntry.TABLE_NAME, null, values)
        } catch (exception: Exception) {
            FirebaseLogger.logException(exception)
        }

        return values.getAsString(OtherEventEntry.COLUMN_EVENT_ID)
    }

    /**
     * Fills the columns shared by every typed event. Callers add their type-specific columns
     * afterwards and pass the result to saveOtherEvent.
     */
    private fun buildBaseValues(otherBaseEvent: OtherBaseEvent<*>): ContentValues {
        val values = ContentValues()

        // An event with no id gets a random UUID, and that value is what saveOtherEvent returns to
        // the caller.
        values.put(
            OtherEventEntry.COLUMN_EVENT_ID,
            otherBaseEvent.eventId ?: UUID.randomUUID().toString()
        )

        // An existing sequence id is kept; otherwise the helper supplies the next number.
        values.put(
            OtherEventEntry.COLUMN_EVENT_SEQUENCE_ID,
            otherBaseEvent.eventSequenceId ?: eldDbHelper.nextSequenceNumber
        )

        values.put(
            OtherEventEntry.COLUMN_COMMENT_ANNOTATION,
            otherBaseEvent.note
        )

        values.put(OtherEventEntry.COLUMN_DATETIME, otherBaseEvent.date.millis)

        values.put(
            OtherEventEntry.COLUMN_DRIVER_ID,
            otherBaseEvent.driverId
        )

        // The status must be set; a null status throws here before anything is inserted.
        values.put(
            OtherEventEntry.COLUMN_EVENT_CODE,
            otherBaseEvent.status!!.eventCode
        )

        values.put(
            OtherEventEntry.COLUMN_EVENT_TYPE,
            otherBaseEvent.status!!.eventType
        )

        // Falls back to the helper's current hardware id when the event has none.
        values.put(
            OtherEventEntry.COLUMN_HARDWARE_ID,
            otherBaseEvent.hardwareId ?: eldDbHelper.getCurrentHardwareId()
        )

        values.put(
            OtherEventEntry.COLUMN_ORIGINATOR_USER_NAME,
            otherBaseEvent.originatorUserName
        )

        // Every save stores ACTIVE, whatever record status the event carries.
        values.put(
            OtherEventEntry.COLUMN_RECORD_STATUS,
            RecordStatus.ACTIVE.recordStatus
        )

        values.put(
            OtherEventEntry.COLUMN_RECORD_ORIGIN,
            otherBaseEvent.eventRecordOrigin.originCode
        )

        values.put(OtherEventEntry.COLUMN_VEHICLE_ID, otherBaseEvent.vehicleId)

        // Created and updated are stamped from two separate clock reads, so they can differ by a
        // millisecond; any timestamps already on the event are not used.
        values.put(
            OtherEventEntry.COLUMN_CREATED_DATETIME,
            Clock.nowUtc().millis
        )

        values.put(
            OtherEventEntry.COLUMN_UPDATED_DATETIME,
            Clock.nowUtc().millis
        )

        return values
    }

    /**
     * These three wrappers differ only in the deferral status whose type and code are matched; the
     * driver id is passed as text.
     */
    fun getMostRecentDayTwoDeferralEventForUser(user: User): DeferralEvent? {
        return getMostRecentDeferralEventForUser(user.driverId.toString(), DeferralStatus.DEFERRAL_DAY_2)
    }

    fun getMostRecentDayOneDeferralEventForUser(user: User): DeferralEvent? {
        return getMostRecentDeferralEventForUser(user.driverId.toString(), DeferralStatus.DEFERRAL_DAY_1)
    }

    fun getMostRecentDayResetDeferralEventForUser(user: User): DeferralEvent? {
        return getMostRecentDeferralEventForUser(user.driverId.toString(), DeferralStatus.DEFERRAL_NONE)
    }

    /**
     * Returns the driver's newest ACTIVE row matching the status's type and code over all dates,
     * mapped to a DeferralEvent, or null when none matches or the mapped event is of another type.
     */
    private fun getMostRecentDeferralEventForUser(
        driverId: String,
        deferralStatus: DeferralStatus
    ): DeferralEvent? {
        val db = eldDbHelper.readableDatabase
        // Type, code and driver are bound; only the status is inlined into the SQL.
        val selection = "RECORD_STATUS = " + RecordStatus.ACTIVE.recordStatus +
            " AND EVENT_TYPE = ? AND EVENT_CODE = ? AND ${OtherEventEntry.COLUMN_DRIVER_ID} = ?"
        val selectionArgs = listOf(
            deferralStatus.eventType,
            deferralStatus.eventCode,
            driverId
        )
        // Newest first, limited to one row.
        val cursor = db.query(
            OtherEventEntry.TABLE_NAME,
            null,
            selection,
            selectionArgs.toTypedArray(),
            null,
            null,
            OtherEventEntry.COLUMN_DATETIME + " DESC ",
            "1"
        )

        val eventList = getOtherEventEntities(cursor)
        cursor.close()
        return if (eventList.isNotEmpty()) eventList[0] as? DeferralEvent else null
    }

    /**
     * Returns the earliest ACTIVE day-one or day-two deferral row for the log's driver within the
     * log's half-open period, or null when the log is null, nothing matches or the row maps to
     * another type.
     */
    fun getFirstDeferralEventForDate(log: BaseEldLog?): DeferralEvent? {
        var deferralEvent: DeferralEvent? = null
        log?.let { log ->
            val db = eldDbHelper.readableDatabase
            // Both codes are matched under DEFERRAL_DAY_1's event type; the window is start
            // inclusive and end exclusive.
            val selection = "" +
                "${OtherEventEntry.COLUMN_RECORD_STATUS} = ?" +
                " AND ${OtherEventEntry.COLUMN_EVENT_TYPE} = ?" +
                " AND ( ${OtherEventEntry.COLUMN_EVENT_CODE} = ? OR ${OtherEventEntry.COLUMN_EVENT_CODE} = ? )" +
                " AND ${OtherEventEntry.COLUMN_DRIVER_ID} = ?" +
                " AND ${OtherEventEntry.COLUMN_DATETIME} >= ?" +
                " AND ${OtherEventEntry.COLUMN_DATETIME} < ?"

            // Arguments are added in placeholder order: status, type, the two codes, driver,
            // start, end.
            val selectionArgs = arrayListOf<String?>(
                RecordStatus.ACTIVE.recordStatus
            )
            val dayOne = DeferralStatus.DEFERRAL_DAY_1
            selectionArgs.add(dayOne.eventType)
            selectionArgs.add(dayOne.eventCode)
            selectionArgs.add(DeferralStatus.DEFERRAL_DAY_2.eventCode)
            selectionArgs.add(log.driverId?.toString())
            selectionArgs.add(log.startDateTime?.toString())
            selectionArgs.add(log.endDateTime?.toString())

            // Rows are ordered by date, so the first row read is the earliest match of the day.
            val cursor = db.query(
                OtherEventEntry.TABLE_NAME,
                null,
                selection,
                selectionArgs.toTypedArray(),
                null,
                null,
                OtherEventEntry.COLUMN_DATETIME + " ASC"
            )

            val eventList = getOtherEventEntities(cursor)
            cursor.close()
            // All matches are mapped, but only the first, which is the earliest, is returned.
            deferralEvent = if (eventList.isNotEmpty()) eventList[0] as? DeferralEvent else null
        }
        return deferralEvent
    }

    /**
     * Reports whether the driver has an ACTIVE event from startDate onward, inclusive, whose code
     * is in the set getChangedCountryCodes picks for the current zone, under CANADA_SOUTH's event
     * type.
     */
    fun isCountryInOperatingZoneChanged(
        isCanadaCurrentZone: Boolean,
        driverId: Long,
        startDate: DateTime
    ): Boolean {
        val db = eldDbHelper.readableDatabase
        var query = "SELECT COUNT(EVENT_ID) AS totalRecords FROM " + OtherEventEntry.TABLE_NAME +
            " WHERE DRIVER_ID = ? AND DATETIME >= ?"
        // Type, codes and status are concatenated into the SQL text, while the driver and start
        // time are bound.
        query += " AND EVENT_TYPE = " + OperatingZoneStatus.CANADA_SOUTH.eventType
        // Example: when isCanadaCurrentZone is true, only the US code is counted; when false,
        // either Canada code counts.
        query += " AND EVENT_CODE in (" + getChangedCountryCodes(isCanadaCurrentZone) + ")"
        query += " AND RECORD_STATUS = " + RecordStatus.ACTIVE.recordStatus
        val selectionArgs = arrayOf(driverId.toString(), startDate.millis.toString())

        val cursor = db.rawQuery(query, selectionArgs)

        // A COUNT query always yields exactly one row, so moveToFirst cannot land on an empty
        // result and a count of 0 returns false.
        cursor.moveToFirst()
        val total = cursor.getInt(cursor.getColumnIndex("totalRecords"))
        cursor.close()

        return total > 0
    }

    /**
     * Returns the zone of the driver's newest ACTIVE operating-zone row at or before the log's
     * end, or NONE. There is no lower bound, so a zone set on an earlier day carries over into
     * this log.
     */
    fun getLastOperatingZoneByDay(baseEldLog: BaseEldLog): OperatingZoneStatus {
        val db = eldDbHelper.readableDatabase
        val selection = "" +
            " ${OtherEventEntry.COLUMN_DRIVER_ID} = ?" +
            " AND ${OtherEventEntry.COLUMN_EVENT_TYPE} = ?" +
            " AND ${OtherEventEntry.COLUMN_DATETIME} <= ?" +
            " AND ${OtherEventEntry.COLUMN_RECORD_STATUS} = ?"

        val selectionArgs = arrayOf(
            baseEldLog.driverId.toString(),
            OperatingZoneStatus.CANADA_NORTH.eventType,
            baseEldLog.endDateTime.toString(),
            RecordStatus.ACTIVE.recordStatus
        )

        // Only EVENT_CODE is fetched, newest first, limited to one row.
        val cursor = db.query(
            OtherEventEntry.TABLE_NAME,
            arrayOf(OtherEventEntry.COLUMN_EVENT_CODE),
            selection,
            selectionArgs,
            null,
            null,
            OtherEventEntry.COLUMN_DATETIME + " DESC",
            "1"
        )

        var operatingZone = OperatingZoneStatus.NONE

        if (cursor != null && cursor.moveToFirst()) {
            val eventCode = cursor.getString(
                cursor.getColumnIndex(OtherEventEntry.COLUMN_EVENT_CODE)
            )
            // The status is resolved from the code and CANADA_NORTH's type, the same type used in
            // the filter.
            operatingZone = OperatingZoneStatus.getStatusFromCodes(
                OperatingZoneStatus.CANADA_NORTH.eventType,
                eventCode
            )
        }

        cursor.close()
        return operatingZone
    }

    /**
     * Passes this table and its event time column to the shared purge helper and returns the
     * helper's count.
     */
    fun purgeEvents(purgeDate: DateTime?): Int {
        return purgeEvents(
            OtherEventEntry.TABLE_NAME,
            OtherEventEntry.COLUMN_DATETIME,
            eldDbHelper,
            purgeDate
        )
    }

    /**
     * Builds the text for the SQL IN list. When currently in Canada it returns the US code alone;
     * otherwise the south and north Canada codes joined by ", ".
     */
    private fun getChangedCountryCodes(isCanadaCurrentZone: Boolean): String {
        return if (isCanadaCurrentZone) {
            OperatingZoneStatus.US.eventCode
        } else OperatingZoneStatus.CANADA_SOUTH.eventCode + ", " +
            OperatingZoneStatus.CANADA_NORTH.eventCode
    }
}
