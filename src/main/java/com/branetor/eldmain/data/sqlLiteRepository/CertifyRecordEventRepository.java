/*
 * Stores driver certification events in a local SQLite table and reads them back as one of two
 * models: CertifyEvent for use in the app, or the flat EldEvent used for cloud exchange.
 * saveEntity writes local events with a fresh sequence number, ACTIVE status and no sync time.
 * getAllNewRecords later returns those never-synced rows, and getUpdatedRecordsSinceLastSync
 * returns rows changed after their last sync. setEventSynced and setEventSyncFailures pass the
 * marking of rows to SharedRepository helpers, and the failure flag keeps rows out of both upload
 * queries. insertEventsFromCloud writes downloaded rows already stamped with a sync time, so
 * getAllNewRecords does not offer them again. Date lookups match the stored certification millis
 * exactly, so callers must pass the same midnight value that was written.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.CertificationStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.events.models.CertifyEvent;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Holds no state of its own beyond the helper. Every query opens a database from eldDbHelper and
 * closes its cursor before returning, so no cursor outlives a call.
 */
public class CertifyRecordEventRepository extends SharedRepository {
    private final EldDbHelper eldDbHelper;

    public CertifyRecordEventRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Inserts one local certification and returns the event's own id, not the SQLite row id. The
     * clock parameter is not read; timestamps come from the static Clock.nowUtc.
     */
    String saveEntity(CertifyEvent certifyEvent, Clock clock) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CertifyRecordEventEntry.COLUMN_EVENT_ID, certifyEvent.getEventId());
        // The sequence id comes from the helper at insert time, so any sequence id already set on
        // the event is not stored.
        values.put(CertifyRecordEventEntry.COLUMN_EVENT_SEQUENCE_ID, eldDbHelper.getNextSequenceNumber());
        values.put(CertifyRecordEventEntry.COLUMN_VEHICLE_ID, certifyEvent.getVehicleId());
        values.put(CertifyRecordEventEntry.COLUMN_DRIVER_ID, certifyEvent.getDriverId());
        values.put(CertifyRecordEventEntry.COLUMN_HARDWARE_ID, certifyEvent.getHardwareId());
        values.put(CertifyRecordEventEntry.COLUMN_EVENT_CODE, certifyEvent.getStatus().getEventCode());
        values.put(CertifyRecordEventEntry.COLUMN_EVENT_TYPE, certifyEvent.getStatus().getEventType());
        // New rows are always ACTIVE, whatever status the event carries; the date lookups and the
        // count only see ACTIVE rows.
        values.put(CertifyRecordEventEntry.COLUMN_RECORD_STATUS, RecordStatus.ACTIVE.getRecordStatus());
        values.put(CertifyRecordEventEntry.COLUMN_TIMEZONE_OFFSET, certifyEvent.getTimeZoneOffset());
        // Created and updated are read from two separate clock calls, so they can differ by a
        // millisecond. The sync column is not written, which leaves the row visible to
        // getAllNewRecords.
        values.put(CertifyRecordEventEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(CertifyRecordEventEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        // Stores the certification date reduced by Clock.getMidnightUtc. Any later lookup must
        // pass the same reduced millis, because the queries use equality, not a range.
        values.put(CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE, Clock.getMidnightUtc(certifyEvent.getCertificationDate()).getMillis());

        // A null total is left out of the insert, so the column takes its table default instead of
        // a value. getCertifyObjects and getEldEvents turn a NULL back into null through their
        // isNull checks.
        if(certifyEvent.getTotalEngineHours() != null) {
            values.put(CertifyRecordEventEntry.COLUMN_TOTAL_ENGINE_HOURS, certifyEvent.getTotalEngineHours().doubleValue());
        }
        if(certifyEvent.getTotalVehicleMiles() != null) {
            values.put(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_MILES, certifyEvent.getTotalVehicleMiles());
        }
        if(certifyEvent.getTotalVehicleKilometers() != null){
            values.put(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, certifyEvent.getTotalVehicleKilometers().doubleValue());
        }
        values.put(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_NAME, certifyEvent.getClosestCityName());
        values.put(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_DISTANCE, certifyEvent.getClosestCityDistance());
        values.put(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_BEARING, certifyEvent.getClosestCityBearing());
        values.put(CertifyRecordEventEntry.COLUMN_LATITUDE,certifyEvent.getLatitude());
        values.put(CertifyRecordEventEntry.COLUMN_LONGITUDE, certifyEvent.getLongitude());
        db.insert(CertifyRecordEventEntry.TABLE_NAME, null, values);

        return certifyEvent.getEventId();
    }


    /**
     * Maps every row of the cursor to a CertifyEvent, starting from the first row. On an empty
     * cursor getCount is 0, so the loop never runs and an empty list is returned. The caller keeps
     * ownership of the cursor and must close it.
     */
    private List<CertifyEvent> getCertifyObjects(Cursor cursor) {
        cursor.moveToFirst();
        List<CertifyEvent> certifyEvents = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String eventId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_ID));
            String eventSequenceId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_SEQUENCE_ID));
            String vehicleId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_VEHICLE_ID));
            // Plain getLong and getDouble calls cannot signal NULL, so the optional numeric
            // columns below need explicit isNull guards to keep null apart from a real number.
            Long driverId = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_DRIVER_ID));
            String hardwareId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_HARDWARE_ID));
            String recordStatus = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_RECORD_STATUS));
            String timeZoneOffset = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TIMEZONE_OFFSET));
            Long certificationDate = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE));
            Long createdDateTime = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CREATED_DATETIME));
            Long updatedDateTime = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_UPDATED_DATETIME));
            Long syncDateTime = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_SYNCHRONIZED_DATETIME));
            String eventCode = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_CODE));
            String eventType = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_TYPE));
            Double totalEngineHours = cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_ENGINE_HOURS));
            Integer totalVehicleMiles = cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_MILES));
            Double totalVehicleKilometers = cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));
            String closestCityName = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_NAME));
            Double closestCityDistance = cursor.getDouble(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            String closestCityBearing = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_BEARING));
            // VIN and power unit number are only present when the vehicle info table was joined
            String vin = cursor.getColumnIndex("VIN") == -1 || cursor.isNull(cursor.getColumnIndex("VIN")) ? "" : cursor.getString(cursor.getColumnIndex("VIN"));
            // getColumnIndex returns -1 when the query did not select the column. For example,
            // getCertifyRecordById queries only this table, so VIN and POWER_UNIT_NUMBER come out
            // as empty strings, not null.
            String powerUnitNumber = cursor.getColumnIndex("POWER_UNIT_NUMBER") == -1 || cursor.isNull(cursor.getColumnIndex("POWER_UNIT_NUMBER")) ? "" : cursor.getString(cursor.getColumnIndex("POWER_UNIT_NUMBER"));

            // A ClosestCity is built only when name, distance and bearing are all present;
            // otherwise the event carries a null city.
            ClosestCity closestCity = null;
            if(closestCityName != null && closestCityDistance != null && closestCityBearing != null){
                closestCity = new ClosestCity.Builder()
                        .cityName(closestCityName)
                        .cityDistance(closestCityDistance)
                        .cityBearing(closestCityBearing)
                        .build();
            }

            // Status is rebuilt from the stored type and code pair through
            // CertificationStatus.getStatusFromCodes. Certification date and created time use the
            // default zone, while sync and updated times are tagged UTC. The instant is the same
            // in each case.
            CertifyEvent.Builder builder = new CertifyEvent.Builder()
                    .eventId(eventId)
                    .eventSequenceId(eventSequenceId)
                    .vehicleId(vehicleId)
                    .driverId(driverId)
                    .hardwareId(hardwareId)
                    .status(CertificationStatus.getStatusFromCodes(eventType, eventCode))
                    .eventRecordStatus(recordStatus)
                    .timeZoneOffset(timeZoneOffset)
                    .certificationDate(new DateTime(certificationDate))
                    .totalEngineHours(totalEngineHours != null ? BigDecimal.valueOf(totalEngineHours) : null)
                    .totalVehicleMiles(totalVehicleMiles)
                    .totalVehicleKilometers(totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null)
                    .closestCity(closestCity)
                    .vin(vin)
                    .powerUnitNumber(powerUnitNumber);
            // The sync, created and updated times are set only when their columns are non-NULL, so
            // the builder's own defaults stay in place for missing values.
            if (!cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_SYNCHRONIZED_DATETIME))) {
                builder.syncDateTime(new DateTime(syncDateTime, DateTimeZone.UTC));
            }
            if (!cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CREATED_DATETIME))) {
                builder.createdDateTime(new DateTime(createdDateTime));
            }
            if (!cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_UPDATED_DATETIME))) {
                builder.updatedDateTime(new DateTime(updatedDateTime, DateTimeZone.UTC));
            }

            certifyEvents.add(builder.build());
            // Advances the cursor by hand; the loop counter only bounds the number of rows read.
            cursor.moveToNext();
        }
        return certifyEvents;
    }

    /**
     * Returns the ACTIVE certifications of the log's driver for the log's day. It left-joins
     * VEHICLE_INFO so that getCertifyObjects can fill in VIN and power unit number. A
     * certification with no matching vehicle row is still returned, with empty strings for both.
     */
    public List<CertifyEvent> getCertifyRecordByDate(BaseEldLog selectedLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // The date and driver are bound parameters, while the ACTIVE status is concatenated from a
        // constant. The date argument is the log's user start time reduced by
        // Clock.getMidnightUtc, the same reduction saveEntity applies, so both sides compare equal
        // millis.
        Cursor cursor = db.rawQuery("SELECT C.*, VIN, POWER_UNIT_NUMBER"
                + " FROM " + CertifyRecordEventEntry.TABLE_NAME + " C LEFT JOIN "
                + "VEHICLE_INFO" + " ON " + CertifyRecordEventEntry.COLUMN_VEHICLE_ID
                + " = " + "VEHICLE_INFO_ID"
                + " WHERE C." + CertifyRecordEventEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus()
                + "' AND C." + CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE + " = ? AND C." + CertifyRecordEventEntry.COLUMN_DRIVER_ID + " = ?", new String[]{String.valueOf(Clock.getMidnightUtc(selectedLog.getUserStartDateTime()).getMillis()), String.valueOf(selectedLog.driverId)});
        List<CertifyEvent> certifyEvents = getCertifyObjects(cursor);
        cursor.close();
        return certifyEvents;
    }

    /**
     * Counts ACTIVE certifications for one driver at exactly the given millis. The date is not
     * reduced here, so the caller must pass the same midnight value that saveEntity stored.
     */
    public int getCertificationCountByDate(DateTime date, Long driverId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(CertifyRecordEventEntry.TABLE_NAME, new String[]{"COUNT(*) AS " + CertifyRecordEventEntry.COLUMN_COUNT}, CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE + " = ? AND " + CertifyRecordEventEntry.COLUMN_DRIVER_ID + " = ?" + " AND " + CertifyRecordEventEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "'", new String[]{String.valueOf(date.getMillis()), String.valueOf(driverId)}, null, null, null);
        int count = 0;
        // COUNT(*) yields a single row even when nothing matches, in which case the count read is
        // 0. The getCount check only keeps the read off an empty cursor.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            count = cursor.getInt(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_COUNT));
        }
        cursor.close();
        return count;
    }

    /**
     * Marks the listed events as synced through the shared helper. This table's sync-time and
     * event-id column names are passed along so the helper can match each row by event id.
     */
    public void setEventSynced(List<EldEvent> eldEvents) {
        setEventSyncedBaseVersion(CertifyRecordEventEntry.TABLE_NAME, eldDbHelper, CertifyRecordEventEntry.COLUMN_SYNCHRONIZED_DATETIME, CertifyRecordEventEntry.COLUMN_EVENT_ID, eldEvents);
    }

    /**
     * Records sync failures through the shared helper, using this table's failure column. Rows
     * whose failure column is no longer 0 are skipped by both upload queries below.
     */
    public void setEventSyncFailures(ArrayList<EldEvent> eldEvents) {
        setEventSyncFailureBaseVersion(CertifyRecordEventEntry.TABLE_NAME, eldDbHelper, CertifyRecordEventEntry.COLUMN_SYNC_FAILURE, CertifyRecordEventEntry.COLUMN_EVENT_ID, eldEvents);
    }

    /**
     * Returns the driver's rows that changed after their last sync, optionally limited to one
     * certification date. The result is mapped to EldEvent for upload.
     */
    public Collection<? extends EldEvent> getUpdatedRecordsSinceLastSync(Long driverId, BaseEldLog selectedLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        ArrayList<String> queryArgumentValues = new ArrayList<>();
        queryArgumentValues.add(driverId.toString());
        // The SQL comparison with a NULL sync time is never true, so rows that were never synced
        // are not returned here; getAllNewRecords covers those. Record status is not filtered, so
        // inactive rows can also be returned.
        String selectQuery = CertifyRecordEventEntry.COLUMN_DRIVER_ID + " = ? AND " + CertifyRecordEventEntry.COLUMN_SYNCHRONIZED_DATETIME + " < " + CertifyRecordEventEntry.COLUMN_UPDATED_DATETIME + " AND " + CertifyRecordEventEntry.COLUMN_SYNC_FAILURE + " = 0";
        if (selectedLog != null) {
            selectQuery += " AND " + CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE + " = ? ";
            // Compares selectedLog.date verbatim against the stored certification millis, unlike
            // getCertifyRecordByDate, which reduces the log's start time itself.
            queryArgumentValues.add(String.valueOf(selectedLog.date));
        }
        Cursor cursor = db.query(CertifyRecordEventEntry.TABLE_NAME, null, selectQuery, queryArgumentValues.toArray(new String[queryArgumentValues.size()]), null, null, null);
        List<EldEvent> eldEvents = getEldEvents(cursor);
        cursor.close();
        // Returns the shared immutable empty list when nothing matches, so callers must not add to
        // the result.
        return eldEvents.isEmpty() ? Collections.<EldEvent>emptyList() : eldEvents;
    }

    /**
     * Returns the driver's rows that have never been synced and have no failure flag, mapped to
     * EldEvent. A row is held back while its hardware or vehicle row exists locally but is not yet
     * synced. For example, a certification whose HARDWARE row has a NULL SYNCHRONIZED_DATETIME is
     * skipped until that hardware row is marked synced. The joins only filter rows; just C.* is
     * selected.
     */
    public Collection<? extends EldEvent> getAllNewRecords(Long driverId, BaseEldLog selectedLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder queryBuilder = new StringBuilder()
                .append("SELECT C.* FROM ").append(CertifyRecordEventEntry.TABLE_NAME)
                .append(" C").append(" LEFT JOIN ").append("VEHICLE_INFO").append(" V")
                .append(" ON ").append("C.").append(CertifyRecordEventEntry.COLUMN_VEHICLE_ID).append(" = ").append("V.").append("VEHICLE_INFO_ID")
                .append(" LEFT JOIN ").append("HARDWARE").append(" H")
                .append(" ON ").append("C.").append(CertifyRecordEventEntry.COLUMN_HARDWARE_ID).append(" = ")
                .append("H.").append("HARDWARE_ID")
                .append(" WHERE ").append("C.").append(CertifyRecordEventEntry.COLUMN_SYNCHRONIZED_DATETIME).append(" IS NULL ")
                .append(" AND ").append("C.").append(CertifyRecordEventEntry.COLUMN_DRIVER_ID).append(" = ? ")
                .append(" AND ").append("C.").append(CertifyRecordEventEntry.COLUMN_SYNC_FAILURE).append(" = ").append("0")
                //Checking if related hardware already synced
                .append(" AND (")
                .append("H.").append("HARDWARE_ID").append(" IS NULL OR ")
                .append("(").append("H.").append("HARDWARE_ID").append(" IS NOT NULL").append(" AND ")
                .append("H.").append("SYNCHRONIZED_DATETIME").append(" IS NOT NULL")
                .append(")")
                .append(")")
                //Checking if related vehicle already synced
                .append(" AND (")
                .append("V.").append("VEHICLE_INFO_ID").append(" IS NULL OR ")
                .append("(").append("V.").append("VEHICLE_INFO_ID").append(" IS NOT NULL").append(" AND ")
                .append("V.").append("SYNCHRONIZED_DATETIME").append(" IS NOT NULL")
                .append(")")
                .append(")");

        // The driver id is always the first bound argument, and the optional date the second,
        // matching the order of the placeholders appended to the SQL.
        ArrayList<String> queryArgumentValues = new ArrayList<>();
        queryArgumentValues.add(driverId.toString());
        if (selectedLog != null) {
            queryBuilder.append(" AND ").append("C.").append(CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE).append(" = ? ");
            queryArgumentValues.add(String.valueOf(selectedLog.date));
        }
        Cursor cursor = db.rawQuery(queryBuilder.toString(), queryArgumentValues.toArray(new String[queryArgumentValues.size()]));
        List<EldEvent> eldEvents = getEldEvents(cursor);
        cursor.close();
        return eldEvents;
    }

    /**
     * Maps every row of the cursor to the flat EldEvent used for cloud exchange. Unlike
     * getCertifyObjects, it copies latitude, longitude and the raw certification millis, and it
     * carries no VIN or power unit number. The caller closes the cursor.
     */
    private List<EldEvent> getEldEvents(Cursor cursor) {
        cursor.moveToFirst();

        List<EldEvent> eldEvents = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String eventId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_ID));
            String eventSequenceId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_SEQUENCE_ID));
            String vehicleId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_VEHICLE_ID));
            Long driverId = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_DRIVER_ID));
            String hardwareId = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_HARDWARE_ID));
            String recordStatus = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_RECORD_STATUS));
            String timeZoneOffset = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TIMEZONE_OFFSET));
            Long certificationDate = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE));
            Long createdDateTime = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CREATED_DATETIME));
            Long updatedDateTime = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_UPDATED_DATETIME));
            Long synchronizedDateTime = cursor.getLong(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_SYNCHRONIZED_DATETIME));
            String eventCode = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_CODE));
            String eventType = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_EVENT_TYPE));
            Double totalEngineHours = cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_ENGINE_HOURS));
            Integer totalVehicleMiles = cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_MILES));
            Double totalVehicleKilometers = cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));
            String closestCityName = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_NAME));
            Double closestCityDistance = cursor.getDouble(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            String closestCityBearing = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_BEARING));
            String latitude = cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_LATITUDE));
            String longitude =  cursor.getString(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_LONGITUDE));

            EldEvent eldEvent = new EldEvent();
            eldEvent.eventId = eventId;
            eldEvent.eventSequenceId = eventSequenceId;
            eldEvent.vehicleId = vehicleId;
            eldEvent.driverId = driverId;
            eldEvent.hardwareId = hardwareId;
            eldEvent.eventType = eventType;
            eldEvent.eventCode = eventCode;
            eldEvent.recordStatus = recordStatus;
            eldEvent.timeZoneOffset = timeZoneOffset;
            eldEvent.totalVehicleMiles = totalVehicleMiles;
            eldEvent.totalVehicleKilometers = totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null;
            eldEvent.closestCityBearing = closestCityBearing;
            eldEvent.closestCityName = closestCityName;
            // BigDecimal.valueOf uses the double's shortest string form, so a stored 12.5 becomes
            // a BigDecimal of 12.5, not a long binary expansion.
            eldEvent.closestCityDistance = closestCityDistance != null ? BigDecimal.valueOf(closestCityDistance) : null;
            eldEvent.latitude = latitude;
            eldEvent.longitude = longitude;
            eldEvent.certificationDate = certificationDate;
            if (totalEngineHours != null) {
                eldEvent.totalEngineHours = BigDecimal.valueOf(totalEngineHours);
            }
            // Created and updated times are copied only when non-NULL, leaving the EldEvent fields
            // at their defaults otherwise.
            if (!cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_CREATED_DATETIME))) {
                eldEvent.createdDateTime = createdDateTime;
            }
            if (!cursor.isNull(cursor.getColumnIndex(CertifyRecordEventEntry.COLUMN_UPDATED_DATETIME))) {
                eldEvent.updatedDateTime = updatedDateTime;
            }

            eldEvents.add(eldEvent);
            cursor.moveToNext();
        }
        return eldEvents;
    }

    /**
     * Inserts downloaded events inside one transaction. If any step throws,
     * setTransactionSuccessful is never reached, and endTransaction rolls back every insert from
     * the batch. The record status and timestamps are taken from the cloud as they are, unlike
     * saveEntity.
     */
    public void insertEventsFromCloud(ArrayList<EldEvent> eldEvents) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        db.beginTransaction();
        try{
            for (EldEvent eldEvent : eldEvents) {
                ContentValues values = new ContentValues();
                // Read inside the loop, so each row gets its own fallback time.
                long timeMillis = eldDbHelper.getClock().nowUtc().getMillis();
                values.put(CertifyRecordEventEntry.COLUMN_EVENT_ID, eldEvent.eventId);
                values.put(CertifyRecordEventEntry.COLUMN_EVENT_SEQUENCE_ID, eldEvent.eventSequenceId);
                values.put(CertifyRecordEventEntry.COLUMN_VEHICLE_ID, eldEvent.vehicleId);
                values.put(CertifyRecordEventEntry.COLUMN_DRIVER_ID, eldEvent.driverId);
                values.put(CertifyRecordEventEntry.COLUMN_HARDWARE_ID, eldEvent.hardwareId);
                values.put(CertifyRecordEventEntry.COLUMN_EVENT_CODE, eldEvent.eventCode);
                values.put(CertifyRecordEventEntry.COLUMN_EVENT_TYPE, eldEvent.eventType);
                values.put(CertifyRecordEventEntry.COLUMN_RECORD_STATUS, eldEvent.recordStatus);
                values.put(CertifyRecordEventEntry.COLUMN_TIMEZONE_OFFSET, eldEvent.timeZoneOffset);
                values.put(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_MILES, eldEvent.totalVehicleMiles);
                if (eldEvent.totalVehicleKilometers != null) {
                    values.put(CertifyRecordEventEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, eldEvent.totalVehicleKilometers.doubleValue());
                }
                if(eldEvent.totalEngineHours != null) {
                    values.put(CertifyRecordEventEntry.COLUMN_TOTAL_ENGINE_HOURS, eldEvent.totalEngineHours.doubleValue());
                }
                values.put(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_NAME, eldEvent.closestCityName);
                // ContentValues accepts a null Double, which stores SQL NULL for a missing
                // distance.
                values.put(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_DISTANCE, eldEvent.closestCityDistance != null ? eldEvent.closestCityDistance.doubleValue() : null);
                values.put(CertifyRecordEventEntry.COLUMN_CLOSEST_CITY_BEARING, eldEvent.closestCityBearing);
                values.put(CertifyRecordEventEntry.COLUMN_LATITUDE, eldEvent.latitude);
                values.put(CertifyRecordEventEntry.COLUMN_LONGITUDE, eldEvent.longitude);

                values.put(CertifyRecordEventEntry.COLUMN_CREATED_DATETIME, eldEvent.createdDateTime);
                values.put(CertifyRecordEventEntry.COLUMN_UPDATED_DATETIME, eldEvent.updatedDateTime );
                values.put(CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE, eldEvent.certificationDate);
                // A cloud event without a sync time gets the current millis. For example, an event
                // with synchronizedDateTime null is stored with now, so its sync column is not
                // NULL and getAllNewRecords will not send it back up.
                Long synchronizedDateTime = eldEvent.synchronizedDateTime != null ? eldEvent.synchronizedDateTime : timeMillis;
                values.put(CertifyRecordEventEntry.COLUMN_SYNCHRONIZED_DATETIME, synchronizedDateTime);
                db.insert(CertifyRecordEventEntry.TABLE_NAME, null, values);
            }
            // Commits only after every event in the list has been handed to insert.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Looks up one certification by event id, whatever its record status; a null id returns null
     * without touching the database. The query does not join VEHICLE_INFO, so VIN and power unit
     * number come back empty, and the first row wins if ids repeat.
     */
    public CertifyEvent getCertifyRecordById(String certifyId) {
        if (certifyId == null) {
            return null;
        }
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(CertifyRecordEventEntry.TABLE_NAME, null, CertifyRecordEventEntry.COLUMN_EVENT_ID + " = ?", new String[]{certifyId}, null, null, null);
        List<CertifyEvent> certifyEvents = getCertifyObjects(cursor);
        cursor.close();
        return certifyEvents != null && !certifyEvents.isEmpty() ? certifyEvents.get(0) : null;
    }

    /**
     * Delegates to the shared purge helper, keyed on this table's certification date column, and
     * returns the helper's count.
     */
    public int purgeEvents(DateTime purgeTime) {
        return purgeEvents(CertifyRecordEventEntry.TABLE_NAME, CertifyRecordEventEntry.COLUMN_CERTIFICATION_DATE, eldDbHelper, purgeTime);
    }

    /**
     * Table and column names shared by every query in this repository.
     */
    public static class CertifyRecordEventEntry  implements BaseColumns {
        public static final String TABLE_NAME = "CERTIFY_RECORD_EVENT";
        public static final String COLUMN_EVENT_ID = "EVENT_ID";
        public static final String COLUMN_SIGNATURE = "SIGNATURE";
        public static final String COLUMN_TOTAL_VEHICLE_MILES = "TOTAL_VEHICLE_MILES";
        public static final String COLUMN_TOTAL_VEHICLE_KILOMETERS = "TOTAL_VEHICLE_KILOMETERS";
        public static final String COLUMN_TOTAL_ENGINE_HOURS = "TOTAL_ENGINE_HOURS";
        public static final String COLUMN_CLOSEST_CITY_NAME = "CLOSEST_CITY_NAME";
        public static final String COLUMN_CLOSEST_CITY_DISTANCE = "CLOSEST_CITY_DISTANCE";
        public static final String COLUMN_CLOSEST_CITY_BEARING = "CLOSEST_CITY_BEARING";
        public static final String COLUMN_LATITUDE = "LATITUDE";
        public static final String COLUMN_LONGITUDE = "LONGITUDE";
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME";
        public static final String COLUMN_SYNC_FAILURE = "SYNC_FAILURE";
        /**
         * An alias used only for the COUNT(*) result in getCertificationCountByDate, not a stored
         * column.
         */
        public static final String COLUMN_COUNT = "COUNT";
        public static final String COLUMN_EVENT_SEQUENCE_ID = "EVENT_SEQUENCE_ID";
        public static final String COLUMN_VEHICLE_ID = "VEHICLE_ID";
        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
        public static final String COLUMN_EVENT_CODE = "EVENT_CODE";
        public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";
        public static final String COLUMN_RECORD_STATUS = "RECORD_STATUS";
        public static final String COLUMN_TIMEZONE_OFFSET = "TIMEZONE_OFFSET";
        public static final String COLUMN_CREATED_DATETIME = "CREATED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME";
        /**
         * The constant's name says DATE, but the SQL column is CERTIFICATION_DATETIME, so raw SQL
         * should go through this constant rather than a typed name.
         */
        public static final String COLUMN_CERTIFICATION_DATE = "CERTIFICATION_DATETIME";
    }
}
