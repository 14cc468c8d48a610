/*
 * Stores malfunction and diagnostic events in the MALFUNCTION_EVENT SQLite table and reads them
 * back as MalfunctionEvent, EldEvent or ActiveIssue objects. Rows are written by saveEntity for
 * locally detected events and by insertEventsFromCloud for downloaded ones. Upload goes through
 * getAllNewRecords, which returns rows that are not yet synced; setEventSynced or
 * setEventSyncFailures then mark them. Whether an issue is active is decided by comparing the
 * latest activation record with the latest clearance record. Event codes "1"/"2" mark malfunctions
 * and "3"/"4" mark diagnostics; hardware and driver lookups compare rowids, while VIN lookups
 * compare DATETIME millis. getActiveMobileIssues and getActivePdfIssues collect issues from each
 * source through the private getActiveIssues query, and the query methods close their cursors
 * before returning.
 */
package com.branetor.eldmain.data.sqlLiteRepository

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.ENGINE_DATA_DIAGNOSTIC_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.ENGINE_MALFUNCTION_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.EXEMPT_DRIVER_CODES
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.MISSING_DATA_DIAGNOSTIC_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.MalfunctionConstants.LOGGED_CODES
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POSITION_MALFUNCTION_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POWER_DATA_DIAGNOSTIC_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POWER_MALFUNCTION_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.TIMING_MALFUNCTION_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.TRANSFER_DATA_DIAGNOSTIC_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.getStatusFromCodes
import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.MalfunctionEvent
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.data.EldDbHelper
import com.branetor.eldmain.data.models.ActiveIssue
import com.branetor.eldmain.data.models.MalfunctionEventEntity
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_DATETIME
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_DRIVER_ID
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_EVENT_CODE
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_HARDWARE_ID
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_MALFUNCTION_CODE
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_ROW_ID
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_SYNCHRONIZED_DATETIME
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.COLUMN_VEHICLE_ID
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository.MalfunctionEntry.TABLE_NAME
import com.branetor.eldmain.ui.utils.LatLongHelper
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.commoncomponents.client.model.EldEvent

import java.math.BigDecimal
import java.util.Collections

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Repository over MALFUNCTION_EVENT. It is injected with the EldDbHelper that supplies database
 * handles and event sequence numbers, and it takes its shared sync and purge logic from
 * SharedRepository.
 */
