/*
 * Stores and reads engine power-up and shut-down events in the POWER_EVENT SQLite table, whose
 * column names are defined by the nested PowerEventEntry. Events recorded on the device enter
 * through saveEntity, which assigns a sequence number and UTC millis; copies downloaded from the
 * server enter through insertEventsFromCloud, already stamped as synchronized. Most read methods
 * build SQL, run it with rawQuery and map the cursor with getPowerEvents into domain PowerEvent
 * objects. getAllNewRecords instead maps with getEldEvents into EldEvent transport objects,
 * returning only rows with no synchronized timestamp and a zero failure flag, the two columns
 * passed on by setEventSynced and setEventSyncFailures.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.events.models.PowerEvent;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Extends SharedRepository for the generic sync-marking and purge routines, which this class calls
 * with its own table and column names.
 */
public class PowerEventRepository extends SharedRepository {
    /**
     * Supplies readable and writable database handles and the event sequence counter; every method
     * asks it for a fresh handle rather than keeping one.
     */
    private final EldDbHelper eldDbHelper;

    public PowerEventRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Package-private insert of a locally recorded event; it returns the event id taken from the
     * argument, not the SQLite row id, so callers key on the event id.
     */
    String saveEntity(PowerEvent eldLog) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PowerEventEntry.COLUMN_EVENT_ID, eldLog.getEventId());
        // The sequence number comes from the database helper at insert time, not from the event
        // object, so each saved event takes the next value in the helper's counter.
        values.put(PowerEventEntry.COLUMN_EVENT_SEQUENCE_ID, eldDbHelper.getNextSequenceNumber());
        values.put(PowerEventEntry.COLUMN_VEHICLE_ID, eldLog.getVehicleId());
        values.put(PowerEventEntry.COLUMN_DRIVER_ID, eldLog.getDriverId());
        values.put(PowerEventEntry.COLUMN_HARDWARE_ID, eldLog.getHardwareId());
        values.put(PowerEventEntry.COLUMN_EVENT_TYPE, eldLog.getStatus().getEventType());
        values.put(PowerEventEntry.COLUMN_EVENT_CODE, eldLog.getStatus().getEventCode());
        // The event time is normalised to UTC by the helper before its millis are stored, so every
        // DATETIME comparison in the read queries works on UTC epoch millis.
        values.put(PowerEventEntry.COLUMN_DATETIME, eldDbHelper.convertToUTC(eldLog.getDateTime()).getMillis());
        // Engine hours are left out of the row entirely when absent, whereas the kilometre columns
        // below are put explicitly as null; both end up read back as null through the isNull
        // checks in getPowerEvents.
        if (eldLog.getTotalEngineHours() != null)
            values.put(PowerEventEntry.COLUMN_TOTAL_ENGINE_HOURS, eldLog.getTotalEngineHours().doubleValue());
        values.put(PowerEventEntry.COLUMN_TOTAL_VEHICLE_MILES, eldLog.getTotalVehicleMiles());
        values.put(PowerEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, eldLog.getTotalVehicleKilometers() != null ? eldLog.getTotalVehicleKilometers().doubleValue() : null);
        values.put(PowerEventEntry.COLUMN_LATITUDE, eldLog.getLatitude());
        values.put(PowerEventEntry.COLUMN_LONGITUDE, eldLog.getLongitude());
        values.put(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG, eldLog.getDistanceSinceLastLatLong());
        values.put(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS, eldLog.getDistanceSinceLastLatLongKilometers() != null ? eldLog.getDistanceSinceLastLatLongKilometers().doubleValue() : null);
        values.put(PowerEventEntry.COLUMN_CLOSEST_CITY_NAME, eldLog.getClosestCityName());
        values.put(PowerEventEntry.COLUMN_CLOSEST_CITY_DISTANCE, eldLog.getClosestCityDistance());
        values.put(PowerEventEntry.COLUMN_CLOSEST_CITY_BEARING, eldLog.getClosestCityBearing());
        // The boolean is stored as 1 or 0, and getEldEvents reads it back by testing for exactly
        // 1.
        values.put(PowerEventEntry.COLUMN_ORIGIN_UNIDENTIFIED, eldLog.isOriginUnidentified() ? 1 : 0);
        // Created and updated stamps are both set to the current UTC time; they are taken from two
        // separate clock calls, so they can differ by a millisecond or so.
        values.put(PowerEventEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(PowerEventEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        db.insert(PowerEventEntry.TABLE_NAME, null, values);
        return eldLog.getEventId();
    }

    /**
     * Returns the events for one driver between the request's start and end bounds, both
     * inclusive, oldest first, with vehicle details attached.
     */
    public List<PowerEvent> getEventsByDate(BaseEldLog recordRequest) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // The LEFT JOIN keeps events that have no matching VEHICLE_INFO row; the extra VIN and
        // POWER_UNIT_NUMBER columns are what getPowerEvents detects by name to fill those fields.
        String query = "SELECT M.*, " +
                "POWER_UNIT_NUMBER" + ", " +
                "VIN" +
                " FROM " + PowerEventEntry.TABLE_NAME + " M" +
                " LEFT JOIN " + "VEHICLE_INFO" +
                " ON " + PowerEventEntry.COLUMN_VEHICLE_ID + " = " + "VEHICLE_INFO_ID" +
                " WHERE M." + PowerEventEntry.COLUMN_DATETIME +
                " <= ?" +
                " AND M." + PowerEventEntry.COLUMN_DATETIME +
                " >= ?" +
                " AND M." + PowerEventEntry.COLUMN_DRIVER_ID +
                " = ?" +
                " ORDER BY M." + PowerEventEntry.COLUMN_DATETIME + " ASC";

        // Bind values follow placeholder order, end bound first, then start bound, then driver id;
        // a null request field binds SQL NULL, and a comparison with NULL matches no rows.
        Cursor c = db.rawQuery(query,
                new String[]{
                        recordRequest.endDateTime != null ? recordRequest.endDateTime.toString() : null,
                        recordRequest.startDateTime != null ? recordRequest.startDateTime.toString() : null,
                        recordRequest.driverId != null ? recordRequest.driverId.toString() : null});
        // Passing the request makes getPowerEvents present each event time in the request's time
        // zone.
        List<PowerEvent> results = getPowerEvents(c, recordRequest);
        c.close();
        return results;
    }

    /**
     * Looks up a single event by its event id, returning null when no row matches.
     */
    public PowerEvent getEventById(String eventId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String query = "SELECT * FROM " + PowerEventEntry.TABLE_NAME +
                " WHERE " + PowerEventEntry.COLUMN_EVENT_ID + " = ?";
        Cursor c = db.rawQuery(query,
                new String[]{String.valueOf(eventId)});
        List<PowerEvent> results = getPowerEvents(c);
        c.close();
        if (results == null || results.isEmpty())
            return null;
        return results.get(0);
    }

    /**
     * Convenience overload for queries with no request context; event times then come back in the
     * JVM's default zone.
     */
    private List<PowerEvent> getPowerEvents(Cursor c) {
        return getPowerEvents(c, null);
    }

    /**
     * Maps every row of the cursor into a PowerEvent, tolerating the optional VIN and power unit
     * columns that only the joined query in getEventsByDate provides.
     */
    private List<PowerEvent> getPowerEvents(Cursor c, BaseEldLog recordRequest) {
        // The cursor is positioned on the first row and then advanced once per iteration, so the
        // loop visits exactly getCount() rows; with zero rows the loop body never runs and an
        // empty list is returned.
        c.moveToFirst();
        List<PowerEvent> results = new ArrayList<>();

        for (int i = 0; i < c.getCount(); i++) {
            String eventId;
            String eventSequenceId;
            String vehicleId;
            Long driverId;
            String hardwareId;
            Long milliSeconds;
            Double totalEngineHours;
            Integer totalVehicleMiles;
            Double totalVehicleKilometers;
            String eventCode;
            String eventType;
            String closestCityName;
            Double closestCityDistance;
            String closestCityBearing;
            String latitude;
            String longitude;
            Integer distanceSinceLastLatLong;
            Double distanceSinceLastLatLongKilometers;
            Long createdDateTime;
            Long updatedDateTime;
            String vin;
            String powerUnitNumber;

            eventId = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_ID));
            eventSequenceId = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_SEQUENCE_ID));
            vehicleId = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_VEHICLE_ID));
            driverId = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_DRIVER_ID));
            hardwareId = (c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_HARDWARE_ID)));
            milliSeconds = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_DATETIME));
            // Nullable numeric columns are checked with isNull first so that a missing value stays
            // null instead of turning into the zero the cursor's numeric getters produce.
            totalEngineHours = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_ENGINE_HOURS));
            totalVehicleMiles = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : c.getInt(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_MILES));
            totalVehicleKilometers = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));
            eventCode = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_CODE));
            eventType = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_TYPE));
            closestCityName = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_CLOSEST_CITY_NAME));
            // Closest-city distance and distance since last position are read without an isNull
            // check, so whatever the cursor's numeric getter returns for a stored NULL is what the
            // event receives.
            closestCityDistance = c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            closestCityBearing = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_CLOSEST_CITY_BEARING));
            latitude = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_LATITUDE));
            longitude = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_LONGITUDE));
            distanceSinceLastLatLong = c.getInt(c.getColumnIndex(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG));
            distanceSinceLastLatLongKilometers = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS)) ? null : c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS));
            createdDateTime = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_CREATED_DATETIME));
            updatedDateTime = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_UPDATED_DATETIME));
            // VIN and power unit number are only present when the vehicle info table was joined
            vin = c.getColumnIndex("VIN") != -1 ? (c.isNull(c.getColumnIndex("VIN")) ? "" : c.getString(c.getColumnIndex("VIN"))) : null;
            // Unlike VIN, the power unit number falls back to an empty string both when the column
            // is absent and when it is NULL.
            powerUnitNumber = c.getColumnIndex("POWER_UNIT_NUMBER") != -1 ? (c.isNull(c.getColumnIndex("POWER_UNIT_NUMBER")) ? "" : c.getString(c.getColumnIndex("POWER_UNIT_NUMBER"))) : "";

            PowerEvent.Builder eldLogBuilder = new PowerEvent.Builder()
                    .eventId(eventId)
                    .eventSequenceId(eventSequenceId)
                    .vehicleId(vehicleId)
                    .driverId(driverId)
                    .hardwareId(hardwareId)
                    .status(PowerStatus.getStatusFromCodes(eventType, eventCode))
                    .totalEngineHours(totalEngineHours != null ? BigDecimal.valueOf(totalEngineHours) : null)
                    .totalVehicleMiles(totalVehicleMiles)
                    .totalVehicleKilometers(totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null)
                    .latitude(latitude)
                    .longitude(longitude)
                    .distanceSinceLastLatLong(distanceSinceLastLatLong)
                    .distanceSinceLastLatLongKilometers(distanceSinceLastLatLongKilometers != null ? BigDecimal.valueOf(distanceSinceLastLatLongKilometers) : null)
                    .closestCityBearing(closestCityBearing)
                    .closestCityName(closestCityName)
                    .closestCityDistance(closestCityDistance.toString())
                    .powerUnitNumber(powerUnitNumber);

            // Stored millis are UTC; with a request the instant is shown in the request's zone,
            // otherwise Joda's default zone is used, but the instant itself is the same either
            // way.
            if (recordRequest != null) {
                eldLogBuilder.dateTime(new DateTime(milliSeconds).withZone(recordRequest.getTimeZone()));
            } else {
                eldLogBuilder.dateTime(new DateTime(milliSeconds));
            }

            // The created and updated stamps are only set when the column holds a value, and are
            // always built in UTC regardless of the request zone.
            if (!c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_CREATED_DATETIME))) {
                eldLogBuilder.createdDateTime(new DateTime(createdDateTime, DateTimeZone.UTC));
            }
            if (!c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_UPDATED_DATETIME))) {
                eldLogBuilder.updatedDateTime(new DateTime(updatedDateTime, DateTimeZone.UTC));
            }

            // The VIN is applied to the built event rather than through the builder, and the
            // result is cast back to PowerEvent for the list.
            EldBaseEvent eldLog = eldLogBuilder.build();
            eldLog.setVin(vin);
            results.add((PowerEvent) eldLog);
            c.moveToNext();
        }

        return results;
    }

    /**
     * Returns the latest event, optionally for one hardware id, in the window from one day before
     * dateTime (exclusive) up to dateTime (inclusive). For dateTime at 90,000,000 ms in UTC, the
     * window is 3,600,000 < DATETIME <= 90,000,000; minusDays follows dateTime's zone, so across a
     * DST change the window spans 23 or 25 hours.
     */
    public PowerEvent getLastPowerEvent(DateTime dateTime, String hardwareId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder powerEventsQuery = new StringBuilder();
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(dateTime.getMillis()));
        args.add(String.valueOf(dateTime.minusDays(1).getMillis()));
        powerEventsQuery.append("SELECT * FROM ");
        powerEventsQuery.append(PowerEventEntry.TABLE_NAME);
        powerEventsQuery.append(" WHERE ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_DATETIME);
        powerEventsQuery.append(" <= ?");
        powerEventsQuery.append(" AND ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_DATETIME);
        powerEventsQuery.append(" > ?");
        // When hardwareId is null, events from any hardware qualify; otherwise the extra
        // placeholder is bound third, after the two time bounds.
        if (hardwareId != null) {
            powerEventsQuery.append(" AND ");
            powerEventsQuery.append(PowerEventEntry.COLUMN_HARDWARE_ID);
            powerEventsQuery.append(" = ?");
            args.add(hardwareId);
        }
        powerEventsQuery.append(" ORDER BY ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_DATETIME);
        powerEventsQuery.append(" DESC");
        // Descending order with LIMIT 1 keeps only the most recent qualifying row.
        powerEventsQuery.append(" LIMIT 1 ");
        Cursor c = db.rawQuery(powerEventsQuery.toString(),
                args.toArray(new String[args.size()]));
        List<PowerEvent> results = getPowerEvents(c);
        c.close();
        if (results == null || results.isEmpty())
            return null;
        return results.get(0);
    }

    /**
     * Returns the most recent power-up event of either precision across all drivers and hardware,
     * or null if none exists.
     */
    public PowerEvent getLatestPowerEvent() {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder powerEventsQuery = new StringBuilder();
        powerEventsQuery.append("SELECT * FROM ");
        powerEventsQuery.append(PowerEventEntry.TABLE_NAME);
        powerEventsQuery.append(" WHERE ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_EVENT_CODE);
        powerEventsQuery.append(" in (");
        // The two event codes are appended into the SQL text directly instead of being bound, so
        // the IN list depends on how getEventCode renders them.
        powerEventsQuery.append(PowerStatus.POWER_UP_FINE_PRECISION.getEventCode());
        powerEventsQuery.append(",");
        powerEventsQuery.append(PowerStatus.POWER_UP_COARSE_PRECISION.getEventCode());
        powerEventsQuery.append(")");
        powerEventsQuery.append(" ORDER BY ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_DATETIME);
        powerEventsQuery.append(" DESC");
        powerEventsQuery.append(" LIMIT 1 ");
        Cursor c = db.rawQuery(powerEventsQuery.toString(), null);
        List<PowerEvent> results = getPowerEvents(c);
        c.close();
        if (results == null || results.isEmpty())
            return null;
        return results.get(0);
    }

    /**
     * Hands the shared base routine this table's name, its synchronized-timestamp column and its
     * event-id key column, together with the uploaded events.
     */
    public void setEventSynced(List<EldEvent> eldEvents) {
        setEventSyncedBaseVersion(PowerEventEntry.TABLE_NAME, this.eldDbHelper, PowerEventEntry.COLUMN_SYNCHRONIZED_DATETIME, PowerEventEntry.COLUMN_EVENT_ID, eldEvents);
    }

    /**
     * Same delegation as setEventSynced, but naming the failure-flag column, the one
     * getAllNewRecords requires to be 0.
     */
    public void setEventSyncFailures(List<EldEvent> eldEvents) {
        setEventSyncFailureBaseVersion(PowerEventEntry.TABLE_NAME, this.eldDbHelper, PowerEventEntry.COLUMN_SYNC_FAILURE, PowerEventEntry.COLUMN_EVENT_ID, eldEvents);
    }

    /**
     * Collects events that still need uploading for either of two drivers, optionally limited by
     * the request's time bounds, as EldEvent transport objects.
     */
    public Collection<? extends EldEvent> getAllNewRecords(Long driverOne, Long driverTwo, BaseEldLog recordRequest) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQuery = new StringBuilder();
        // Only the event's own columns are selected; the joins serve purely as filters, and
        // getEldEvents reads no vehicle columns anyway.
        sqlQuery.append("SELECT P.* FROM ");
        sqlQuery.append(PowerEventEntry.TABLE_NAME);
        sqlQuery.append(" P");
        sqlQuery.append(" LEFT JOIN ");
        sqlQuery.append("VEHICLE_INFO");
        sqlQuery.append(" V ON P.");
        sqlQuery.append(PowerEventEntry.COLUMN_VEHICLE_ID);
        sqlQuery.append(" = V.");
        sqlQuery.append("VEHICLE_INFO_ID");
        sqlQuery.append(" LEFT JOIN ");
        sqlQuery.append("HARDWARE");
        sqlQuery.append(" H ON P.");
        sqlQuery.append(PowerEventEntry.COLUMN_HARDWARE_ID);
        sqlQuery.append(" = H.");
        sqlQuery.append("HARDWARE_ID");
        // A row qualifies only if it has never been synchronized and has not been flagged as a
        // sync failure; cloud rows inserted by insertEventsFromCloud always carry a synchronized
        // stamp and so never appear here.
        sqlQuery.append(" WHERE P.");
        sqlQuery.append(PowerEventEntry.COLUMN_SYNCHRONIZED_DATETIME);
        sqlQuery.append(" IS NULL ");
        sqlQuery.append(" AND (P.");
        sqlQuery.append(PowerEventEntry.COLUMN_DRIVER_ID);
        sqlQuery.append(" = ? OR P.");
        sqlQuery.append(PowerEventEntry.COLUMN_DRIVER_ID);
        sqlQuery.append(" = ?) ");
        sqlQuery.append(" AND P.");
        sqlQuery.append(PowerEventEntry.COLUMN_SYNC_FAILURE);
        sqlQuery.append(" = ");
        sqlQuery.append("0");
        // An event whose hardware row exists is held back until that hardware row is itself
        // synchronized, and the vehicle condition below does the same for vehicle info; events
        // with no matching row in either table pass.
        sqlQuery.append(" AND (H.");
        sqlQuery.append("HARDWARE_ID");
        sqlQuery.append(" IS NULL OR ");
        sqlQuery.append("(H.");
        sqlQuery.append("HARDWARE_ID");
        sqlQuery.append(" IS NOT NULL");
        sqlQuery.append(" AND H.");
        sqlQuery.append("SYNCHRONIZED_DATETIME");
        sqlQuery.append(" IS NOT NULL))");
        sqlQuery.append(" AND (V.");
        sqlQuery.append("VEHICLE_INFO_ID");
        sqlQuery.append(" IS NULL OR ");
        sqlQuery.append("(V.");
        sqlQuery.append("VEHICLE_INFO_ID");
        sqlQuery.append(" IS NOT NULL");
        sqlQuery.append(" AND V.");
        sqlQuery.append("SYNCHRONIZED_DATETIME");
        sqlQuery.append(" IS NOT NULL))");
        List<String> driverIds = new ArrayList<>();
        // Both driver ids must be non-null because toString is called on them; passing the same id
        // twice just makes the OR test match one driver.
        driverIds.add(driverOne.toString());
        driverIds.add(driverTwo.toString());
        // Optional bounds are appended in start-then-end order and their bind values added in the
        // same order, after the two driver ids, keeping placeholders and arguments aligned.
        if (recordRequest != null && recordRequest.startDateTime != null) {
            sqlQuery.append(" AND P.");
            sqlQuery.append(PowerEventEntry.COLUMN_DATETIME);
            sqlQuery.append(" >= ?");
            driverIds.add(String.valueOf(recordRequest.startDateTime));
        }
        if (recordRequest != null && recordRequest.endDateTime != null) {
            sqlQuery.append(" AND P.");
            sqlQuery.append(PowerEventEntry.COLUMN_DATETIME);
            sqlQuery.append(" <= ?");
            driverIds.add(String.valueOf(recordRequest.endDateTime));
        }

        Cursor c = db.rawQuery(sqlQuery.toString(), driverIds.toArray(new String[driverIds.size()]));
        List<EldEvent> results = getEldEvents(c);
        c.close();
        return results;
    }

    /**
     * Maps every row into an EldEvent for upload, keeping timestamps as raw UTC millis rather than
     * Joda objects.
     */
    private List<EldEvent> getEldEvents(Cursor c) {
        c.moveToFirst();
        List<EldEvent> results = new ArrayList<>();
        for (int i = 0; i < c.getCount(); i++) {
            boolean originUnidentified;
            String eventId;
            String eventSequenceId;
            String vehicleId;
            Long driverId;
            String hardwareId;
            Long milliSeconds;
            Double totalEngineHours;
            Integer totalVehicleMiles;
            Double totalVehicleKilometers;
            String eventCode;
            String eventType;
            String closestCityName;
            Double closestCityDistance;
            String closestCityBearing;
            String latitude;
            String longitude;
            Integer distanceSinceLastLatLong;
            Double distanceSinceLastLatLongKilometers;
            Long createdDateTime;
            Long updatedDateTime;
            eventId = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_ID));
            eventSequenceId = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_SEQUENCE_ID));
            vehicleId = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_VEHICLE_ID));
            driverId = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_DRIVER_ID));
            hardwareId = (c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_HARDWARE_ID)));
            milliSeconds = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_DATETIME));
            totalEngineHours = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_ENGINE_HOURS));
            totalVehicleMiles = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : c.getInt(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_MILES));
            totalVehicleKilometers = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));
            eventCode = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_CODE));
            eventType = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_EVENT_TYPE));
            closestCityBearing = (c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_CLOSEST_CITY_BEARING)));
            closestCityDistance = c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            closestCityName = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_CLOSEST_CITY_NAME));
            latitude = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_LATITUDE));
            longitude = c.getString(c.getColumnIndex(PowerEventEntry.COLUMN_LONGITUDE));
            distanceSinceLastLatLong = c.getInt(c.getColumnIndex(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG));
            distanceSinceLastLatLongKilometers = c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS)) ? null : c.getDouble(c.getColumnIndex(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS));
            createdDateTime = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_CREATED_DATETIME));
            updatedDateTime = c.getLong(c.getColumnIndex(PowerEventEntry.COLUMN_UPDATED_DATETIME));
            // The flag is true only for a stored value of exactly 1, matching the 1 or 0 written
            // on insert.
            originUnidentified = c.getInt(c.getColumnIndex(PowerEventEntry.COLUMN_ORIGIN_UNIDENTIFIED)) == 1;

            EldEvent eldEvent = new EldEvent();
            eldEvent.eventId = eventId;
            eldEvent.eventSequenceId = eventSequenceId;
            eldEvent.vehicleId = vehicleId;
            eldEvent.driverId = driverId;
            eldEvent.hardwareId = (hardwareId);
            eldEvent.eventType = eventType;
            eldEvent.eventCode = eventCode;
            // The stored UTC millis are copied as-is, with no time-zone conversion.
            eldEvent.dateTime = (milliSeconds);

            eldEvent.latitude = latitude;
            eldEvent.longitude = longitude;
            eldEvent.totalVehicleMiles = (totalVehicleMiles);
            eldEvent.totalVehicleKilometers = (totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null);
            eldEvent.distanceSinceLastLatLong = (distanceSinceLastLatLong);
            eldEvent.distanceSinceLastLatLongKilometers = (distanceSinceLastLatLongKilometers != null ? BigDecimal.valueOf(distanceSinceLastLatLongKilometers) : null);
            eldEvent.originUnidentified = originUnidentified;
            // Empty or null city strings leave the transport field unset rather than assigning an
            // empty value.
            if (!StringUtils.isEmpty(closestCityBearing))
                eldEvent.closestCityBearing = (closestCityBearing);
            if (!StringUtils.isEmpty(closestCityName))
                eldEvent.closestCityName = closestCityName;
            eldEvent.closestCityDistance = (BigDecimal.valueOf(closestCityDistance));

            if (!StringUtils.isEmpty(closestCityBearing))
                eldEvent.closestCityBearing = (closestCityBearing);
            if (!StringUtils.isEmpty(closestCityName))
                eldEvent.closestCityName = closestCityName;
            eldEvent.closestCityDistance = (BigDecimal.valueOf(closestCityDistance));
            // Engine hours are attached only when the column was non-null; the kilometre fields
            // above carry null through instead.
            if (totalEngineHours != null)
                eldEvent.totalEngineHours = (BigDecimal.valueOf(totalEngineHours));

            if (!c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_CREATED_DATETIME))) {
                eldEvent.createdDateTime = (createdDateTime);
            }
            if (!c.isNull(c.getColumnIndex(PowerEventEntry.COLUMN_UPDATED_DATETIME))) {
                eldEvent.updatedDateTime = (updatedDateTime);
            }
            results.add(eldEvent);
            c.moveToNext();
        }
        return results;
    }

    /**
     * Inserts server-supplied events in one transaction, marking each as synchronized so it is not
     * uploaded again.
     */
    public void insertEventsFromCloud(ArrayList<EldEvent> events) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (EldEvent eldLog : events) {
                ContentValues values = new ContentValues();
                values.put(PowerEventEntry.COLUMN_EVENT_ID, eldLog.eventId);
                values.put(PowerEventEntry.COLUMN_EVENT_SEQUENCE_ID, eldLog.eventSequenceId);
                values.put(PowerEventEntry.COLUMN_VEHICLE_ID, eldLog.vehicleId);
                values.put(PowerEventEntry.COLUMN_DRIVER_ID, eldLog.driverId);
                values.put(PowerEventEntry.COLUMN_HARDWARE_ID, eldLog.hardwareId);
                values.put(PowerEventEntry.COLUMN_EVENT_TYPE, eldLog.eventType);
                values.put(PowerEventEntry.COLUMN_EVENT_CODE, eldLog.eventCode);
                // The cloud timestamp is stored exactly as received, unlike saveEntity, which
                // converts through the helper first.
                values.put(PowerEventEntry.COLUMN_DATETIME, eldLog.dateTime);
                values.put(PowerEventEntry.COLUMN_TOTAL_VEHICLE_MILES, eldLog.totalVehicleMiles);
                values.put(PowerEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, eldLog.totalVehicleKilometers != null ? eldLog.totalVehicleKilometers.doubleValue() : null);
                if (eldLog.totalEngineHours != null)
                    values.put(PowerEventEntry.COLUMN_TOTAL_ENGINE_HOURS, eldLog.totalEngineHours.doubleValue());
                values.put(PowerEventEntry.COLUMN_LATITUDE, eldLog.latitude);
                values.put(PowerEventEntry.COLUMN_LONGITUDE, eldLog.longitude);
                values.put(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG, eldLog.distanceSinceLastLatLong);
                values.put(PowerEventEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS, eldLog.distanceSinceLastLatLongKilometers != null ? eldLog.distanceSinceLastLatLongKilometers.doubleValue() : null);
                values.put(PowerEventEntry.COLUMN_CLOSEST_CITY_NAME, eldLog.closestCityName);
                // Closest-city distance is only written when present, so a missing value leaves
                // the column at its default.
                if (eldLog.closestCityDistance != null)
                    values.put(PowerEventEntry.COLUMN_CLOSEST_CITY_DISTANCE, eldLog.closestCityDistance.doubleValue());
                values.put(PowerEventEntry.COLUMN_CLOSEST_CITY_BEARING, eldLog.closestCityBearing);
                // A server-provided sync time is kept; otherwise the current UTC time is used, and
                // either way the row is excluded from getAllNewRecords.
                values.put(PowerEventEntry.COLUMN_SYNCHRONIZED_DATETIME, eldLog.synchronizedDateTime != null ? eldLog.synchronizedDateTime : Clock.nowUtc().getMillis());
                values.put(PowerEventEntry.COLUMN_CREATED_DATETIME, eldLog.createdDateTime);
                values.put(PowerEventEntry.COLUMN_UPDATED_DATETIME, eldLog.updatedDateTime);
                values.put(PowerEventEntry.COLUMN_ORIGIN_UNIDENTIFIED, eldLog.originUnidentified ? 1 : 0);
                // Each insert is caught on its own, so a row that fails, for example on a
                // duplicate key, is logged and skipped while the rest of the batch still commits.
                try {
                    db.insertOrThrow(PowerEventEntry.TABLE_NAME, null, values);
                } catch (Exception e) {
                    FirebaseLogger.logException(e);
                }
            }
            // Marking the transaction successful after the loop means all rows that did insert are
            // committed together when endTransaction runs.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Delegates to the shared purge routine using this table and its event-time column, returning
     * the count the routine reports.
     */
    public int purgeEvents(DateTime oldestUTCDayOfRecords) {
        return purgeEvents(PowerEventEntry.TABLE_NAME, PowerEventEntry.COLUMN_DATETIME, this.eldDbHelper, oldestUTCDayOfRecords);
    }

    /**
     * Reports whether any shut-down event of either precision exists strictly after the given
     * instant, across all drivers and hardware.
     */
    public boolean checkPowerDownEventExistsAfterTime(DateTime dateTime) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder powerEventsQuery = new StringBuilder();
        powerEventsQuery.append("SELECT * FROM ");
        powerEventsQuery.append(PowerEventEntry.TABLE_NAME);
        powerEventsQuery.append(" WHERE ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_EVENT_CODE);
        powerEventsQuery.append(" in (");
        powerEventsQuery.append(PowerStatus.SHUT_DOWN_FINE_PRECISION.getEventCode());
        powerEventsQuery.append(",");
        powerEventsQuery.append(PowerStatus.SHUT_DOWN_COARSE_PRECISION.getEventCode());
        powerEventsQuery.append(") AND ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_DATETIME);
        // The bound is exclusive, so a shut-down stamped exactly at dateTime's millis does not
        // count.
        powerEventsQuery.append(" > ?");
        powerEventsQuery.append(" ORDER BY ");
        powerEventsQuery.append(PowerEventEntry.COLUMN_DATETIME);
        powerEventsQuery.append(" DESC");
        powerEventsQuery.append(" LIMIT 1 ");
        Cursor c = db.rawQuery(powerEventsQuery.toString(),
                new String[]{String.valueOf(dateTime.getMillis())});
        List<PowerEvent> results = getPowerEvents(c);
        c.close();
        // Ordering and LIMIT 1 only cap the work; the answer depends solely on whether at least
        // one row came back.
        return results != null && !results.isEmpty();
    }

    /**
     * Column and table names for POWER_EVENT; implementing BaseColumns also brings in the standard
     * _ID and _COUNT names.
     */
    public static class PowerEventEntry implements BaseColumns {
        public static final String TABLE_NAME = "POWER_EVENT";
        public static final String COLUMN_EVENT_ID = "EVENT_ID";
        public static final String COLUMN_EVENT_SEQUENCE_ID = "EVENT_SEQUENCE_ID";
        public static final String COLUMN_VEHICLE_ID = "VEHICLE_ID";
        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
        public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";
        public static final String COLUMN_EVENT_CODE = "EVENT_CODE";
        public static final String COLUMN_DATETIME = "DATETIME";
        public static final String COLUMN_TOTAL_ENGINE_HOURS = "TOTAL_ENGINE_HOURS";
        public static final String COLUMN_TOTAL_VEHICLE_MILES = "TOTAL_VEHICLE_MILES";
        public static final String COLUMN_TOTAL_VEHICLE_KILOMETERS = "TOTAL_VEHICLE_KILOMETERS";
        public static final String COLUMN_LATITUDE = "LATITUDE";
        public static final String COLUMN_LONGITUDE = "LONGITUDE";
        public static final String COLUMN_DISTANCE_SINCE_LAST_LAT_LONG = "DISTANCE_SINCE_LAST_LAT_LONG";
        public static final String COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS = "DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS";
        public static final String COLUMN_CLOSEST_CITY_NAME = "CLOSEST_CITY_NAME";
        public static final String COLUMN_CLOSEST_CITY_DISTANCE = "CLOSEST_CITY_DISTANCE";
        public static final String COLUMN_CLOSEST_CITY_BEARING = "CLOSEST_CITY_BEARING";
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME";
        public static final String COLUMN_SYNC_FAILURE = "SYNC_FAILURE";
        public static final String COLUMN_CREATED_DATETIME = "CREATED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME";
        public static final String COLUMN_ORIGIN_UNIDENTIFIED = "ORIGIN_UNIDENTIFIED";
    }
}