class MalfunctionEventRepository @Inject constructor(val eldDbHelper: EldDbHelper) :
    SharedRepository() {

    /**
     * Inserts one locally created event and returns the entity's event id. When entity is null it
     * returns null without touching the database. The returned id comes from the entity, not from
     * the result of the insert.
     */
    fun saveEntity(entity: MalfunctionEventEntity?): String? {
        if (null == entity) {
            return null
        }

        val db = eldDbHelper.writableDatabase

        val values = ContentValues().apply {
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_EVENT_ID, entity.eventId)
            // Each saved row draws a fresh sequence number from EldDbHelper, so the sequence id is
            // assigned at insert time and is never taken from the entity.
            put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_EVENT_SEQUENCE_ID,
                eldDbHelper.getNextSequenceNumber()
            )
            // Optional identifiers and odometer values are only put when present, which leaves the
            // column NULL otherwise. Readers test isNull on the odometer columns to map those back
            // to null.
            if (entity.vehicleId != null) put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_VEHICLE_ID,
                entity.vehicleId
            )
            if (entity.driverId != null) put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_DRIVER_ID,
                entity.driverId
            )
            if (entity.hardwareId != null) put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_HARDWARE_ID,
                entity.hardwareId
            )
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_EVENT_TYPE, entity.eventType)
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_EVENT_CODE, entity.eventCode)
            put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_MALFUNCTION_CODE,
                entity.malfunctionCode
            )
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_DURATION, entity.duration)
            // Stored as epoch milliseconds; every DATETIME range filter and every max(DATETIME)
            // comparison in this class works on this millisecond value.
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_DATETIME, entity.dateTime.millis)
            if (entity.totalEngineHours != null) put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_TOTAL_ENGINE_HOURS,
                entity.totalEngineHours.toDouble()
            )
            if (entity.totalVehicleMiles != null) put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_TOTAL_VEHICLE_MILES,
                entity.totalVehicleMiles
            )
            if (entity.totalVehicleKilometers != null) put(
                MalfunctionEventRepository.MalfunctionEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS,
                entity.totalVehicleKilometers.toDouble()
            )
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_CLOSEST_CITY_NAME, entity.closestCityName)
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_CLOSEST_CITY_DISTANCE, entity.closestCityDistance)
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_CLOSEST_CITY_BEARING, entity.closestCityBearing)
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_LATITUDE, entity.latitude)
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_LONGITUDE, entity.longitude)
            // Booleans are stored as 1 or 0; getEldEvents maps 1 back to true and anything else to
            // false.
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_ORIGIN_UNIDENTIFIED, if (entity.isOriginUnidentified) 1 else 0)
            // Created and updated times are both set to the current UTC time on insert, using two
            // separate clock reads.
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().millis)
            put(MalfunctionEventRepository.MalfunctionEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().millis)
        }

        // Insert the new row
        db.insert(MalfunctionEventRepository.MalfunctionEntry.TABLE_NAME, null, values)
        return entity.eventId
    }

    /**
     * Builds one query that returns, for each malfunction code in malfunctionCodes, the table rows
     * at that code's latest DATETIME, and maps them to ActiveIssue objects. Every filter is
     * optional except the code list. Callers pick the filters for one issue source by passing
     * named arguments.
     */
    private fun getActiveIssues(
        driverId: Long? = null,
        eventDateTimeMin: Long? = null,
        eventDateTimeMax: Long? = null,
        hardwareId: String? = null,
        isExemptDriver: Boolean = false,
        malfunctionCodes: List<String>?,
        vin: String? = null
    ): List<ActiveIssue> {
        val db: SQLiteDatabase = eldDbHelper.readableDatabase
        val query = StringBuilder()
        query.append(
            "SELECT * FROM $TABLE_NAME "
        )
        // The subquery groups matching rows by malfunction code and keeps each group's largest
        // rowid and largest DATETIME. The outer join then pairs each group with the table rows
        // whose DATETIME equals that largest time.
        query.append(" INNER JOIN (")
        query.append(
            "SELECT max(M.$COLUMN_ROW_ID) as $COLUMN_ROW_ID," +
                    "max(M.$COLUMN_DATETIME) as maxTime," +
                    " M.$COLUMN_EVENT_CODE," +
                    " M.$COLUMN_MALFUNCTION_CODE" +
                    " from $TABLE_NAME M"
        )
        // With a VIN, rows are restricted through VEHICLE_INFO by joining on the event's vehicle
        // id. The WHERE keyword is emitted in both branches so that every following filter can end
        // in AND.
        if (vin != null) {
            query.append(
                " LEFT JOIN VEHICLE_INFO" +
                        " V ON M.$COLUMN_VEHICLE_ID = V.VEHICLE_INFO_ID" +
                        " WHERE V.VIN = ? AND "
            )
        } else {
            query.append(" WHERE ")
        }

        // Each optional filter appends its placeholder followed by AND, leaving the clause open
        // for the next condition. The malfunction-code IN list is what closes it, so every caller
        // passes a non-empty code list.
        if (hardwareId != null) {
            query.append("M.$COLUMN_HARDWARE_ID = ? AND ")
        }

        if (driverId != null) {
            query.append("M.$COLUMN_DRIVER_ID = ? AND ")
        }

        // The minimum is inclusive and the maximum exclusive, so the window is [min, max) in epoch
        // milliseconds.
        if (eventDateTimeMin != null) {
            query.append("M.$COLUMN_DATETIME >= ? AND ")
        }

        if (eventDateTimeMax != null) {
            query.append("M.$COLUMN_DATETIME < ? AND ")
        }

        if (!malfunctionCodes.isNullOrEmpty()) {
            query.append("M.$COLUMN_MALFUNCTION_CODE IN ")
            // Codes are written into the SQL as quoted literals rather than bound as parameters;
            // for example listOf("a", "b") becomes ('a','b').
            query.append(malfunctionCodes.joinToString("','", "('", "')"))
        }

        // For an exempt driver, the codes in EXEMPT_DRIVER_CODES are removed from the result even
        // when they were requested in malfunctionCodes.
        if (isExemptDriver) {
            query.append(" AND ")
            query.append(
                "M.$COLUMN_MALFUNCTION_CODE NOT IN ${EXEMPT_DRIVER_CODES.joinToString(
                    "','",
                    "('",
                    "')"
                )}"
            )
        }

        // GROUP BY gives one group per malfunction code. Several table rows sharing a group's
        // latest DATETIME can all join to it; Cursor.getActiveIssues later drops equal issues.
        query.append(" GROUP BY M.$COLUMN_MALFUNCTION_CODE")
            .append(") malfunction_group ON $COLUMN_DATETIME = maxTime")

        // Arguments must be added in the order their placeholders were appended: VIN, hardware id,
        // driver id, minimum time, maximum time. A skipped filter must also skip its argument, or
        // every later value binds to the wrong placeholder.
        val params = mutableListOf<String>().apply {
            if (vin != null) {
                add(vin)
            }
            if (hardwareId != null) {
                add(hardwareId)
            }
            if (driverId != null) {
                add(driverId.toString())
            }
            if (eventDateTimeMin != null) {
                add(eventDateTimeMin.toString())
            }

            if (eventDateTimeMax != null) {
                add(eventDateTimeMax.toString())
            }
        }
        // The cursor is consumed and closed inside Cursor.getActiveIssues; the close call below
        // runs after that.
        val cursor = db.rawQuery(query.toString(), params.toTypedArray())
        return mutableListOf<ActiveIssue>().apply {
            addAll(cursor.getActiveIssues())
        }.also {
            cursor.close()
        }
    }

    /**
     * Read any existing malfunctions of a given type from the database
     * @param eventType        {String} Value to query on in the EVENT_TYPE field
     * @param evenCode         {String} Value to query on in the EVENT_CODE field
     * @param malfunctionCode  {String} Optional value to query on in the MALFUNCTION_CODE field
     */
    fun getMalfunctionEventsByType(
        eventType: String,
        evenCode: String,
        malfunctionCode: String?
    ): List<MalfunctionEvent> {
        val db: SQLiteDatabase = eldDbHelper.readableDatabase

        val query = StringBuilder()
        query.append("SELECT * FROM ")
            .append(MalfunctionEventRepository.MalfunctionEntry.TABLE_NAME)
            .append(" WHERE ")
            .append(MalfunctionEventRepository.MalfunctionEntry.COLUMN_EVENT_TYPE)
            .append(" = ?")
            .append(" AND ")
            .append(MalfunctionEventRepository.MalfunctionEntry.COLUMN_EVENT_CODE)
            .append(" = ?")

        if (malfunctionCode != null) {
            query.append(" AND ")
                .append(MalfunctionEventRepository.MalfunctionEntry.COLUMN_MALFUNCTION_CODE)
                .append(" = ?")
        }

        // Ascending DATETIME puts the oldest matching event first in the returned list.
        query.append(" ORDER BY ")
            .append(MalfunctionEventRepository.MalfunctionEntry.COLUMN_DATETIME)
            .append(" ASC ")

        // The bound values line up with the placeholders: event type, event code, and then the
        // malfunction code only when that filter was appended.
        val cursor = db.rawQuery(
            query.toString(),
            if (malfunctionCode != null) arrayOf(
                eventType,
                evenCode,
                malfunctionCode
            ) else arrayOf(eventType, evenCode)
        )
        val accelerationEvents = cursor.getMalfunctionEntities()
        cursor.close()

        return accelerationEvents
    }

    /**
     * Read the power data diagnostics of a vehicle logged within the day after the given time
     * @param dateTime        DateTime day to all diagnostics since 24hours from.
     * @param vin         VIN of driver
     */
    fun getAllPowerDiagnosticEventsSince(dateTime: DateTime, vin: String?): List<MalfunctionEvent> {
        // Without a VIN there is nothing to join on, so an empty list is returned without running
        // a query.
        if (vin == null) return emptyList()
        val db: SQLiteDatabase = eldDbHelper.readableDatabase


        // The malfunction and event codes of POWER_DATA_DIAGNOSTIC_LOGGED are written into the SQL
        // unquoted, while the VIN and the time bounds are bound parameters.
        val andMalfunctionType =
            " AND M.${MalfunctionEntry.COLUMN_MALFUNCTION_CODE} = ${POWER_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode}"
        val andEvenCodeType =
            " AND M.${MalfunctionEntry.COLUMN_EVENT_CODE} = ${POWER_DATA_DIAGNOSTIC_LOGGED.eventCode}"

        // After UTC conversion by EldDbHelper the window is (dateTime, dateTime + 1 day]. For
        // example, dateTime at 08:00 covers events after 08:00 that day up to and including 08:00
        // the next day. VIN and POWER_UNIT_NUMBER are selected so that getMalfunctionEntities can
        // fill them.
        val cursor = db.rawQuery(
            "SELECT M.*, V.VIN, V.POWER_UNIT_NUMBER  FROM ${MalfunctionEntry.TABLE_NAME} M INNER JOIN VEHICLE_INFO V ON M.${MalfunctionEntry.COLUMN_VEHICLE_ID} = V.VEHICLE_INFO_ID WHERE V.VIN = ? " +
                    " AND M.${MalfunctionEntry.COLUMN_DATETIME} <= ? AND M.${MalfunctionEntry.COLUMN_DATETIME} > ?$andMalfunctionType$andEvenCodeType",
            arrayOf(
                vin,
                eldDbHelper.convertToUTC(dateTime.plusDays(1)).millis.toString(),
                eldDbHelper.convertToUTC(dateTime).millis.toString()
            )
        )
        val malfunctionEvents = cursor.getMalfunctionEntities()
        cursor.close()
        return malfunctionEvents
    }

    /**
     * Maps every row of a cursor to a MalfunctionEvent, starting from the first row; with zero
     * rows the loop never runs and an empty list is returned. The cursor is left open for the
     * caller to close. Columns are looked up by name, so this works both for plain table reads and
     * for joins that add VIN and POWER_UNIT_NUMBER.
     */
    private fun Cursor.getMalfunctionEntities(): List<MalfunctionEvent> {
        moveToFirst()
        val malfunctions = mutableListOf<MalfunctionEvent>()
        repeat(count) {
            val eventId = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_ID))
            val eventSequenceId = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_SEQUENCE_ID))
            val vehicleId = getString(getColumnIndex(MalfunctionEntry.COLUMN_VEHICLE_ID))
            val driverId = getLong(getColumnIndex(MalfunctionEntry.COLUMN_DRIVER_ID))
            val hardwareId = getString(getColumnIndex(MalfunctionEntry.COLUMN_HARDWARE_ID))
            val eventType = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_TYPE))
            val eventCode = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_CODE))
            val malfunctionCode = getString(getColumnIndex(MalfunctionEntry.COLUMN_MALFUNCTION_CODE))
            // Engine hours and odometer columns are read only when not NULL, so a missing value
            // stays null instead of being read as a number.
            val totalEngineHours =
                if (isNull(getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_ENGINE_HOURS))) null else getDouble(
                    getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_ENGINE_HOURS)
                )
            val totalVehicleMiles =
                if (isNull(getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_MILES))) null else getInt(
                    getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_MILES)
                )
            val totalVehicleKilometers =
                if (isNull(getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS))) null else getDouble(
                    getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)
                )
            val closestCityName = getString(getColumnIndex(MalfunctionEntry.COLUMN_CLOSEST_CITY_NAME))
            val closestCityDistanceKm = getDouble(getColumnIndex(MalfunctionEntry.COLUMN_CLOSEST_CITY_DISTANCE))
            val closestCityBearing = getString(getColumnIndex(MalfunctionEntry.COLUMN_CLOSEST_CITY_BEARING))
            val eventDate = getLong(getColumnIndex(MalfunctionEntry.COLUMN_DATETIME))
            val eventDuration = getLong(getColumnIndex(MalfunctionEntry.COLUMN_DURATION))
            val createdDateTimeMillis = getLong(getColumnIndex(MalfunctionEntry.COLUMN_CREATED_DATETIME))
            val updatedDateTimeMillis = getLong(getColumnIndex(MalfunctionEntry.COLUMN_UPDATED_DATETIME))
            val syncDateTime = getLong(getColumnIndex(MalfunctionEntry.COLUMN_SYNCHRONIZED_DATETIME))

            // A ClosestCity is built only when both name and bearing are present; a stored
            // distance alone never produces one.
            val closestCity: ClosestCity? = if (closestCityName != null && closestCityBearing != null) ClosestCity.Builder()
                .cityName(closestCityName)
                .cityDistance(closestCityDistanceKm)
                .cityBearing(closestCityBearing)
                .build() else null

            // VIN and power unit number are only present when the query joins the vehicle info table
            val vin = if (getColumnIndex("VIN") == -1) "" else if (isNull(
                    getColumnIndex(
                        "VIN"
                    )
                )
            ) "" else getString(getColumnIndex("VIN"))
            // Same handling as VIN: a column the query did not select and a NULL value both give
            // an empty string.
            val powerUnitNumber = if (getColumnIndex("POWER_UNIT_NUMBER") == -1) "" else if (isNull(
                    getColumnIndex(
                        "POWER_UNIT_NUMBER"
                    )
                )
            ) "" else getString(getColumnIndex("POWER_UNIT_NUMBER"))

            // The status is not stored directly; it is derived from the stored event type, event
            // code and malfunction code through getStatusFromCodes.
            val builder = MalfunctionEvent.Builder()
                .eventId(eventId)
                .eventSequenceId(eventSequenceId)
                .vehicleId(vehicleId)
                .driverId(driverId)
                .hardwareId(hardwareId)
                .status(getStatusFromCodes(eventType, eventCode, malfunctionCode))
                .totalEngineHours(totalEngineHours?.let { BigDecimal.valueOf(it) })
                .totalVehicleMiles(totalVehicleMiles)
                .totalVehicleKilometers(totalVehicleKilometers?.let { BigDecimal.valueOf(it) })
                .closestCity(closestCity)
                .dateTime(DateTime(eventDate))
                .duration(eventDuration)
                .vin(vin)
                .powerUnitNumber(powerUnitNumber)
                .syncDateTime(DateTime(syncDateTime))
            // Created and updated times are set only when their column is not NULL, and they are
            // interpreted in UTC.
            if (!isNull(getColumnIndex(MalfunctionEntry.COLUMN_CREATED_DATETIME))) {
                builder.createdDateTime(
                    DateTime(createdDateTimeMillis, DateTimeZone.UTC)
                )

            }
            if (!isNull(getColumnIndex(MalfunctionEntry.COLUMN_UPDATED_DATETIME))) {
                builder.updatedDateTime(DateTime(updatedDateTimeMillis, DateTimeZone.UTC))
            }
            // Location is set only when the query returned both coordinate columns; the two stored
            // strings are passed as-is to LatLongHelper.
            if (getColumnIndex(MalfunctionEntry.COLUMN_LATITUDE) != -1 && getColumnIndex(MalfunctionEntry.COLUMN_LONGITUDE) != -1) {
                builder.location(
                    LatLongHelper.mapCoordinatesToLatLong(
                        getString(
                            getColumnIndex(
                                MalfunctionEntry.COLUMN_LATITUDE
                            )
                        ), getString(getColumnIndex(MalfunctionEntry.COLUMN_LONGITUDE))
                    )
                )
            }
            malfunctions.add(
                builder.build()
            )

            // Advancing at the end of each pass keeps the cursor position in step with
            // repeat(count).
            moveToNext()
        }
        return malfunctions
    }

    /**
     * Retrieves the most recent 10 diagnostics in a day for a given [BaseEldLog]
     * @param baseEldLog   The [BaseEldLog] for which the retrieve should be performed
     *
     * @return A list of [MalfunctionEvent]s
     */
    fun getRecent10DiagnosticsByDay(baseEldLog: BaseEldLog): List<MalfunctionEvent> {
        val db = eldDbHelper.readableDatabase
        // Selects diagnostic activations and clearances (event codes "3" and "4") for the log's
        // driver within the log's window. Results are newest inserted first, capped at 10 rows.
        // The end bound is bound before the start bound because the <= placeholder comes first in
        // the SQL.
        val cursor = db.rawQuery(
            "SELECT M.*, VIN, POWER_UNIT_NUMBER FROM " + TABLE_NAME + " M" +
                    " LEFT JOIN VEHICLE_INFO ON $COLUMN_VEHICLE_ID = VEHICLE_INFO_ID" +
                    " WHERE M." + COLUMN_DATETIME + " <= ?" +
                    " AND M." + COLUMN_DATETIME + " >= ?" +
                    " AND (M." + COLUMN_EVENT_CODE + " = ?" +
                    " OR M." + COLUMN_EVENT_CODE + " = ?" +
                    ") " +
                    " AND M." + COLUMN_DRIVER_ID + " = ?" +
                    " ORDER BY M." + COLUMN_ROW_ID + " DESC LIMIT 10", arrayOf(
                baseEldLog.endDateTime.toString(),
                baseEldLog.startDateTime.toString(),
                "3",
                "4",
                baseEldLog.driverId.toString()
            )
        )
        var accelerationEvents = cursor.getMalfunctionEntities()
        cursor.close()
        return accelerationEvents
    }

    /**
     * Retrieves the most recent 10 malfunctions in a day for a given [BaseEldLog]
     * @param baseEldLog   The [BaseEldLog] for which the retrieve should be performed
     *
     * @return A list of [MalfunctionEvent]s
     */
    fun getRecent10MalfunctionsByDay(baseEldLog: BaseEldLog): List<MalfunctionEvent> {
        val db = eldDbHelper.readableDatabase
        // Same query as getRecent10DiagnosticsByDay but for malfunction activations and
        // clearances, event codes "1" and "2".
        val cursor = db.rawQuery(
            "SELECT M.*, VIN, POWER_UNIT_NUMBER FROM " + TABLE_NAME + " M" +
                    " LEFT JOIN VEHICLE_INFO ON $COLUMN_VEHICLE_ID = VEHICLE_INFO_ID" +
                    " WHERE M." + COLUMN_DATETIME + " <= ?" +
                    " AND M." + COLUMN_DATETIME + " >= ?" +
                    " AND (M." + COLUMN_EVENT_CODE + " = ?" +
                    " OR M." + COLUMN_EVENT_CODE + " = ?" +
                    ") " +
                    " AND M." + COLUMN_DRIVER_ID + " = ?" +
                    " ORDER BY M." + COLUMN_ROW_ID + " DESC LIMIT 10", arrayOf(
                baseEldLog.endDateTime.toString(),
                baseEldLog.startDateTime.toString(),
                "1",
                "2",
                baseEldLog.driverId.toString()
            )
        )

        var accelerationEvents = cursor.getMalfunctionEntities()
        cursor.close()
        return accelerationEvents
    }

    /**
     * Retrieve all Malfunctions and events for a [BaseEldLog]
     * @param baseEldLog   The [BaseEldLog] for which the events are retrieved
     */
    fun getAllMalfunctionsByDay(baseEldLog: BaseEldLog): List<MalfunctionEvent> {
        val db = eldDbHelper.readableDatabase
        val query = StringBuilder()

        // Returns every event of the log's driver between start and end, both inclusive, newest
        // first. The LEFT JOIN keeps rows without a matching vehicle, and those rows get empty VIN
        // and power unit strings.
        query.append("SELECT M.*, ")
            .append("VIN")
            .append(", ")
            .append("POWER_UNIT_NUMBER")
            .append(" FROM ")
            .append(TABLE_NAME)
            .append(" M")
            .append(" LEFT JOIN ")
            .append("VEHICLE_INFO")
            .append(" ON ")
            .append(COLUMN_VEHICLE_ID)
            .append(" = ")
            .append("VEHICLE_INFO_ID")
            .append(" WHERE M.")
            .append(COLUMN_DATETIME)
            .append(" >= ?")
            .append(" AND M.")
            .append(COLUMN_DATETIME)
            .append(" <= ?")
            .append(" AND M.")
            .append(COLUMN_DRIVER_ID)
            .append(" = ? ")
            .append(" ORDER BY M.")
            .append(COLUMN_DATETIME)
            .append(" DESC")

        val cursor = db.rawQuery(
            query.toString(), arrayOf(
                baseEldLog.startDateTime.toString(),
                baseEldLog.endDateTime.toString(),
                baseEldLog.driverId.toString()
            )
        )
        val malfunctionEvent = cursor.getMalfunctionEntities()
        cursor.close()
        return malfunctionEvent
    }

    /**
     * Check if Malfunction is active on selcted day
     * @param selectedDay
     * @param currentUser   The [User] for which the check done
     * @return [Boolean] vale of true if found active code on selectedDay othertwise false
     */
    fun isMalfunctionActiveOnADay(selectedDay: DateTime, currentUser: User): Boolean {
        val db = eldDbHelper.readableDatabase
        val query = StringBuilder()

        // Looks only for activation records (event code "1") in (midnight UTC of selectedDay,
        // midnight UTC of the next day]. Any such row makes the result true, whether or not it was
        // cleared later.
        query.append("SELECT * FROM ")
            .append(TABLE_NAME)
            .append(" WHERE ")
            .append(COLUMN_DATETIME)
            .append(" <= ? ")
            .append(" AND ")
            .append(COLUMN_DATETIME)
            .append(" > ? ")
            .append(" AND ")
            .append(COLUMN_EVENT_CODE)
            .append(" = ? ")
            .append(" AND ")
            .append(COLUMN_DRIVER_ID)
            .append(" = ?")

        val cursor = db.rawQuery(
            query.toString(), arrayOf(
                Clock.getMidnightUtc(eldDbHelper.convertToUTC(selectedDay.plusDays(1))).millis.toString(),
                Clock.getMidnightUtc(eldDbHelper.convertToUTC(selectedDay)).millis.toString(),
                "1",
                currentUser.driverId.toString()
            )
        )

        // Only whether a row exists matters; no column of the cursor is read.
        val isActive = cursor.count > 0
        cursor.close()

        return isActive
    }

    /**
     * Check if Diagnostic is active on selcted day
     * @param selectedDay
     * @param currentUser   The [User] for which the check done
     * @return [Boolean] vale of true if found active code on selectedDay othertwise false
     */
    fun isDiagnosticActiveOnADay(selectedDay: DateTime, currentUser: User): Boolean {
        val db = eldDbHelper.readableDatabase
        val query = StringBuilder()

        // Same day window as isMalfunctionActiveOnADay, but for diagnostic activations, event code
        // "3".
        query.append("SELECT * FROM ")
            .append(TABLE_NAME)
            .append(" WHERE ")
            .append(COLUMN_DATETIME)
            .append(" <= ? ")
            .append(" AND ")
            .append(COLUMN_DATETIME)
            .append(" > ? ")
            .append(" AND ")
            .append(COLUMN_EVENT_CODE)
            .append(" = ? ")
            .append(" AND ")
            .append(COLUMN_DRIVER_ID)
            .append(" = ?")
        val cursor = db.rawQuery(
            query.toString(), arrayOf(
                Clock.getMidnightUtc(eldDbHelper.convertToUTC(selectedDay.plusDays(1))).millis.toString(),
                Clock.getMidnightUtc(eldDbHelper.convertToUTC(selectedDay)).millis.toString(),
                "3",
                currentUser.driverId.toString()
            )
        )

        val isActive = cursor.count > 0
        cursor.close()
        return isActive
    }

    /**
     * Update a list of [EldEvent] to mark them as sent to cloud
     * @param events       The list of events to mark as successfully synced to cloud
     */
    fun setEventSynced(events: List<EldEvent>?) {
        // Delegates to the shared base logic with this table's sync-time and event-id column
        // names. Rows stamped here stop being returned by getAllNewRecords, which requires a NULL
        // sync time.
        setEventSyncedBaseVersion(
            MalfunctionEntry.TABLE_NAME,
            eldDbHelper,
            MalfunctionEntry.COLUMN_SYNCHRONIZED_DATETIME,
            MalfunctionEntry.COLUMN_EVENT_ID,
            events
        )
    }

    fun setEventSyncFailures(events: List<EldEvent>?) {
        // Records failed uploads in SYNC_FAILURE through the shared base logic. getAllNewRecords
        // only returns rows whose SYNC_FAILURE is 0.
        setEventSyncFailureBaseVersion(
            MalfunctionEntry.TABLE_NAME,
            eldDbHelper,
            MalfunctionEntry.COLUMN_SYNC_FAILURE,
            MalfunctionEntry.COLUMN_EVENT_ID,
            events
        )
    }

    /**
     * Get all [EldEvent]s in the local database that are yet to be synced to the cloud
     * @param driverId            The Id of the currently logged in driver.
     * @param unidentifiedDriverId   The Id of the unidentified user
     * @param baseEldLog            [BaseEldLog] log these events are reported for. (Optional.)
     * @return [Collection]<[EldEvent]>     The [EldEvent]s that need to be synced to the cloud
     */
    @SuppressWarnings("WeakerAccess")
    fun getAllNewRecords(
        driverId: Long, unidentifiedDriverId: Long,
        baseEldLog: BaseEldLog?
    ): Collection<EldEvent> {
        // Selects events for the current or the unidentified driver that are not yet synced and
        // not flagged as failed. The referenced hardware and vehicle rows must be either missing
        // or already synced. This keeps an event from being uploaded before the hardware and
        // vehicle records it points to.
        val db = eldDbHelper.readableDatabase

        val query = StringBuilder()

        query.append("SELECT M.* FROM ")
            .append(TABLE_NAME)
            .append(" M")
            .append(" LEFT JOIN ")
            .append("VEHICLE_INFO")
            .append(" V ON M.")
            .append(COLUMN_VEHICLE_ID)
            .append(" = V.")
            .append("VEHICLE_INFO_ID")
            .append(" LEFT JOIN ")
            .append("HARDWARE")
            .append(" H ON M.")
            .append(COLUMN_HARDWARE_ID)
            .append(" = H.")
            .append(COLUMN_HARDWARE_ID)
            .append(" WHERE M.")
            .append(MalfunctionEntry.COLUMN_SYNCHRONIZED_DATETIME)
            .append(" IS NULL ")
            .append(" AND (M.")
            .append(MalfunctionEntry.COLUMN_DRIVER_ID)
            .append(" = ? OR M.")
            .append(MalfunctionEntry.COLUMN_DRIVER_ID)
            .append(" = ?) ")
            .append(" AND M.")
            .append(MalfunctionEntry.COLUMN_SYNC_FAILURE)
            .append(" = ")
            .append(0)
            .append(" AND (H.")
            .append(COLUMN_HARDWARE_ID)
            .append(" IS NULL OR ")
            .append("(H.")
            .append(COLUMN_HARDWARE_ID)
            .append(" IS NOT NULL")
            .append(" AND H.")
            .append(COLUMN_SYNCHRONIZED_DATETIME)
            .append(" IS NOT NULL))")
            .append(" AND (V.")
            .append("VEHICLE_INFO_ID")
            .append(" IS NULL OR ")
            .append("(V.")
            .append("VEHICLE_INFO_ID")
            .append(" IS NOT NULL")
            .append(" AND V.")
            .append(COLUMN_SYNCHRONIZED_DATETIME)
            .append(" IS NOT NULL))")

        // The two driver ids are added first because their placeholders come before the optional
        // date filters appended below.
        val selectionArgs = mutableListOf<String>()
        selectionArgs.add(driverId.toString())
        selectionArgs.add(unidentifiedDriverId.toString())

        // The log's date bounds are optional and inclusive on both ends. Each is appended to the
        // SQL and its argument added in the same step, so placeholders and values stay aligned.
        if (baseEldLog?.startDateTime != null) {
            query.append(" AND M.")
                .append(MalfunctionEntry.COLUMN_DATETIME)
                .append(" >= ?")

            selectionArgs.add(baseEldLog.startDateTime.toString())
        }

        if (baseEldLog?.endDateTime != null) {
            query.append(" AND M.")
                .append(MalfunctionEntry.COLUMN_DATETIME)
                .append(" <= ?")

            selectionArgs.add(baseEldLog.endDateTime.toString())
        }

        val cursor = db.rawQuery(query.toString(), selectionArgs.toTypedArray())

        var eldEvents = cursor.getEldEvents()
        cursor.close()

        // An empty result is replaced by Collections.emptyList, so callers get an immutable empty
        // list rather than the mutable one.
        if (eldEvents.isEmpty()) {
            eldEvents = Collections.emptyList()
        }

        return eldEvents
    }

    /**
     * Tranform an [Cursor]  object from the database to
     * an [List]<[EldEvent]>
     * @return An [List]<[EldEvent]> of [EldEvent]s
     */
    private fun Cursor.getEldEvents(): MutableList<EldEvent> {
        // Maps each cursor row to an EldEvent for upload. Unlike getMalfunctionEntities, it copies
        // the raw latitude, longitude and DATETIME millis and the origin-unidentified flag, and
        // reads no VIN or power unit number. The cursor is left open for the caller.
        moveToFirst()
        val eldEvents = mutableListOf<EldEvent>()

        repeat(count) {
            val eventId = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_ID))
            val eventSequenceId = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_SEQUENCE_ID))
            val vehicleId = getString(getColumnIndex(MalfunctionEntry.COLUMN_VEHICLE_ID))
            val driverId = getLong(getColumnIndex(MalfunctionEntry.COLUMN_DRIVER_ID))
            val hardwareId = getString(getColumnIndex(MalfunctionEntry.COLUMN_HARDWARE_ID))
            val eventType = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_TYPE))
            val eventCode = getString(getColumnIndex(MalfunctionEntry.COLUMN_EVENT_CODE))
            val malfunctionCode = getString(getColumnIndex(MalfunctionEntry.COLUMN_MALFUNCTION_CODE))
            val totalEngineHours =
                if (isNull(getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_ENGINE_HOURS))) null else getDouble(
                    getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_ENGINE_HOURS)
                )
            val totalVehicleMiles =
                if (isNull(getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_MILES))) null else getInt(
                    getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_MILES)
                )
            val totalVehicleKilometers =
                if (isNull(getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS))) null else getDouble(
                    getColumnIndex(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)
                )
            val closestCityName = getString(getColumnIndex(MalfunctionEntry.COLUMN_CLOSEST_CITY_NAME))
            val closestCityDistanceKm = getDouble(getColumnIndex(MalfunctionEntry.COLUMN_CLOSEST_CITY_DISTANCE))
            val closestCityBearing = getString(getColumnIndex(MalfunctionEntry.COLUMN_CLOSEST_CITY_BEARING))
            val latitude = getString(getColumnIndex(MalfunctionEntry.COLUMN_LATITUDE))
            val longitude = getString(getColumnIndex(MalfunctionEntry.COLUMN_LONGITUDE))
            val eventDate = getLong(getColumnIndex(MalfunctionEntry.COLUMN_DATETIME))
            val createdDateTimeMillis = getLong(getColumnIndex(MalfunctionEntry.COLUMN_CREATED_DATETIME))
            val updatedDateTimeMillis = getLong(getColumnIndex(MalfunctionEntry.COLUMN_UPDATED_DATETIME))
            val unidentified = getInt(getColumnIndex(MalfunctionEntry.COLUMN_ORIGIN_UNIDENTIFIED))

            val eldEvent = EldEvent().apply {
                this.eventId = eventId
                this.eventSequenceId = eventSequenceId
                this.vehicleId = vehicleId
                this.driverId = driverId
                this.hardwareId = hardwareId
                this.malfunctionCode = malfunctionCode
                this.eventType = eventType
                this.eventCode = eventCode
                this.totalVehicleMiles = totalVehicleMiles
                this.totalVehicleKilometers = if (totalVehicleKilometers != null) {
                    BigDecimal.valueOf(totalVehicleKilometers)
                } else null
                this.closestCityBearing = closestCityBearing
                this.closestCityName = closestCityName
                this.closestCityDistance = BigDecimal.valueOf(closestCityDistanceKm)
                this.latitude = latitude
                this.longitude = longitude
                this.dateTime = eventDate
                this.originUnidentified = unidentified == 1
                if (totalEngineHours != null) {
                    this.totalEngineHours = BigDecimal.valueOf(totalEngineHours)
                }
                if (!isNull(getColumnIndex(MalfunctionEntry.COLUMN_CREATED_DATETIME))) {
                    this.createdDateTime = createdDateTimeMillis
                }
                if (!isNull(getColumnIndex(MalfunctionEntry.COLUMN_UPDATED_DATETIME))) {
                    this.updatedDateTime = updatedDateTimeMillis
                }
            }

            eldEvents.add(eldEvent)
            moveToNext()
        }

        return eldEvents
    }

    /**
     * Bulk insert new malfunction event records that were retrieved from the cloud
     * @param malfunctionEvents   List of malfunction event records to be inserted
     */
    fun insertEventsFromCloud(malfunctionEvents: ArrayList<EldEvent>) {
        // All rows go into one transaction, which is committed once the loop has finished.
        val db = eldDbHelper.writableDatabase
        db.beginTransaction()
        try {
            for (event in malfunctionEvents) {
                val values = ContentValues().apply {
                    put(MalfunctionEntry.COLUMN_EVENT_ID, event.eventId)
                    put(MalfunctionEntry.COLUMN_EVENT_SEQUENCE_ID, event.eventSequenceId)
                    put(MalfunctionEntry.COLUMN_VEHICLE_ID, event.vehicleId)
                    put(MalfunctionEntry.COLUMN_DRIVER_ID, event.driverId)
                    put(MalfunctionEntry.COLUMN_HARDWARE_ID, event.hardwareId)
                    put(MalfunctionEntry.COLUMN_EVENT_TYPE, event.eventType)
                    put(MalfunctionEntry.COLUMN_EVENT_CODE, event.eventCode)
                    put(MalfunctionEntry.COLUMN_MALFUNCTION_CODE, event.malfunctionCode)
                    put(MalfunctionEntry.COLUMN_DATETIME, event.dateTime)
                    put(MalfunctionEntry.COLUMN_TOTAL_VEHICLE_MILES, event.totalVehicleMiles)
                    put(
                        MalfunctionEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS,
                        event.totalVehicleKilometers?.toDouble()
                    )
                    event.totalEngineHours?.let {
                        put(
                            MalfunctionEntry.COLUMN_TOTAL_ENGINE_HOURS,
                            it.toDouble()
                        )
                    }
                    put(MalfunctionEntry.COLUMN_CLOSEST_CITY_NAME, event.closestCityName)
                    put(
                        MalfunctionEntry.COLUMN_CLOSEST_CITY_DISTANCE,
                        event.closestCityDistance?.toDouble()
                    )
                    put(MalfunctionEntry.COLUMN_CLOSEST_CITY_BEARING, event.closestCityBearing)
                    put(MalfunctionEntry.COLUMN_LATITUDE, event.latitude)
                    put(MalfunctionEntry.COLUMN_LONGITUDE, event.longitude)
                    put(MalfunctionEntry.COLUMN_ORIGIN_UNIDENTIFIED, if (event.originUnidentified) 1 else 0)
                    // Rows from the cloud always get a sync time, either the cloud's own or the
                    // current time. getAllNewRecords selects only NULL sync times, so it never
                    // returns these rows for upload.
                    put(
                        MalfunctionEntry.COLUMN_SYNCHRONIZED_DATETIME,
                        event.synchronizedDateTime ?: Clock.nowUtc().millis
                    )
                    put(MalfunctionEntry.COLUMN_CREATED_DATETIME, event.createdDateTime)
                    put(MalfunctionEntry.COLUMN_UPDATED_DATETIME, event.updatedDateTime)
                }

                // A failing row, such as one whose insert breaks a table constraint, is logged and
                // skipped. Its exception never leaves this catch, so the other rows still commit.
                try {
                    db.insertOrThrow(MalfunctionEntry.TABLE_NAME, null, values)
                } catch (ex: Exception) {
                    FirebaseLogger.logException(ex)
                }
            }
            // Success is marked only after the loop. An exception outside the per-row catch skips
            // this line, and endTransaction in finally then rolls back the whole batch.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Retrieve an entry for a [MalfunctionEvent] by it's Id
     * @param eventId     The ID of the event to be retrieved
     * @return [MalfunctionEvent] If one was found in the database, null otherwise.
     */
    fun getEventById(eventId: String): MalfunctionEvent? {
        val db: SQLiteDatabase = eldDbHelper.readableDatabase
        // Looks up by EVENT_ID; if more than one row shares the id, only the first returned row is
        // used.
        val cursor: Cursor = db.query(
            MalfunctionEntry.TABLE_NAME, null,
            MalfunctionEntry.COLUMN_EVENT_ID + " = ? ",
            arrayOf(eventId), null, null, null
        )

        var accelerationEvents = cursor.getMalfunctionEntities()

        cursor.close()
        return if (accelerationEvents.isEmpty()) null else accelerationEvents[0]
    }

    /**
     * Check to see if there is any malfunction still active for the given hardware ids by seeing if the
     * latest malfunction record is in the "active" state
     * @param hardwareId the board's MEID id to filter against
     * @param phoneHardwareId the tablet's hardware id to filter against
     * @return true if the most recent record available is for a malfunction activation (code 1), false if this is an inactivation.
     */
    fun isAnyMalfunctionActive(hardwareId: String, phoneHardwareId: String): Boolean {
        // Active when the newest activation (code "1") on either hardware id was inserted after
        // the newest clearance (code "2"). For example, activation rowid 42 and clearance rowid 37
        // give true, while a clearance at rowid 45 gives false. The order of the two id arguments
        // does not matter because the query ORs them.
        return getAnyMalfunctionOrDiagnosticLastId(
            "1", phoneHardwareId, hardwareId
        ) > getAnyMalfunctionOrDiagnosticLastId(
            "2", phoneHardwareId, hardwareId
        )
    }

    /**
     * Check to see if there is any diagnostic still active for the given hardware ids by seeing if the
     * latest diagnostic record is in the "active" state
     * @param hardwareId the board's MEID id to filter against.
     * @param phoneHardwareId the tablet's hardware id to filter against
     * @return true if the most recent record available is for a diagnostic activation (code 3), false if this is an inactivation.
     */
    fun isAnyDiagnosticActive(hardwareId: String, phoneHardwareId: String): Boolean {
        // Same rowid comparison as isAnyMalfunctionActive, using diagnostic codes "3" for
        // activation and "4" for clearance.
        return getAnyMalfunctionOrDiagnosticLastId(
            "3", hardwareId, phoneHardwareId
        ) > getAnyMalfunctionOrDiagnosticLastId(
            "4", hardwareId, phoneHardwareId
        )
    }

    /**
     * Purge old records from the database
     * @param purgeDate DB records older than this will be purged
     * @return [Int] number of records that were purged
     */
    fun purgeEvents(purgeDate: DateTime?): Int {
        // Delegates to the shared purge logic, which compares purgeDate against this table's
        // DATETIME column.
        return purgeEvents(
            MalfunctionEntry.TABLE_NAME,
            MalfunctionEntry.COLUMN_DATETIME,
            eldDbHelper,
            purgeDate
        )
    }


    /**
     * Returns a DATETIME later than startDayDateTime for the status's type, event code and
     * malfunction code, or startDayDateTime itself when none exists. GROUP BY DATETIME makes each
     * distinct time its own row, so max() works per row and only the first row the cursor returns
     * is read.
     */
    fun getStartDateTime(
        malfunctionOrDiagnosticStatus: MalfunctionOrDiagnosticStatus,
        startDayDateTime: Long
    ): Long {
        val db = eldDbHelper.readableDatabase

        // The event type and event code are quoted into the SQL, while the malfunction code and
        // the lower time bound are bound parameters.
        val cursorStartDate = db.rawQuery(
            "SELECT max(DATETIME) as maxTime " +
                    " FROM ${MalfunctionEntry.TABLE_NAME}" +
                    " WHERE ${MalfunctionEntry.COLUMN_EVENT_TYPE} = '${malfunctionOrDiagnosticStatus.eventType}'" +
                    " AND ${MalfunctionEntry.COLUMN_EVENT_CODE} = '${malfunctionOrDiagnosticStatus.eventCode}'" +
                    " AND ${MalfunctionEntry.COLUMN_MALFUNCTION_CODE} = ?" +
                    " AND ${MalfunctionEntry.COLUMN_DATETIME} > ?" +
                    " GROUP BY ${MalfunctionEntry.COLUMN_DATETIME}",
            arrayOf(
                malfunctionOrDiagnosticStatus.malfunctionOrDiagnosticCode,
                startDayDateTime.toString()
            )
        )

        var startTime = startDayDateTime
        // Falls back to startDayDateTime when the query returns no row.
        if (cursorStartDate != null && cursorStartDate.moveToFirst()) {
            startTime = cursorStartDate.getLong(cursorStartDate.getColumnIndex("maxTime"))
            cursorStartDate.close()
        } else cursorStartDate?.close()
        return startTime
    }

    /**
     * Gathers issues from each source the caller supplies: VIN, vehicle hardware, phone hardware
     * and driver. Each source is queried through getActiveIssues with its own code list, and the
     * unidentified-driving diagnostic is added on top. A null argument skips that source entirely,
     * so the result holds only issues for what was supplied.
     */
    fun getActiveMobileIssues(
        driverId: Long?,
        eventDateTimeMin: Long?,
        phoneHardwareId: String?,
        vehicleHardwareId: String?,
        isExemptDriver: Boolean,
        unidentifiedStartTime: DateTime?,
        vin: String?
    ): List<ActiveIssue> {
        val issues = mutableListOf<ActiveIssue>()
        // Power data diagnostics are filtered by driver as well as VIN, while power malfunctions
        // are filtered by VIN alone.
        if (null != vin) {
            issues.addAll(
                getActiveIssues(
                    eventDateTimeMin = eventDateTimeMin,
                    malfunctionCodes = listOf(POWER_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode),
                    driverId = driverId,
                    isExemptDriver = isExemptDriver,
                    vin = vin
                )
            )
            issues.addAll(
                getActiveIssues(
                    eventDateTimeMin = eventDateTimeMin,
                    malfunctionCodes = listOf(POWER_MALFUNCTION_LOGGED.malfunctionOrDiagnosticCode),
                    isExemptDriver = isExemptDriver,
                    vin = vin
                )
            )
        }
        // Vehicle hardware covers engine data diagnostics and engine and position malfunctions,
        // limited to events since eventDateTimeMin.
        if (vehicleHardwareId != null) {
            issues.addAll(
                getActiveIssues(
                    hardwareId = vehicleHardwareId,
                    eventDateTimeMin = eventDateTimeMin,
                    malfunctionCodes = listOf(
                        ENGINE_DATA_DIAGNOSTIC_LOGGED,
                        ENGINE_MALFUNCTION_LOGGED,
                        POSITION_MALFUNCTION_LOGGED
                    ).map { it.malfunctionOrDiagnosticCode },
                    isExemptDriver = isExemptDriver
                )
            )
        }
        // Transfer data diagnostics use the time lower bound. Transfer, data and timing
        // malfunctions are fetched with no time bound, so the latest record of those codes on the
        // phone counts however old it is.
        if (phoneHardwareId != null) {
            issues.addAll(
                getActiveIssues(
                    hardwareId = phoneHardwareId,
                    eventDateTimeMin = eventDateTimeMin,
                    malfunctionCodes = listOf(TRANSFER_DATA_DIAGNOSTIC_LOGGED).map { it.malfunctionOrDiagnosticCode },
                    isExemptDriver = isExemptDriver
                )
            )
            issues.addAll(
                getActiveIssues(
                    malfunctionCodes = listOf(
                        TRANSFER_MALFUNCTION_LOGGED,
                        DATA_MALFUNCTION_LOGGED,
                        TIMING_MALFUNCTION_LOGGED
                    ).map { it.malfunctionOrDiagnosticCode },
                    hardwareId = phoneHardwareId,
                    isExemptDriver = isExemptDriver
                )
            )
        }

        if (driverId != null) {
            issues.addAll(
                getActiveIssues(
                    eventDateTimeMin = eventDateTimeMin,
                    malfunctionCodes = listOf(MISSING_DATA_DIAGNOSTIC_LOGGED).map { it.malfunctionOrDiagnosticCode },
                    driverId = driverId,
                    isExemptDriver = isExemptDriver
                )
            )
        }

        // The unidentified-driving diagnostic is looked up only when both a start time and a VIN
        // are given. It becomes an ActiveIssue without an id.
        val unidentifiedDD = if (null == unidentifiedStartTime || null == vin) null
        else activeUnidentifiedDiagnosticActiveInLastNTime(
            UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED,
            unidentifiedStartTime,
            vin
        )

        mapToActiveIssue(unidentifiedDD)?.let {
            issues.add(it)
        }

        return issues
    }

    /**
     * Like getActiveMobileIssues, but bounded by a report window. Most queries use the shifted
     * window computed below, while transfer, data and timing malfunctions keep the caller's
     * window.
     */
    fun getActivePdfIssues(
        driverId: Long?,
        eventDateTimeMin: DateTime,
        eventDateTimeMax: DateTime,
        phoneHardwareId: String?,
        vehicleHardwareId: String?,
        isExemptDriver: Boolean,
        unidentifiedStartTime: DateTime?,
        vin: String?
    ): List<ActiveIssue> {
        var beaconMinDateTime = eventDateTimeMin
        var beaconMaxDateTime = eventDateTimeMax
        val malfunctionEvents = mutableListOf<ActiveIssue?>()
        val currentDateTime = Clock.nowUtc()
        // When the window ends in the future, it is replaced by the 24 hours ending now. For
        // example, eventDateTimeMax at midnight tonight with now at 15:00 gives [yesterday 15:00,
        // today 15:00).
        if (currentDateTime < eventDateTimeMax) {
            beaconMaxDateTime = currentDateTime
            beaconMinDateTime = currentDateTime.minusDays(1)
        }
        // Vehicle hardware and VIN queries use the possibly shifted window; power data diagnostics
        // are also narrowed by driver.
        if (vehicleHardwareId != null) {
            malfunctionEvents.addAll(
                getActiveIssues(
                    eventDateTimeMin = beaconMinDateTime.millis,
                    eventDateTimeMax = beaconMaxDateTime.millis,
                    hardwareId = vehicleHardwareId,
                    isExemptDriver = isExemptDriver,
                    malfunctionCodes = listOf(
                        ENGINE_DATA_DIAGNOSTIC_LOGGED,
                        ENGINE_MALFUNCTION_LOGGED,
                        POSITION_MALFUNCTION_LOGGED
                    ).map { it.malfunctionOrDiagnosticCode }
                )
            )
        }
        if (vin != null) {
            malfunctionEvents.addAll(
                getActiveIssues(
                    driverId = driverId,
                    eventDateTimeMin = beaconMinDateTime.millis,
                    eventDateTimeMax = beaconMaxDateTime.millis,
                    malfunctionCodes = listOf(POWER_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode),
                    vin = vin,
                    isExemptDriver = isExemptDriver
                )
            )

            malfunctionEvents.addAll(
                getActiveIssues(
                    eventDateTimeMin = beaconMinDateTime.millis,
                    eventDateTimeMax = beaconMaxDateTime.millis,
                    malfunctionCodes = listOf(POWER_MALFUNCTION_LOGGED.malfunctionOrDiagnosticCode),
                    vin = vin,
                    isExemptDriver = isExemptDriver
                )
            )
        }
        if (phoneHardwareId != null) {
            malfunctionEvents.addAll(
                getActiveIssues(
                    eventDateTimeMin = beaconMinDateTime.millis,
                    eventDateTimeMax = beaconMaxDateTime.millis,
                    hardwareId = phoneHardwareId,
                    malfunctionCodes = listOf(TRANSFER_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode),
                    isExemptDriver = isExemptDriver
                )
            )

            // Transfer, data and timing malfunctions always use the caller's original window,
            // never the shifted one.
            malfunctionEvents.addAll(
                getActiveIssues(
                    eventDateTimeMin = eventDateTimeMin.millis,
                    eventDateTimeMax = eventDateTimeMax.millis,
                    malfunctionCodes = listOf(
                        TRANSFER_MALFUNCTION_LOGGED,
                        DATA_MALFUNCTION_LOGGED,
                        TIMING_MALFUNCTION_LOGGED
                    ).map { it.malfunctionOrDiagnosticCode },
                    hardwareId = phoneHardwareId,
                    isExemptDriver = isExemptDriver
                )
            )
        }
        // Missing-data diagnostics are looked up per driver within the shifted window.
        if (driverId != null) {
            malfunctionEvents.addAll(
                getActiveIssues(
                    driverId = driverId,
                    eventDateTimeMin = beaconMinDateTime.millis,
                    eventDateTimeMax = beaconMaxDateTime.millis,
                    isExemptDriver = isExemptDriver,
                    malfunctionCodes = listOf(MISSING_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode)
                )
            )
        }

        // mapToActiveIssue returns null when no unidentified diagnostic applies. That null is
        // added here and then dropped by filterNotNull on return.
        malfunctionEvents.addAll(
            arrayOf(
                mapToActiveIssue(
                    if (null == unidentifiedStartTime || null == vin) null else activeUnidentifiedDiagnosticActiveInLastNTime(
                        UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED,
                        unidentifiedStartTime,
                        vin
                    )
                )
            )
        )

        return malfunctionEvents.filterNotNull()
    }

    /**
     * Converts an event into an ActiveIssue that carries only its time and its derived status; a
     * null event gives null.
     */
    private fun mapToActiveIssue(unidentifiedDD: MalfunctionEvent?): ActiveIssue? {
        return if (null == unidentifiedDD) null
        else {
            ActiveIssue.builder()
                .eventTime(unidentifiedDD.dateTime)
                .status(
                    getStatusFromCodes(
                        unidentifiedDD.eventType,
                        unidentifiedDD.eventCode,
                        unidentifiedDD.malfunctionCode
                    )
                )
                .build()
        }
    }


    /**
     * Check to see if there is any malfunction still active for a hardwareId by seeing if the
     * latest malfunction record is in the "active" state
     * @param malfunctionType the [MalfunctionOrDiagnosticStatus] code to check
     * @param hardwareId the board's MEID id to filter against
     * @return true if the most recent record available is for a malfunction activation (code 1), false if this is an inactivation.
     */
    fun isMalfunctionActive(
        malfunctionType: MalfunctionOrDiagnosticStatus?,
        hardwareId: String
    ): Boolean {
        // Compares the newest activation rowid with the newest clearance rowid for one hardware
        // id. An empty hardwareId drops the hardware filter, and a null malfunctionType drops the
        // malfunction-code filter.
        return getMalfunctionOrDiagnosticLastId(
            malfunctionType,
            "1", hardwareId
        ) > getMalfunctionOrDiagnosticLastId(
            malfunctionType,
            "2", hardwareId
        )
    }

    /**
     * Check to see if there is any diagnostic still active for a hardwareId by seeing if the
     * latest diagnostic record is in the "active" state
     * @param diagnosticType the [MalfunctionOrDiagnosticStatus] code to check
     * @param hardwareId the board's MEID id to filter against.
     * @return true if the most recent record available is for a diagnostic activation (code 3), false if this is an inactivation.
     */
    fun isDiagnosticActive(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        hardwareId: String
    ): Boolean {
        // Same rowid comparison as isMalfunctionActive, using diagnostic codes "3" and "4".
        return getMalfunctionOrDiagnosticLastId(
            diagnosticType,
            "3", hardwareId
        ) > getMalfunctionOrDiagnosticLastId(
            diagnosticType, "4", hardwareId
        )
    }

    /**
     * Check to see if there is any malfunction still active for a VIN by seeing if the
     * latest malfunction record is in the "active" state
     * @param diagnosticType the [MalfunctionOrDiagnosticStatus] code to check
     * @param vin the vehicle's VIN to filter against
     * @return true if the most recent record available is for a malfunction activation (code 1), false if this is an inactivation.
     */
    fun isMalfunctionActiveForVin(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        vin: String?
    ): Boolean {
        // The VIN variant compares the latest DATETIME millis of activation and clearance rather
        // than rowids. Order is therefore decided by event time, and equal times give false.
        return getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "1", vin
        ) > getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "2", vin
        )
    }


    /**
     * Check to see if there is any diagnostic still active for a VIN by seeing if the
     * latest diagnostic record is in the "active" state
     * @param diagnosticType the [MalfunctionOrDiagnosticStatus] code to check
     * @param vin the vehicle's VIN to filter against
     * @return true if the most recent record available is for a diagnostic activation (code 3), false if this is an inactivation.
     */
    fun isDiagnosticActiveForVin(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        vin: String?
    ): Boolean {
        // Same time comparison as isMalfunctionActiveForVin, using diagnostic codes "3" and "4".
        return getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "3", vin
        ) > getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "4", vin
        )
    }

    /**
     * Get the number of diagnostic events logged for a board since the diagnostic was last cleared
     * @param diagnosticType the [MalfunctionOrDiagnosticStatus] code to check
     * @param hardwareId string ID of the board to retrieve diagnostics records from
     */
    fun diagnosticActiveCount(
        diagnosticType: MalfunctionOrDiagnosticStatus, hardwareId: String
    ): Int {
        // Counts events with the status's event code on this hardware that were inserted after the
        // latest clearance (code "4"). For example, a clearance at rowid 50 and matching rows at
        // 52 and 55 give 2.
        val driverRecordId = getMalfunctionOrDiagnosticLastId(
            diagnosticType, "4", hardwareId
        )
        return getAllValidActiveDiagnosticEvents(diagnosticType, driverRecordId, hardwareId).size
    }

    private fun getAllValidActiveDiagnosticEvents(
        diagnosticType: MalfunctionOrDiagnosticStatus, lastInactiveRowId: Long, hardwareId: String
    ): List<MalfunctionEvent> {
        val db: SQLiteDatabase = eldDbHelper.readableDatabase

        // Event type 7, the status's event code and malfunction code, and the rowid threshold are
        // written into the SQL; only the hardware id is bound.
        val cursor = db.rawQuery(
            "SELECT * FROM ${MalfunctionEntry.TABLE_NAME}" +
                    " WHERE ${MalfunctionEntry.COLUMN_EVENT_TYPE} = 7" +
                    " AND ${MalfunctionEntry.COLUMN_EVENT_CODE} = ${diagnosticType.eventCode}" +
                    " AND ${MalfunctionEntry.COLUMN_MALFUNCTION_CODE} = ${diagnosticType.malfunctionOrDiagnosticCode}" +
                    " AND ${MalfunctionEntry.COLUMN_HARDWARE_ID} = ?" +
                    " AND ${MalfunctionEntry.COLUMN_ROW_ID} > $lastInactiveRowId", arrayOf(hardwareId)
        )

        val diagnostics = cursor.getMalfunctionEntities()
        cursor.close()
        return diagnostics
    }

    /**
     * Active when the latest activation time for this VIN is later than the latest clearance time,
     * and the activation row found at that time is after dateTime. The cutoff is whatever dateTime
     * the caller passes; Joda's isAfter treats a null argument as now.
     */
    fun isPowerDiagnosticActiveInLast24Hours(dateTime: DateTime?, vin: String?): Boolean {
        val powerDiagnosticActiveId = getMalfunctionOrDiagnosticLastIdFromVin(
            POWER_DATA_DIAGNOSTIC_LOGGED,
            "3", vin
        )

        val powerDiagnosticInactiveId = getMalfunctionOrDiagnosticLastIdFromVin(
            POWER_DATA_DIAGNOSTIC_LOGGED,
            "4", vin
        )

        // The activation is read back by its DATETIME; if several rows share that time, the first
        // one returned is used.
        val malfunctionOrDiagnostic = getMalfunctionOrDiagnosticInfoByDateTime(
            powerDiagnosticActiveId
        )

        // A missing activation row makes this false, and so the whole result is false.
        val isActivationRecordInLast24Hours = malfunctionOrDiagnostic?.dateTime != null
                && malfunctionOrDiagnostic.dateTime.isAfter(dateTime)
        return powerDiagnosticActiveId > powerDiagnosticInactiveId
                && isActivationRecordInLast24Hours
    }

    /**
     * Same checks as isPowerDiagnosticActiveInLast24Hours, using power malfunction codes "1" and
     * "2".
     */
    fun isPowerMalfunctionActiveInLast24Hours(dateTime: DateTime?, vin: String?): Boolean {
        val powerMalfunctionActiveId = getMalfunctionOrDiagnosticLastIdFromVin(
            POWER_MALFUNCTION_LOGGED,
            "1",
            vin
        )

        val powerMalfunctionInactiveId = getMalfunctionOrDiagnosticLastIdFromVin(
            POWER_MALFUNCTION_LOGGED,
            "2", vin
        )

        val malfunctionOrDiagnostic = getMalfunctionOrDiagnosticInfoByDateTime(
            powerMalfunctionActiveId
        )
        val isActivationRecordInLast24Hours = malfunctionOrDiagnostic?.dateTime != null
                && malfunctionOrDiagnostic.dateTime.isAfter(dateTime)
        return powerMalfunctionActiveId > powerMalfunctionInactiveId
                && isActivationRecordInLast24Hours
    }

    fun isUnidentifiedDiagnosticActiveInLastNTime(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        dateTime: DateTime,
        vin: String?
    ): Boolean {
        // Both values are latest DATETIME millis for this VIN. The activation must be later than
        // the clearance and strictly after dateTime. For example, activation 1000, clearance 900
        // and cutoff 950 give true, while a cutoff of 1000 gives false.
        val activationRowId = getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "3", vin
        )

        val inactivationRowId = getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "4", vin
        )

        return activationRowId > inactivationRowId && activationRowId > dateTime.millis
    }

    /**
     * Unlike isUnidentifiedDiagnosticActiveInLastNTime, the comparisons are inclusive, so an
     * activation exactly at the cutoff counts. The activation event is returned when the checks
     * pass, otherwise null.
     */
    private fun activeUnidentifiedDiagnosticActiveInLastNTime(
        diagnosticType: MalfunctionOrDiagnosticStatus,
        dateTime: DateTime,
        vin: String
    ): MalfunctionEvent? {
        val activationRowId = getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "3", vin
        )

        val inactivationRowId = getMalfunctionOrDiagnosticLastIdFromVin(
            diagnosticType,
            "4", vin
        )

        return if (activationRowId >= inactivationRowId && activationRowId >= dateTime.millis) {
            getMalfunctionOrDiagnosticInfoByDateTime(activationRowId)
        } else null
    }

    /**
     * True when either the latest activation or the latest clearance for this VIN falls after
     * dateTime, that is, when the diagnostic changed state at all since the cutoff. Whether it is
     * still active does not matter.
     */
    fun isUnidentifiedDiagnosticActiveAtleastOnceInLast14Days(
        dateTime: DateTime,
        vin: String
    ): Boolean {
        val activationRowId = getMalfunctionOrDiagnosticLastIdFromVin(
            UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED,
            "3", vin
        )

        val inactivationRowId = getMalfunctionOrDiagnosticLastIdFromVin(
            UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED,
            "4", vin
        )

        return activationRowId > dateTime.millis
                || inactivationRowId > dateTime.millis
    }

    /**
     * Checks only the driver's single latest activation (code "3"): true when its time is strictly
     * between dateTime and dateTime plus one day. An earlier activation on that day followed by a
     * later one on another day gives false.
     */
    fun isDiagnosticActiveAtLeastOnceOnADay(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        dateTime: DateTime,
        driverId: Long
    ): Boolean {
        val activationRowId = getMalfunctionOrDiagnosticLastIdByDriverId(
            diagnosticType,
            "3", driverId
        )
        // The rowid is passed as text to the lookup; when no row is found, the result is false.
        val getMalfuncitonOrDiagnotic = getMalfunctionOrDiagnosticInfoById(activationRowId.toString())

        return getMalfuncitonOrDiagnotic != null && (getMalfuncitonOrDiagnotic.dateTime
            .isAfter(dateTime) && getMalfuncitonOrDiagnotic.dateTime.isBefore(dateTime.plusDays(1)))
    }

    /**
     * Active when the newest activation rowid for the hardware exceeds the newest clearance rowid
     * and the activation row's time is after dateTime minus one day. A missing activation row
     * gives false.
     */
    fun isMalfunctionActiveinLast24Hours(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        dateTime: DateTime,
        hardwareId: String
    ): Boolean {
        val activationRowId = getMalfunctionOrDiagnosticLastId(
            diagnosticType,
            "1", hardwareId
        )
        val inactivationRowId = getMalfunctionOrDiagnosticLastId(
            diagnosticType,
            "2", hardwareId
        )
        val getMalfuncitonOrDiagnotic = getMalfunctionOrDiagnosticInfoById(activationRowId.toString())

        return activationRowId > inactivationRowId && (getMalfuncitonOrDiagnotic?.dateTime?.isAfter(
            dateTime.minusDays(1)
        ) == true)
    }

    /**
     * Adds a check that the activation row's hardware id equals hardwareId. This check decides the
     * case of an empty hardwareId, where the rowid lookups are not filtered by hardware.
     */
    fun isMalfunctionActiveinLast24HoursForHardwareId(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        dateTime: DateTime,
        hardwareId: String
    ): Boolean {
        val activationRowId = getMalfunctionOrDiagnosticLastId(
            diagnosticType,
            "1", hardwareId
        )
        val inactivationRowId = getMalfunctionOrDiagnosticLastId(
            diagnosticType,
            "2", hardwareId
        )

        //activationRowId is on latest date Or Not!
        val getMalfuncitonOrDiagnotic = getMalfunctionOrDiagnosticInfoById(activationRowId.toString())

        //last 24Hour and same hardwareId issue
        return activationRowId > inactivationRowId && getMalfuncitonOrDiagnotic != null && (getMalfuncitonOrDiagnotic.dateTime.isAfter(
            dateTime.minusDays(
                1
            )
        ) && getMalfuncitonOrDiagnotic.hardwareId != null && getMalfuncitonOrDiagnotic.hardwareId == hardwareId)
    }

    /**
     * Runs the same checks as isMalfunctionActiveinLast24HoursForHardwareId and returns the
     * activation event when they pass, otherwise null.
     */
    fun getRecentActiveMalfunctionEventInLast24HoursForHardwareId(
        diagnosticType: MalfunctionOrDiagnosticStatus?,
        dateTime: DateTime,
        hardwareId: String
    ): MalfunctionEvent? {
        val activationRowId = getMalfunctionOrDiagnosticLastId(
            diagnosticType,
            "1", hardwareId
        )
        val inactivationRowId = getMalfunctionOrDiagnosticLastId(
            diagnosticType,
            "2", hardwareId
        )

        //activationRowId is on latest date Or Not!
        val getMalfuncitonOrDiagnotic = getMalfunctionOrDiagnosticInfoById(activationRowId.toString())

        //last 24Hour and same hardwareId issue
        val isActive =
            activationRowId > inactivationRowId && getMalfuncitonOrDiagnotic != null && (getMalfuncitonOrDiagnotic.dateTime.isAfter(
                dateTime.minusDays(
                    1
                )
            ) && getMalfuncitonOrDiagnotic.hardwareId != null && getMalfuncitonOrDiagnotic.hardwareId == hardwareId)
        return when (isActive) {
            // The row is read a second time by rowid to produce the return value.
            true -> getMalfunctionOrDiagnosticInfoById(activationRowId.toString())
            false -> null
        }
    }

    /**
     *  Get Malfunction/diagnostic info by rowId
     */
    fun getMalfunctionOrDiagnosticInfoById(rowId: String): MalfunctionEvent? {
        // Reads the row with this rowid, or returns null when none matches.
        val db: SQLiteDatabase = eldDbHelper.readableDatabase
        var malfunction: MalfunctionEvent? = null
        val cursor: Cursor = db.query(
            MalfunctionEntry.TABLE_NAME,
            null, "(" + MalfunctionEntry.COLUMN_ROW_ID + " = ? )", arrayOf(rowId), null, null,
            null
        )
        if (cursor.count > 0) {
            malfunction = cursor.getMalfunctionEntities()[0]
        }
        cursor.close()
        return malfunction
    }

    /**
     * Reads the first row whose DATETIME equals the given millis. The VIN-based checks use this
     * because their lookups return times, not rowids.
     */
    private fun getMalfunctionOrDiagnosticInfoByDateTime(dateTime: Long?): MalfunctionEvent? {
        val db: SQLiteDatabase = eldDbHelper.readableDatabase
        var malfunction: MalfunctionEvent? = null
        val cursor: Cursor = db.query(
            MalfunctionEntry.TABLE_NAME,
            null, "(" + MalfunctionEntry.COLUMN_DATETIME + " = ? )", arrayOf(dateTime.toString()),
            null, null,
            null
        )
        if (cursor.count > 0) {
            malfunction = cursor.getMalfunctionEntities()[0]
        }
        cursor.close()
        return malfunction
    }

    /**
     * Get the latest `rowid` for any malfunction events with a specific `eventCode` for a `hardwareId`.
     *
     * @param malfunctionType The [MalfunctionOrDiagnosticStatus] code to check
     * @param eventCode       The associated [MalfunctionEvent] of the malfunction
     * @param hardwareId      The unique ID of the board specific to a vehicle
     * @return [Long] `rowid` of the latest malfunction record
     */
    private fun getMalfunctionOrDiagnosticLastId(
        malfunctionType: MalfunctionOrDiagnosticStatus?,
        eventCode: String?, hardwareId: String?
    ): Long {
        // Returns the largest rowid among rows with the given event code, optionally narrowed by
        // hardware id and malfunction code. A larger rowid means a later insert, which is how
        // activation and clearance are ordered. hardwareId must be non-null or the !! throws, and
        // an empty string leaves out the hardware filter.
        val db: SQLiteDatabase = eldDbHelper.readableDatabase

        val sqlQuery = StringBuilder()
        val selectionArgs = mutableListOf<String>()
        sqlQuery.append("SELECT max(")
            .append(MalfunctionEntry.COLUMN_ROW_ID)
            .append(") as ").append("maxId ")
            .append(" FROM ")
            .append(MalfunctionEntry.TABLE_NAME)
            .append(" WHERE ")
        if (hardwareId!!.isNotEmpty()) {
            sqlQuery.append(MalfunctionEntry.COLUMN_HARDWARE_ID).append(" = ? AND ")
            selectionArgs.add(hardwareId)
        }
        if (malfunctionType != null) {
            // The malfunction code is quoted into the SQL and the event code is appended unquoted;
            // only the hardware id is a bound parameter.
            sqlQuery.append(MalfunctionEntry.COLUMN_MALFUNCTION_CODE).append(" = '")
                .append(malfunctionType.malfunctionOrDiagnosticCode).append("' AND ")
        }
        sqlQuery.append(MalfunctionEntry.COLUMN_EVENT_CODE).append(" = ").append(eventCode)

        val cursor = db.rawQuery(sqlQuery.toString(), selectionArgs.toTypedArray())
        // An aggregate query without GROUP BY returns exactly one row even when nothing matches,
        // so this branch always runs and reads the max value.
        val activeCodeId = if (cursor.moveToNext()) {
            cursor.getLong(cursor.getColumnIndex("maxId"))
        } else 0L
        cursor.close()
        return activeCodeId
    }

    /**
     * Get the latest `DATETIME` for any malfunction events with a specific `eventCode` for a `vin`.
     *
     * @param malfunctionType The [MalfunctionOrDiagnosticStatus] code to check
     * @param eventCode       The associated [MalfunctionEvent] of the malfunction
     * @param vin             The vehicle's VIN to filter against
     * @return [Long] `DATETIME` of the latest malfunction record
     */
    private fun getMalfunctionOrDiagnosticLastIdFromVin(
        malfunctionType: MalfunctionOrDiagnosticStatus?,
        eventCode: String,
        vin: String?
    ): Long {
        // The value aliased maxId is the largest DATETIME millis among the VIN's matching rows,
        // not a rowid. Callers compare these times with each other and with time cutoffs.
        val db: SQLiteDatabase = eldDbHelper.readableDatabase

        val sqlQuery = StringBuilder()
        // The WHERE condition on V.VIN drops rows with no matching vehicle, so the LEFT JOIN acts
        // as an inner join here.
        sqlQuery.append("SELECT max(M.")
            .append(MalfunctionEntry.COLUMN_DATETIME)
            .append(") as ")
            .append("maxId ")
            .append(" FROM ")
            .append(MalfunctionEntry.TABLE_NAME)
            .append(" M LEFT JOIN ")
            .append("VEHICLE_INFO")
            .append(" V ON M.")
            .append(COLUMN_VEHICLE_ID)
            .append(" = V.")
            .append("VEHICLE_INFO_ID")
            .append(" WHERE V.")
            .append("VIN")
            .append(" = ?")
            .append(" AND M.")
        // With a null malfunctionType only the event code narrows the rows, so a record of any
        // malfunction or diagnostic code for the VIN counts.
        if (malfunctionType != null) {
            sqlQuery.append(MalfunctionEntry.COLUMN_MALFUNCTION_CODE).append(" = '")
                .append(malfunctionType.malfunctionOrDiagnosticCode).append("' AND M.")
        }
        sqlQuery.append(MalfunctionEntry.COLUMN_EVENT_CODE).append(" = '").append(eventCode)
            .append("'")

        // A missing VIN is bound as the text "null"
        val cursor = db.rawQuery(sqlQuery.toString(), arrayOf(vin.toString()))
        val activeCodeId = if (cursor.moveToNext()) {
            cursor.getLong(cursor.getColumnIndex("maxId"))
        } else 0L
        cursor.close()
        return activeCodeId
    }

    private fun getMalfunctionOrDiagnosticLastIdByDriverId(
        malfunctionType: MalfunctionOrDiagnosticStatus?,
        eventCode: String?, driverId: Long?
    ): Long {
        // Returns the largest rowid for a driver and event code, optionally narrowed by
        // malfunction code. All values are bound in placeholder order: driver id, then malfunction
        // code when present, then event code. eventCode must be non-null or the !! throws.
        val db: SQLiteDatabase = eldDbHelper.readableDatabase

        val sqlQuery = StringBuilder()
        sqlQuery.append("SELECT max(")
            .append(MalfunctionEntry.COLUMN_ROW_ID)
            .append(") as ").append("maxId ")
            .append(" FROM ")
            .append(MalfunctionEntry.TABLE_NAME)
            .append(" WHERE ")
            .append(MalfunctionEntry.COLUMN_DRIVER_ID)
            .append(" = ")
            .append(" ? ")
            .append(" AND ")
        if (malfunctionType != null) {
            sqlQuery.append(MalfunctionEntry.COLUMN_MALFUNCTION_CODE).append(" = ")
                .append(" ? ")
                .append(" AND ")
        }
        sqlQuery.append(MalfunctionEntry.COLUMN_EVENT_CODE).append(" = ").append(" ? ")

        val selectionArgs = mutableListOf<String>()
        selectionArgs.add(driverId.toString())

        if (malfunctionType != null) {
            selectionArgs.add(malfunctionType.malfunctionOrDiagnosticCode)
        }
        selectionArgs.add(eventCode!!)

        val cursor = db.rawQuery(sqlQuery.toString(), selectionArgs.toTypedArray())
        val supportCode = if (cursor != null && cursor.moveToNext()) {
            cursor.getLong(cursor.getColumnIndex("maxId"))
        } else 0L
        cursor?.close()
        return supportCode
    }

    /**
     * Get the latest `rowid` for any malfunction or diagnostic events with a specific `eventCode` for a `hardwareId` without
     * filtering for `malfunctionType`.
     *
     * @param eventCode       The associated [MalfunctionEvent] of the malfunction
     * @param hardwareId      The unique ID of the board specific to a vehicle
     * @param phoneHardwareId The unique ID of the tablet
     * @return [Long] `rowid` of the latest malfunction record
     */
    private fun getAnyMalfunctionOrDiagnosticLastId(
        eventCode: String?, hardwareId: String, phoneHardwareId: String
    ): Long {
        // Returns the largest rowid for an event code on either of two hardware ids, across all
        // malfunction codes. The event code is appended to the SQL unquoted.
        val db: SQLiteDatabase = eldDbHelper.readableDatabase
        val cursor = db.rawQuery(
            "SELECT max(" + MalfunctionEntry.COLUMN_ROW_ID + ") as maxId " +
                    " FROM " + MalfunctionEntry.TABLE_NAME + " WHERE (" +
                    MalfunctionEntry.COLUMN_HARDWARE_ID + " = ?" +
                    " OR " + MalfunctionEntry.COLUMN_HARDWARE_ID + " = ?) AND " +
                    MalfunctionEntry.COLUMN_EVENT_CODE + " = " + eventCode, arrayOf(hardwareId, phoneHardwareId)
        )

        val activeCodeId = if (cursor != null && cursor.moveToNext()) {
            cursor.getLong(cursor.getColumnIndex("maxId"))
        } else 0L
        cursor?.close()
        return activeCodeId
    }

    /**
     * Turns joined active-issue rows into ActiveIssue objects. It skips rows whose event code is
     * not in LOGGED_CODES and drops any issue equal to one already collected. The use block closes
     * the cursor when it ends.
     */
    private fun Cursor.getActiveIssues(): List<ActiveIssue> {
        val issues = mutableListOf<ActiveIssue>()
        use {
            while (it.moveToNext()) {
                if (!LOGGED_CODES.contains(it.getString(it.getColumnIndex(COLUMN_EVENT_CODE)))) {
                    continue
                }
                // The id is the group's largest rowid and the time is the group's latest DATETIME
                // in UTC. The status is derived with the fixed event type "7".
                val issue = ActiveIssue.builder()
                    .id(it.getLong(it.getColumnIndex(COLUMN_ROW_ID)))
                    .eventTime(
                        DateTime(
                            getLong(
                                getColumnIndex("maxTime")
                            ), DateTimeZone.UTC
                        )
                    )
                    .status(
                        getStatusFromCodes(
                            "7",
                            it.getString(it.getColumnIndex(COLUMN_EVENT_CODE)),
                            it.getString(it.getColumnIndex(COLUMN_MALFUNCTION_CODE))
                        )
                    )
                    .build()

                // Equality is ActiveIssue's own, so rows that produce equal issues, such as
                // several rows joined to the same group, are kept only once.
                if (!issues.contains(issue)) {
                    issues.add(issue)
                }
            }
        }
        close()
        return issues
    }


    /* Object that defines the table contents */
    object MalfunctionEntry : BaseColumns {
        /**
         * SQL names of the table and its columns, used by every query in this repository.
         */
        const val TABLE_NAME = "MALFUNCTION_EVENT"
        /**
         * SQLite's implicit row id. The rowid comparisons between activation and clearance records
         * rely on later inserts receiving larger ids.
         */
        const val COLUMN_ROW_ID = "rowid"
        const val COLUMN_EVENT_ID = "EVENT_ID"
        const val COLUMN_EVENT_SEQUENCE_ID = "EVENT_SEQUENCE_ID"
        const val COLUMN_VEHICLE_ID = "VEHICLE_ID"
        const val COLUMN_DRIVER_ID = "DRIVER_ID"
        const val COLUMN_HARDWARE_ID = "HARDWARE_ID"
        const val COLUMN_EVENT_TYPE = "EVENT_TYPE"
        const val COLUMN_EVENT_CODE = "EVENT_CODE"
        const val COLUMN_MALFUNCTION_CODE = "MALFUNCTION_CODE"
        const val COLUMN_DURATION = "DURATION"
        /**
         * Event time in epoch milliseconds, used for every time window and for the VIN-based
         * latest-time lookups.
         */
        const val COLUMN_DATETIME = "DATETIME"
        const val COLUMN_TOTAL_VEHICLE_MILES = "TOTAL_VEHICLE_MILES"
        const val COLUMN_TOTAL_ENGINE_HOURS = "TOTAL_ENGINE_HOURS"
        const val COLUMN_TOTAL_VEHICLE_KILOMETERS = "TOTAL_VEHICLE_KILOMETERS"
        const val COLUMN_CLOSEST_CITY_NAME = "CLOSEST_CITY_NAME"
        const val COLUMN_CLOSEST_CITY_DISTANCE = "CLOSEST_CITY_DISTANCE"
        const val COLUMN_CLOSEST_CITY_BEARING = "CLOSEST_CITY_BEARING"
        const val COLUMN_LATITUDE = "LATITUDE"
        const val COLUMN_LONGITUDE = "LONGITUDE"
        const val COLUMN_ORIGIN_UNIDENTIFIED = "ORIGIN_UNIDENTIFIED"
        /**
         * NULL until the row is synced or arrives from the cloud; getAllNewRecords selects only
         * rows where it is NULL, for events as well as for the joined hardware and vehicle checks.
         */
        const val COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME"
        const val COLUMN_CREATED_DATETIME = "CREATED_DATETIME"
        const val COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME"
        /**
         * Must be 0 for getAllNewRecords to return the row.
         */
        const val COLUMN_SYNC_FAILURE = "SYNC_FAILURE"
    }
}
