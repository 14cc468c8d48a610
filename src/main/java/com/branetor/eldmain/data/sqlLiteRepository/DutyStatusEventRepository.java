/*
 * Stores and queries duty status events in a local SQLite table: events entered on the device,
 * edits proposed from outside it, events pulled from the cloud, and the bookkeeping for uploading
 * them. saveEntity writes new local events as ACTIVE rows with no synchronized time, which is how
 * getAllNewRecords later finds them for upload. setEventSynced and setEventSyncFailures then mark
 * rows through SharedRepository helpers, and getUpdatedRecordsSinceLastSync finds rows changed
 * after their last sync. saveSuggestedEdits stores proposed edits as inactive rows that point at
 * the events they replace through ORIGIN_EVENT_ID; acceptSuggestedEditEvents or
 * rejectSuggestedEditEvents later swap or close them for one driver-day. Read methods build SQL
 * over the table, its views and the VEHICLE_INFO, HARDWARE and DRIVER tables, then map rows with
 * one of two mappers chosen by the columns each query returns.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Constants;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.models.DutyStatusEventEntity;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventEdit;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditRequest;
import com.branetor.mobile.timercalculations.DutyStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Calls SharedRepository helpers for the EldEvent mapping, sync marking and date-based purge,
 * passing this table's name and column names. Apart from the helper given to the constructor, the
 * repository holds no state, so it can be shared across callers.
 */
public class DutyStatusEventRepository extends SharedRepository {

    /**
     * Integer written as the true value of ORIGIN_UNIDENTIFIED. The mappers compare
     * IS_AUTO_RECORDED, IS_PC_END and ORIGIN_UNIDENTIFIED against it, so any stored value other
     * than 1, including NULL read as 0, maps to false.
     */
    public static final int AUTO_RECORDED_YES = 1;
    /**
     * Source of every database handle, the next event sequence number, the current hardware id and
     * the UTC conversion used to build date bounds. It is set once in the constructor and never
     * replaced.
     */
    private final EldDbHelper eldDbHelper;

    public DutyStatusEventRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Inserts one new row from the entity and returns its event id, or null when
     * SQLiteDatabase.insert reports failure with -1. The caller must fill in the event id,
     * sequence id and status beforehand; a null status throws on the event code lookup before
     * anything is written. updateDutyStatusById and updateUnidentifiedDutyStatusAsAcceptedByUser
     * reuse this method after giving the entity a fresh id, so a change to the columns written
     * here changes both flows.
     */
    public String saveEntity(DutyStatusEventEntity dutyStatusEntry) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DutyStatusEntry.COLUMN_EVENT_ID, dutyStatusEntry.getEventId());
        values.put(DutyStatusEntry.COLUMN_EVENT_SEQUENCE_ID, dutyStatusEntry.getEventSequenceId());
        values.put(DutyStatusEntry.COLUMN_VEHICLE_ID, dutyStatusEntry.getVehicleId());
        values.put(DutyStatusEntry.COLUMN_DRIVER_ID, dutyStatusEntry.getDriverId());
        values.put(DutyStatusEntry.COLUMN_HARDWARE_ID, dutyStatusEntry.getHardwareId());
        values.put(DutyStatusEntry.COLUMN_DATETIME, dutyStatusEntry.getDateTime());
        values.put(DutyStatusEntry.COLUMN_CO_DRIVER_ID, dutyStatusEntry.getCoDriverId());
        // The location description is written only when the longitude is non-empty and does not
        // match the single-letter pattern, or when the description itself is non-empty. Otherwise
        // the column is left out of the insert altogether.
        if( (dutyStatusEntry.getLongitude() != null && !"".equals(dutyStatusEntry.getLongitude()) && !dutyStatusEntry.getLongitude().matches("[a-zA-Z]")) || (dutyStatusEntry.getDriverLocationDesc() != null && !"".equals(dutyStatusEntry.getDriverLocationDesc())) )
            values.put(DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC, dutyStatusEntry.getDriverLocationDesc());
        values.put(DutyStatusEntry.COLUMN_START_OF_DAY, Clock.nowUtc().getMillis());
        values.put(DutyStatusEntry.COLUMN_EVENT_CODE, dutyStatusEntry.getStatus().getEventCode());
        values.put(DutyStatusEntry.COLUMN_EVENT_TYPE, dutyStatusEntry.getStatus().getEventType());
        values.put(DutyStatusEntry.COLUMN_DATA_CHECKSUM, dutyStatusEntry.getDataCheckSum());
        values.put(DutyStatusEntry.COLUMN_RECORD_ORIGIN, dutyStatusEntry.getRecordOrigin());
        // The incoming record status is ignored: every row inserted here starts ACTIVE, whatever
        // the entity says.
        values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, RecordStatus.ACTIVE.getRecordStatus());
        values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_NAME, dutyStatusEntry.getClosestCityName());
        values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_DISTANCE, dutyStatusEntry.getClosestCityDistance());
        values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_BEARING, dutyStatusEntry.getClosestCityBearing());
        values.put(DutyStatusEntry.COLUMN_LATITUDE, dutyStatusEntry.getLatitude());
        values.put(DutyStatusEntry.COLUMN_LONGITUDE, dutyStatusEntry.getLongitude());
        values.put(DutyStatusEntry.COLUMN_DATA_DIAGNOSTIC_INDICATOR, dutyStatusEntry.getDataDiagnosticIndicator());
        values.put(DutyStatusEntry.COLUMN_MALFUNCTION_INDICATOR_STATUS, dutyStatusEntry.getMalfunctionIndicatorStatus());
        values.put(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION, dutyStatusEntry.getCommentAnnotation());
        // Engine hours are stored as double and left out of the insert when absent, so the column
        // keeps whatever default the schema gives it.
        if (dutyStatusEntry.getElapsedEngineHours() != null)
            values.put(DutyStatusEntry.COLUMN_ELAPSED_ENGINE_HOURS, dutyStatusEntry.getElapsedEngineHours().doubleValue());

        values.put(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_MILES, dutyStatusEntry.getAccumulatedVehicleMiles());
        values.put(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG, dutyStatusEntry.getDistanceSinceLastLatLong());
        values.put(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES, dutyStatusEntry.getTotalVehicleMiles());

        values.put(DutyStatusEntry.COLUMN_CANADA_DATA_CHECKSUM, dutyStatusEntry.getCanadaCheckSum());
        // Unlike engine hours, the kilometre fields are written as an explicit NULL when absent
        // and converted from BigDecimal to double when present.
        values.put(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, dutyStatusEntry.getTotalVehicleKilometers() != null ? dutyStatusEntry.getTotalVehicleKilometers().doubleValue() : null);
        values.put(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_KILOMETERS, dutyStatusEntry.getAccumulatedVehicleKilometers() != null ? dutyStatusEntry.getAccumulatedVehicleKilometers().doubleValue() : null);
        values.put(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS, dutyStatusEntry.getDistanceSinceLastLatLongKilometers() != null ? dutyStatusEntry.getDistanceSinceLastLatLongKilometers().doubleValue() : null);
        if (dutyStatusEntry.getTotalEngineHours() != null)
            values.put(DutyStatusEntry.COLUMN_TOTAL_ENGINE_HOURS, dutyStatusEntry.getTotalEngineHours().doubleValue());

        // Created and updated times are both stamped now, and no synchronized time is set.
        // getAllNewRecords therefore treats the row as unsent. getUpdatedRecordsSinceLastSync
        // compares UPDATED_DATETIME with SYNCHRONIZED_DATETIME, so any later change must move
        // UPDATED_DATETIME forward to be uploaded again.
        values.put(DutyStatusEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID, dutyStatusEntry.getOriginEventId());
        values.put(DutyStatusEntry.COLUMN_ORIGINATOR_USER_NAME, dutyStatusEntry.getOriginatorUserName());
        values.put(DutyStatusEntry.COLUMN_ACTION, dutyStatusEntry.getAction());
        values.put(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID, dutyStatusEntry.getSuggestedEditId());
        // The boolean is stored as 1 or 0 so the mappers can read it back by comparing with
        // AUTO_RECORDED_YES.
        values.put(DutyStatusEntry.COLUMN_ORIGIN_UNIDENTIFIED, dutyStatusEntry.isOriginUnidentified() ? AUTO_RECORDED_YES : 0);

        long newRowId = db.insert(DutyStatusEntry.TABLE_NAME, null, values);
        // A failed insert yields null rather than an exception, so callers have to check the
        // return value to know whether the event exists.
        if( newRowId == -1) return null;
        return dutyStatusEntry.getEventId();
    }

    /**
     * Writes a batch of externally proposed edits in one transaction and returns true only if
     * every edit was written. On any exception it logs, rolls the whole batch back and returns
     * false. With endEdits set, new rows are stored already rejected and updated rows get
     * SILENT_REJECT_APPLY, so the proposals are recorded but never become pending.
     */
    boolean saveSuggestedEdits(List<EldEventEdit> suggestedEdits, boolean endEdits) {
        String tableName = DutyStatusEntry.TABLE_NAME;
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        // The transaction makes the batch all-or-nothing: a throw from insertOrThrow or from the
        // zero-row check below ends the transaction without setTransactionSuccessful, undoing the
        // earlier edits in the list.
        db.beginTransaction();
        try {
            for (EldEventEdit suggestedEdit : suggestedEdits) {
                ContentValues values = new ContentValues();
                // An APPLY edit, or a driver-switch request that names no existing event, becomes
                // a new row. Every other action, including a driver-switch request with an event
                // id, updates the row whose EVENT_ID equals the edit's eventId.
                if ((suggestedEdit.action.equals(EldEventEdit.ActionEnum.APPLY))
                        || (suggestedEdit.action.equals(EldEventEdit.ActionEnum.SWITCH_DRIVERS_REQUEST) && suggestedEdit.eventId == null)) {
                    // The new row gets its own UUID and the next sequence number from the helper.
                    // The edit's eventId goes into ORIGIN_EVENT_ID below, and that link is how
                    // acceptSuggestedEditEvents finds the original to close.
                    values.put(DutyStatusEntry.COLUMN_EVENT_ID, UUID.randomUUID().toString());
                    values.put(DutyStatusEntry.COLUMN_EVENT_SEQUENCE_ID, eldDbHelper.getNextSequenceNumber());
                    values.put(DutyStatusEntry.COLUMN_VEHICLE_ID, suggestedEdit.vehicleId);
                    values.put(DutyStatusEntry.COLUMN_DRIVER_ID, suggestedEdit.driverId);
                    // The hardware id comes from the helper's current hardware, not from the edit.
                    values.put(DutyStatusEntry.COLUMN_HARDWARE_ID, eldDbHelper.getCurrentHardwareId());
                    values.put(DutyStatusEntry.COLUMN_DATETIME, suggestedEdit.dateTime);
                    values.put(DutyStatusEntry.COLUMN_CO_DRIVER_ID, suggestedEdit.coDriverId);
                    // Both branches write the same description. One branch applies when a
                    // longitude is present and not a single letter, the other when the description
                    // is non-empty. When neither holds, the column is left out of the insert.
                    if((suggestedEdit.longitude != null && !"".equals(suggestedEdit .longitude) && !suggestedEdit.longitude.matches("[a-zA-Z]")))
                        values.put(DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC, suggestedEdit.driverLocationDesc);
                    else if(suggestedEdit.driverLocationDesc != null && !"".equals(suggestedEdit .driverLocationDesc))
                        values.put(DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC, suggestedEdit.driverLocationDesc);
                    // START_OF_DAY is taken from the edit's own time through Clock.getMidnightUtc,
                    // so the row is filed under the day of the event, not the day the edit
                    // arrived.
                    values.put(DutyStatusEntry.COLUMN_START_OF_DAY, Clock.getMidnightUtc(new DateTime(suggestedEdit.dateTime)).getMillis());
                    values.put(DutyStatusEntry.COLUMN_EVENT_CODE, suggestedEdit.eventCode);
                    values.put(DutyStatusEntry.COLUMN_EVENT_TYPE, suggestedEdit.eventType);
                    values.put(DutyStatusEntry.COLUMN_DATA_CHECKSUM, suggestedEdit.dataChecksum);
                    // Every inserted proposal is marked REQUESTED_BY_SUPPORT as its origin,
                    // whatever the action.
                    values.put(DutyStatusEntry.COLUMN_RECORD_ORIGIN, RecordOrigin.REQUESTED_BY_SUPPORT.getOriginCode());
                    // INACTIVE_CHANGE_REQUESTED marks a pending proposal.
                    // acceptSuggestedEditEvents later turns it ACTIVE, and
                    // rejectSuggestedEditEvents turns it INACTIVE_CHANGED_REJECTED. With endEdits
                    // the row is written directly in the rejected state.
                    values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, endEdits ? RecordStatus.INACTIVE_CHANGED_REJECTED.getRecordStatus() : RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus());
                    values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_NAME, suggestedEdit.closestCityName);
                    // The distance is stored as the text of its number, for example 12.5 becomes
                    // "12.5", or NULL when absent.
                    values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_DISTANCE, suggestedEdit.closestCityDistance != null ? suggestedEdit.closestCityDistance.toString() : null);
                    values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_BEARING, suggestedEdit.closestCityBearing);
                    values.put(DutyStatusEntry.COLUMN_LATITUDE, suggestedEdit.latitude);
                    values.put(DutyStatusEntry.COLUMN_LONGITUDE, suggestedEdit.longitude);
                    // Missing indicator values default to "0" instead of NULL, so a proposal row
                    // always carries both indicators.
                    String dataDiagnosticIndicator = suggestedEdit.dataDiagnosticIndicator == null ? "0" : suggestedEdit.dataDiagnosticIndicator;
                    values.put(DutyStatusEntry.COLUMN_DATA_DIAGNOSTIC_INDICATOR, dataDiagnosticIndicator);
                    String malfunctionIndicatorStatus = suggestedEdit.malfunctionIndicatorStatus == null ? "0" : suggestedEdit.malfunctionIndicatorStatus;
                    values.put(DutyStatusEntry.COLUMN_MALFUNCTION_INDICATOR_STATUS, malfunctionIndicatorStatus);
                    values.put(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION, suggestedEdit.commentAnnotation);
                    if (suggestedEdit.elapsedEngineHours != null)
                        values.put(DutyStatusEntry.COLUMN_ELAPSED_ENGINE_HOURS, suggestedEdit.elapsedEngineHours.doubleValue());
                    values.put(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_MILES, suggestedEdit.accumulatedVehicleMiles);
                    values.put(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES, suggestedEdit.totalVehicleMiles);
                    if (suggestedEdit.totalEngineHours != null)
                        values.put(DutyStatusEntry.COLUMN_TOTAL_ENGINE_HOURS, suggestedEdit.totalEngineHours.doubleValue());
                    values.put(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG, suggestedEdit.distanceSinceLastLatLong);
                    values.put(DutyStatusEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
                    values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
                    // Links the proposal to the event it replaces. For a driver-switch request
                    // without an event id this stays NULL, so the request matches no original in
                    // acceptSuggestedEditEvents' first step.
                    values.put(DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID, suggestedEdit.eventId);
                    values.put(DutyStatusEntry.COLUMN_ORIGINATOR_USER_NAME, suggestedEdit.originatorUsername);
                    // While ending edits, a driver-switch request is stored as
                    // SILENT_REJECT_APPLY. Every other action is stored under its own enum name,
                    // so later queries can match it by literal text.
                    values.put(DutyStatusEntry.COLUMN_ACTION, (endEdits && suggestedEdit.action.equals(EldEventEdit.ActionEnum.SWITCH_DRIVERS_REQUEST) ? EldEventEdit.ActionEnum.SILENT_REJECT_APPLY : suggestedEdit.action).toString());
                    values.put(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID, suggestedEdit.suggestedEditId);
                    values.put(DutyStatusEntry.COLUMN_ORIGIN_UNIDENTIFIED, suggestedEdit.originUnidentified ? AUTO_RECORDED_YES : 0);
                    values.put(DutyStatusEntry.COLUMN_CANADA_DATA_CHECKSUM, suggestedEdit.canadaDataCheckSum);
                    values.put(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, suggestedEdit.totalVehicleKilometers != null ? suggestedEdit.totalVehicleKilometers.doubleValue() : null);
                    values.put(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_KILOMETERS, suggestedEdit.accumulatedVehicleKilometers != null ? suggestedEdit.accumulatedVehicleKilometers.doubleValue() : null);
                    values.put(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS, suggestedEdit.distanceSinceLastLatLongKilometers != null ? suggestedEdit.distanceSinceLastLatLongKilometers.doubleValue() : null);
                    // insertOrThrow raises on failure, where insert would return -1. That is what
                    // lets a bad row reach the catch and roll back the batch.
                    db.insertOrThrow(tableName, null, values);
                } else {
                    // This branch edits an existing row: it tags the row with the suggested edit
                    // id and action and bumps UPDATED_DATETIME, so the change counts as unsynced.
                    values.put(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID, suggestedEdit.suggestedEditId);
                    values.put(DutyStatusEntry.COLUMN_ACTION, (endEdits ? EldEventEdit.ActionEnum.SILENT_REJECT_APPLY : suggestedEdit.action).toString());
                    // The edit's record status is copied only for ordinary actions outside
                    // endEdits. DEACTIVATE and driver-switch rows keep their current status, and
                    // acceptSuggestedEditEvents matches a DEACTIVATE row only while it is still
                    // ACTIVE.
                    if (!endEdits
                            && !suggestedEdit.action.equals(EldEventEdit.ActionEnum.SWITCH_DRIVERS_REQUEST)
                            && !suggestedEdit.action.equals(EldEventEdit.ActionEnum.DEACTIVATE)
                    ) {
                        values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, suggestedEdit.recordStatus);
                    }
                    values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());

                    int numberOfRowsUpdated = db.update(tableName, values, DutyStatusEntry.COLUMN_EVENT_ID + " = ?",
                            new String[]{suggestedEdit.eventId});
                    // An update that matches no row counts as failure. The exception is thrown
                    // into the catch below, so the edits before it in the list roll back as well.
                    if (numberOfRowsUpdated == 0) {
                        Exception e = new Exception("No Records Updated for Event ID: " + suggestedEdit.eventId);
                        FirebaseLogger.logException(e);
                        throw e;
                    }
                }
            }
            // Marking the transaction successful before the return is what makes the finally block
            // commit instead of roll back.
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            FirebaseLogger.logException(e);
        } finally {
            // The finally ends the transaction on every path, committing only when
            // setTransactionSuccessful ran.
            db.endTransaction();
        }
        return false;
    }

    /**
     * Replaces an event with an edited copy. The stored row with the entity's current id is marked
     * INACTIVE_CHANGED, then the same entity gets a new UUID and DRIVER_EDIT_OR_ENTRY origin and
     * is inserted through saveEntity. Returns the new id, or null when the insert fails. The
     * caller's entity is changed in place, and the sequence id it already carries is reused.
     */
    String updateDutyStatusById(DutyStatusEventEntity entity) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, RecordStatus.INACTIVE_CHANGED.getRecordStatus());
        values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());

        // The update has to run before setEventId below, because it is the old id that selects the
        // row being closed.
        db.update(DutyStatusEntry.TABLE_NAME, values, DutyStatusEntry.COLUMN_EVENT_ID + " = ?",
                new String[]{entity.getEventId()});

        entity.setEventId(UUID.randomUUID().toString());
        entity.setRecordOrigin(RecordOrigin.DRIVER_EDIT_OR_ENTRY.getOriginCode());
        return saveEntity(entity);
    }

    /**
     * Claims an event recorded for the unidentified driver. The original row is closed as
     * INACTIVE_CHANGED, and a copy is inserted with origin ASSUMED_FROM_UNIDENTIFIED, a new UUID
     * and the next sequence number. The copy's driver id is whatever the caller put on the entity
     * beforehand; this method does not set it.
     */
    public void updateUnidentifiedDutyStatusAsAcceptedByUser(DutyStatusEventEntity unidentifiedStatus) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // The id is captured before setEventId replaces it, because the update needs the original
        // row's id.
        String eventId = unidentifiedStatus.getEventId();
        values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, RecordStatus.INACTIVE_CHANGED.getRecordStatus());
        db.update(DutyStatusEntry.TABLE_NAME, values, DutyStatusEntry.COLUMN_EVENT_ID + " = ?",
                new String[]{eventId});
        unidentifiedStatus.setRecordOrigin(RecordOrigin.ASSUMED_FROM_UNIDENTIFIED.getOriginCode());
        unidentifiedStatus.setEventId(UUID.randomUUID().toString());
        unidentifiedStatus.setEventSequenceId(eldDbHelper.getNextSequenceNumber());
        saveEntity(unidentifiedStatus);
    }

    /**
     * Returns rows for either driver id that changed locally after their last sync and have no
     * sync failure, limited to the log's date range when the log gives bounds. Both ids must be
     * non-null, since toString is called on them. An empty result comes back as
     * Collections.emptyList(), which cannot be modified.
     */
    public List<EldEvent> getUpdatedRecordsSinceLastSync(Long driverId, Long unidentifiedDriverId, BaseEldLog log) {
        StringBuilder sqlQuery = new StringBuilder();
        sqlQuery.append(" (");
        sqlQuery.append(DutyStatusEntry.COLUMN_DRIVER_ID);
        sqlQuery.append(" = ? ");
        sqlQuery.append("OR ");
        sqlQuery.append(DutyStatusEntry.COLUMN_DRIVER_ID);
        sqlQuery.append(" = ?) ");
        sqlQuery.append(" AND ");
        sqlQuery.append(DutyStatusEntry.COLUMN_DRIVER_ID);
        sqlQuery.append(" IS NOT NULL");
        sqlQuery.append(" AND ");
        // A row qualifies only when a sync time exists and a later update moved UPDATED_DATETIME
        // past it. With a NULL synchronized time the comparison is NULL, so rows that were never
        // sent are left to getAllNewRecords.
        sqlQuery.append(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME);
        sqlQuery.append(" < ");
        sqlQuery.append(DutyStatusEntry.COLUMN_UPDATED_DATETIME);
        sqlQuery.append(" AND ");
        sqlQuery.append(DutyStatusEntry.COLUMN_SYNC_FAILURE);
        sqlQuery.append(" = ");
        // Rows with a non-zero SYNC_FAILURE are skipped. setEventSyncFailures hands this column to
        // the shared helper that marks failed uploads.
        sqlQuery.append("0");

        List<String> args = new ArrayList<>();
        args.add(driverId.toString());
        // The second placeholder lets events recorded under the unidentified driver be sent along
        // with the signed-in driver's events.
        args.add(unidentifiedDriverId.toString()); //Handle unidentified User

        // Optional bounds are appended together with their arguments, so the placeholder order and
        // the args order stay in step. A log with start 1000 and end 2000 gives args [driver,
        // unidentified, "1000", "2000"]; a log with only an end gives [driver, unidentified,
        // "2000"].
        if (null != log && null != log.startDateTime) {
            sqlQuery.append(" AND ");
            sqlQuery.append(DutyStatusEntry.COLUMN_DATETIME);
            sqlQuery.append(" >= ?");
            args.add(String.valueOf(log.startDateTime));
        }
        if (null != log && null != log.endDateTime) {
            sqlQuery.append(" AND ");
            sqlQuery.append(DutyStatusEntry.COLUMN_DATETIME);
            sqlQuery.append(" <= ?");
            args.add(String.valueOf(log.endDateTime));
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String[] whereArgs = new String[args.size()];

        Cursor cursor = db.query(
                DutyStatusEntry.TABLE_NAME,
                null,
                sqlQuery.toString(),
                args.toArray(whereArgs),
                null,
                null,
                null
        );

        // Conversion to EldEvent uses the SharedRepository helper, so the fields sent come from
        // that mapping, not from getEldEventEntities.
        List<EldEvent> dutyStatusEvents = SharedRepository.getEldEventsFromDutyStatus(cursor);
        cursor.close();
        if (dutyStatusEvents.isEmpty()) {
            return Collections.emptyList();
        }

        return dutyStatusEvents;
    }

    /**
     * Returns never-synced, non-failed rows for either driver id, optionally limited to the log's
     * date range. Both ids must be non-null.
     */
    public List<EldEvent> getAllNewRecords(Long driverId, Long unidentifiedDriverId, BaseEldLog log) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        StringBuilder sqlQuery = new StringBuilder();
        // The LEFT JOINs hold an event back while its hardware or vehicle row exists but has no
        // SYNCHRONIZED_DATETIME yet. Events with no such row, or whose row is already synced,
        // pass. This way parent rows are uploaded before the events that refer to them.
        sqlQuery.append("SELECT D.* FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" D")
                .append(" LEFT JOIN ")
                .append("VEHICLE_INFO")
                .append(" V ON D.")
                .append(DutyStatusEntry.COLUMN_VEHICLE_ID)
                .append(" = V.")
                .append("VEHICLE_INFO_ID")
                .append(" LEFT JOIN ")
                .append("HARDWARE")
                .append(" H ON D.")
                .append(DutyStatusEntry.COLUMN_HARDWARE_ID)
                .append(" = H.")
                .append("HARDWARE_ID")
                .append(" WHERE D.")
                .append(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME)
                .append(" IS NULL ")
                .append(" AND (D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? OR D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ?) ")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_SYNC_FAILURE)
                .append(" = ")
                .append("0")
                .append(" AND (H.")
                .append("HARDWARE_ID")
                .append(" IS NULL OR ")
                .append("(H.")
                .append("HARDWARE_ID")
                .append(" IS NOT NULL")
                .append(" AND H.")
                .append("SYNCHRONIZED_DATETIME")
                .append(" IS NOT NULL))")
                .append(" AND (V.")
                .append("VEHICLE_INFO_ID")
                .append(" IS NULL OR ")
                .append("(V.")
                .append("VEHICLE_INFO_ID")
                .append(" IS NOT NULL")
                .append(" AND V.")
                .append("SYNCHRONIZED_DATETIME")
                .append(" IS NOT NULL))");

        List<String> args = new ArrayList<>();
        args.add(driverId.toString());
        args.add(unidentifiedDriverId.toString()); //Handle unidentified User

        // Date bounds use the D alias because the query joins two other tables that also have
        // columns of their own.
        if (null != log && null != log.startDateTime) {
            sqlQuery.append(" AND D.");
            sqlQuery.append(DutyStatusEntry.COLUMN_DATETIME);
            sqlQuery.append(" >= ?");
            args.add(String.valueOf(log.startDateTime));
        }
        if (null != log && null != log.endDateTime) {
            sqlQuery.append(" AND D.");
            sqlQuery.append(DutyStatusEntry.COLUMN_DATETIME);
            sqlQuery.append(" <= ?");
            args.add(String.valueOf(log.endDateTime));
        }

        String[] whereArgs = new String[args.size()];
        Cursor cursor = db.rawQuery(sqlQuery.toString(), args.toArray(whereArgs));
        List<EldEvent> dutyStatusEvents = SharedRepository.getEldEventsFromDutyStatus(cursor);
        cursor.close();
        return dutyStatusEvents;
    }

    /**
     * Marks the given events as synced by passing this table and its sync-time and id columns to
     * the shared helper. Stamping SYNCHRONIZED_DATETIME is what removes a row from
     * getAllNewRecords.
     */
    void setEventSynced(List<EldEvent> syncedEvents) {
        setEventSyncedBaseVersion(DutyStatusEventRepository.DutyStatusEntry.TABLE_NAME, eldDbHelper,
                DutyStatusEventRepository.DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME,
                DutyStatusEventRepository.DutyStatusEntry.COLUMN_EVENT_ID, syncedEvents);
    }

    /**
     * Records upload failures through the shared helper using SYNC_FAILURE. Both upload queries
     * here require SYNC_FAILURE = 0, so failed rows stop being offered.
     */
    void setEventSyncFailures(List<EldEvent> syncFailures) {
        setEventSyncFailureBaseVersion(DutyStatusEventRepository.DutyStatusEntry.TABLE_NAME, eldDbHelper,
                DutyStatusEventRepository.DutyStatusEntry.COLUMN_SYNC_FAILURE,
                DutyStatusEventRepository.DutyStatusEntry.COLUMN_EVENT_ID,
                syncFailures);
    }

    /**
     * Copies events received from the cloud into the table with one insert per event and no
     * transaction, so rows written before a failure stay. Values are stored as sent, including
     * record status, origin, sequence id and created/updated times.
     */
    void insertEventsFromCloud(List<EldEvent> events) {

        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        String tableName = DutyStatusEntry.TABLE_NAME;
        for (EldEvent event : events) {
            ContentValues values = new ContentValues();
            values.put(DutyStatusEntry.COLUMN_EVENT_ID, event.eventId);
            values.put(DutyStatusEntry.COLUMN_EVENT_SEQUENCE_ID, event.eventSequenceId);
            values.put(DutyStatusEntry.COLUMN_VEHICLE_ID, event.vehicleId);
            values.put(DutyStatusEntry.COLUMN_DRIVER_ID, event.driverId);
            values.put(DutyStatusEntry.COLUMN_HARDWARE_ID, event.hardwareId);
            values.put(DutyStatusEntry.COLUMN_DATETIME, event.dateTime);
            values.put(DutyStatusEntry.COLUMN_CO_DRIVER_ID, event.coDriverId);
            values.put(DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC, event.driverLocationDesc);
            values.put(DutyStatusEntry.COLUMN_EVENT_CODE, event.eventCode);
            values.put(DutyStatusEntry.COLUMN_EVENT_TYPE, event.eventType);
            values.put(DutyStatusEntry.COLUMN_DATA_CHECKSUM, event.dataChecksum);
            values.put(DutyStatusEntry.COLUMN_RECORD_ORIGIN, event.recordOrigin);
            values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, event.recordStatus);
            values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_NAME, event.closestCityName);
            // Here the closest-city distance is stored as a double, while saveSuggestedEdits
            // stores it as text.
            values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_DISTANCE, event.closestCityDistance != null ? event.closestCityDistance.doubleValue() : null);
            values.put(DutyStatusEntry.COLUMN_CLOSEST_CITY_BEARING, event.closestCityBearing);
            values.put(DutyStatusEntry.COLUMN_LATITUDE, event.latitude);
            values.put(DutyStatusEntry.COLUMN_LONGITUDE, event.longitude);
            values.put(DutyStatusEntry.COLUMN_DATA_DIAGNOSTIC_INDICATOR, event.dataDiagnosticIndicator);
            values.put(DutyStatusEntry.COLUMN_MALFUNCTION_INDICATOR_STATUS, event.malfunctionIndicatorStatus);
            values.put(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION, event.commentAnnotation);
            values.put(DutyStatusEntry.COLUMN_ELAPSED_ENGINE_HOURS, event.elapsedEngineHours != null ? event.elapsedEngineHours.doubleValue() : null);
            values.put(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_MILES, event.accumulatedVehicleMiles);
            values.put(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES, event.totalVehicleMiles);
            values.put(DutyStatusEntry.COLUMN_TOTAL_ENGINE_HOURS, event.totalEngineHours != null ? event.totalEngineHours.doubleValue() : null);
            values.put(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG, event.distanceSinceLastLatLong);
            values.put(DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID, event.originEventId);
            values.put(DutyStatusEntry.COLUMN_ORIGINATOR_USER_NAME, event.originatorUsername);
            values.put(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID, event.suggestedEditId);
            values.put(DutyStatusEntry.COLUMN_ACTION, event.action != null ? event.action.toString() : null);
            values.put(DutyStatusEntry.COLUMN_CREATED_DATETIME, event.createdDateTime);
            values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, event.updatedDateTime);
            // When the cloud sends no sync time, the row is stamped now so it does not look like
            // unsent local data to getAllNewRecords.
            values.put(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME, event.synchronizedDateTime != null ? event.synchronizedDateTime : Clock.nowUtc().getMillis());
            values.put(DutyStatusEntry.COLUMN_ORIGIN_UNIDENTIFIED, event.originUnidentified ? AUTO_RECORDED_YES : 0);
            values.put(DutyStatusEntry.COLUMN_CANADA_DATA_CHECKSUM, event.dataChecksumCanada);

            values.put(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, event.totalVehicleKilometers != null ? event.totalVehicleKilometers.doubleValue() : null);
            values.put(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_KILOMETERS, event.accumulatedVehicleKilometers != null ? event.accumulatedVehicleKilometers.doubleValue() : null);
            values.put(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS,  event.distanceSinceLastLatLongKilometers != null ? event.distanceSinceLastLatLongKilometers.doubleValue() : null);
            // A failing row is logged and skipped, and the loop continues with the next event.
            try {
                db.insert(tableName, null, values);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Applies status, updated time and sync time from the cloud to existing rows by event id, one
     * update per event without a transaction. An id with no local row updates nothing and is not
     * reported.
     */
    void updateEventsFromCloud(ArrayList<EldEvent> events) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        for (EldEvent event : events) {
            ContentValues values = new ContentValues();
            values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, event.recordStatus);
            values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, event.updatedDateTime);
            // The sync time is written as sent. A NULL here leaves SYNCHRONIZED_DATETIME empty,
            // and getAllNewRecords selects rows in that state.
            values.put(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME, event.synchronizedDateTime);

            String whereClause = DutyStatusEntry.COLUMN_EVENT_ID + " = ?";
            String[] whereArgs = {event.eventId};
            try {
                db.update(DutyStatusEntry.TABLE_NAME, values, whereClause, whereArgs);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Applies action, suggested edit id and record status to existing rows in one transaction. A
     * failed update is logged and rethrown, so the batch rolls back and the exception reaches the
     * caller. The method therefore returns true whenever it returns at all.
     */
    boolean updateDutyStatusEventEdits(List<EldEventEdit> eldEvents) {
        String tableName = DutyStatusEntry.TABLE_NAME;
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // Iterating as EldEvent compiles because EldEventEdit is a subtype of EldEvent, and
            // only EldEvent fields are used here.
            for (EldEvent eldEvent : eldEvents) {
                ContentValues values = new ContentValues();
                // A null action throws here, outside the inner try. The finally still ends the
                // transaction without success, so nothing is committed.
                values.put(DutyStatusEntry.COLUMN_ACTION, eldEvent.action.toString());
                values.put(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID, eldEvent.suggestedEditId);
                values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, eldEvent.recordStatus);
                values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
                String whereClause = DutyStatusEntry.COLUMN_EVENT_ID + " = ?";
                String[] whereArgs = {eldEvent.eventId};

                try {
                    db.update(tableName, values, whereClause, whereArgs);
                } catch (Exception e) {
                    FirebaseLogger.logException(e);
                    throw e;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Lists every row tagged with the given suggested edit id, oldest first, as minimal
     * EldEventEdit objects holding id, time, status, action and the edit id. The id must be
     * non-null.
     */
    public List<EldEventEdit> getDutyStatusEventEditsBySuggestedEditId(Long suggestedEditId) {
        String tableName = DutyStatusEntry.TABLE_NAME;
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String whereClause = DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID + " = ? ";
        String[] whereArgs = {suggestedEditId.toString()};

        String orderBy = DutyStatusEntry.COLUMN_DATETIME + " ASC";

        Cursor cursor = db.query(
                tableName,
                null,
                whereClause,
                whereArgs,
                null,
                null,
                orderBy
        );

        List<EldEventEdit> result = new ArrayList<>();

        // The loop runs getCount times after moveToFirst. With zero rows the body never runs and
        // an empty list is returned.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            String eventId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_ID));
            Long dateTime = cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DATETIME));
            String recordStatus = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_RECORD_STATUS));
            String action = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACTION));
            EldEventEdit eldEventEdit = new EldEventEdit();
            eldEventEdit.eventId = eventId;
            eldEventEdit.dateTime = dateTime;
            eldEventEdit.recordStatus = recordStatus;
            eldEventEdit.suggestedEditId = suggestedEditId;
            eldEventEdit.action = EldEventEdit.actionFromString(action);
            result.add(eldEventEdit);
            cursor.moveToNext();
        }
        cursor.close();

        return result;
    }

    /**
     * Reports how a suggested edit was resolved, using the resolved-edits view grouped by edit id
     * and status. Only the first group the cursor returns is examined. A status of ACCEPTED or
     * REJECTED gives the matching resolution; anything else, or no rows, returns null, meaning
     * unresolved.
     */
    public EldEventEditRequest getResolvedSuggestedEditsBySuggestedEditId(Long requestId) {
        String tableName = DutyStatusEntry.RESOLVED_SUGGESTED_EDITS_VIEW;
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String whereClause = DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID + " = ? ";
        String[] whereArgs = {requestId.toString()};

        // COUNT(*) is aliased to COLUMN_COUNT so it can be read back by name next to the grouped
        // columns.
        String[] columns = {
                DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID,
                DutyStatusEntry.COLUMN_SUGGESTED_EDIT_STATUS,
                "COUNT(*) AS " + DutyStatusEntry.COLUMN_COUNT
        };

        String groupBy = DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID + ", " + DutyStatusEntry.COLUMN_SUGGESTED_EDIT_STATUS;
        String orderBy = DutyStatusEntry.COLUMN_DATETIME + " ASC";

        Cursor cursor = db.query(
                tableName,
                columns,
                whereClause,
                whereArgs,
                groupBy,
                null,
                orderBy
        );

        EldEventEditRequest suggestedEditRequest = null;

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            Long suggestedEditId = cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID));
            String suggestedEditStatus = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_STATUS));
            Integer count = cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_COUNT));
            if (count > 0) {
                // Only a request with a known resolution is returned
                EldEventEditRequest resolvedRequest = new EldEventEditRequest();
                resolvedRequest.suggestedEditId = suggestedEditId;
                // Statuses are compared as literal text. A new status value in the view would fall
                // through both branches and leave the result null.
                if (suggestedEditStatus != null && suggestedEditStatus.equals("ACCEPTED")) {
                    resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_ACCEPTED;
                    suggestedEditRequest = resolvedRequest;
                } else if (suggestedEditStatus != null && suggestedEditStatus.equals("REJECTED")) {
                    resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_REJECTED;
                    suggestedEditRequest = resolvedRequest;
                }
            }
        }
        cursor.close();
        return suggestedEditRequest;
    }

    /**
     * Resolves a driver-switch request from the table itself by looking for rows tagged with the
     * id whose action is SWITCH_DRIVERS_APPROVE or SWITCH_DRIVERS_REJECT. Approve maps to
     * CHANGES_ACCEPTED and reject to CHANGES_REJECTED. With neither action present the result is
     * null.
     */
    public EldEventEditRequest getResolvedSwithDriversRequestBySuggestedEditId(Long suggestedEditId) {
        String tableName = DutyStatusEntry.TABLE_NAME;
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        // The two action names are placed in the clause as quoted literals from the enum's
        // toString; only the edit id is a bound argument.
        String whereClause = DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID + " = ? AND (" +
                DutyStatusEntry.COLUMN_ACTION + " = '" + EldEvent.ActionEnum.SWITCH_DRIVERS_REJECT + "' OR " +
                DutyStatusEntry.COLUMN_ACTION + " = '" + EldEvent.ActionEnum.SWITCH_DRIVERS_APPROVE + "')";

        String[] columns = {
                DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID,
                DutyStatusEntry.COLUMN_ACTION,
                "COUNT(*) AS " + DutyStatusEntry.COLUMN_COUNT
        };

        String[] whereArgs = {suggestedEditId.toString()};

        String groupBy = DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID + ", " + DutyStatusEntry.COLUMN_ACTION;
        String orderBy = DutyStatusEntry.COLUMN_DATETIME + " ASC";

        Cursor cursor = db.query(
                tableName,
                columns,
                whereClause,
                whereArgs,
                groupBy,
                null,
                orderBy
        );

        EldEventEditRequest suggestedEditRequest = null;

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            Long requestId = cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID));
            String action = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACTION));
            Integer count = cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_COUNT));

            if (count > 0) {
                // Only a request with a known resolution is returned
                EldEventEditRequest resolvedRequest = new EldEventEditRequest();
                resolvedRequest.suggestedEditId = requestId;
                if (action != null && action.equals(EldEvent.ActionEnum.SWITCH_DRIVERS_APPROVE.toString())) {
                    resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_ACCEPTED;
                    suggestedEditRequest = resolvedRequest;
                } else if (action != null && action.equals(EldEvent.ActionEnum.SWITCH_DRIVERS_REJECT.toString())) {
                    resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_REJECTED;
                    suggestedEditRequest = resolvedRequest;
                }
            }
        }

        cursor.close();
        return suggestedEditRequest;
    }

    /**
     * Accepts all pending proposals for the user's driver on one day in a single transaction.
     * Originals are closed, proposals become ACTIVE, and switch requests are marked approved.
     * Returns the total number of rows changed. When nothing matched, the method logs, rolls back
     * and returns 0.
     */
    public int acceptSuggestedEditEvents(DateTime date, User currentUser) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        db.beginTransaction();
        int count = 0;
        try {
            ContentValues updateDriverEditValues = new ContentValues();
            updateDriverEditValues.put(DutyStatusEntry.COLUMN_RECORD_STATUS, RecordStatus.INACTIVE_CHANGED.getRecordStatus());
            updateDriverEditValues.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());

            // Step one closes ACTIVE rows that are either marked DEACTIVATE, or are not switch
            // requests and are named in some INACTIVE_CHANGE_REQUESTED row's ORIGIN_EVENT_ID. The
            // correlated subquery refers to the outer table by name. This step must run before the
            // proposals are activated, because it finds originals through proposals that are still
            // pending.
            String whereClause = DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " + DutyStatusEntry.COLUMN_DATETIME + " < ? AND " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                    DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "' AND (" +
                    "(" + DutyStatusEntry.COLUMN_ACTION + " = '" + EldEvent.ActionEnum.DEACTIVATE.toString() + "')" +
                    " OR ((" + DutyStatusEntry.COLUMN_ACTION + " IS NULL OR " + DutyStatusEntry.COLUMN_ACTION + " != '" + EldEvent.ActionEnum.SWITCH_DRIVERS_REQUEST.toString() + "') AND " +
                    DutyStatusEntry.COLUMN_EVENT_ID + " IN (SELECT B." + DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID +
                    " FROM " + DutyStatusEntry.TABLE_NAME + " B WHERE B." + DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus() + "' AND B." + DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID + " IS NOT NULL AND B." + DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID +
                    " = " + DutyStatusEntry.TABLE_NAME + "." + DutyStatusEntry.COLUMN_EVENT_ID + ")))";

            // The bounds cover one day from the converted date, start included and end excluded.
            // For a 24-hour day starting at 0 ms, the range is 0 to 86,400,000 ms. The same three
            // arguments serve all three updates.
            String[] whereArgs = {
                    Long.valueOf(eldDbHelper.convertToUTC(date).getMillis()).toString(),
                    Long.valueOf(eldDbHelper.convertToUTC(date).plusDays(1).getMillis()).toString(),
                    currentUser.getDriverId().toString()
            };

            count = db.update(DutyStatusEntry.TABLE_NAME, updateDriverEditValues, whereClause, whereArgs);

            // Step two turns the day's pending proposals ACTIVE, leaving switch requests to step
            // three.
            updateDriverEditValues = new ContentValues();
            updateDriverEditValues.put(DutyStatusEntry.COLUMN_RECORD_STATUS, RecordStatus.ACTIVE.getRecordStatus());
            updateDriverEditValues.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());

            count += db.update(DutyStatusEntry.TABLE_NAME, updateDriverEditValues,
                    DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " + DutyStatusEntry.COLUMN_DATETIME + " < ? AND " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                            DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus() + "' AND " +
                            "(" + DutyStatusEntry.COLUMN_ACTION + " IS NULL OR " + DutyStatusEntry.COLUMN_ACTION + " != '" + EldEvent.ActionEnum.SWITCH_DRIVERS_REQUEST + "') ",
                    whereArgs);

            // Step three marks the day's switch requests approved by rewriting their action and
            // bumping UPDATED_DATETIME so the change is sent.
            ContentValues updateEventSwitchRequestValues = new ContentValues();
            updateEventSwitchRequestValues.put(DutyStatusEntry.COLUMN_ACTION, EldEvent.ActionEnum.SWITCH_DRIVERS_APPROVE.toString());
            updateEventSwitchRequestValues.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
            count += db.update(DutyStatusEntry.TABLE_NAME, updateEventSwitchRequestValues, DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " + DutyStatusEntry.COLUMN_DATETIME + " < ? AND " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " + DutyStatusEntry.COLUMN_ACTION + " IS NOT NULL AND " + DutyStatusEntry.COLUMN_ACTION + " = '" + EldEvent.ActionEnum.SWITCH_DRIVERS_REQUEST + "' ",
                    whereArgs);

            // If no row changed in any step, the throw sends control to the catch, and the
            // transaction ends without committing.
            if (count == 0)
                throw new Exception("No Suggested Events Accepted for Day: " + date.toString());
            else
                db.setTransactionSuccessful();
        } catch (Exception e) {
            FirebaseLogger.logException(e);
        } finally {
            db.endTransaction();
        }

        return count;
    }

    /**
     * Rejects the day's pending proposals for a driver in one transaction. Proposals become
     * INACTIVE_CHANGED_REJECTED, switch requests become SWITCH_DRIVERS_REJECT, and DEACTIVATE rows
     * become SILENT_REJECT_APPLY. Returns the total rows changed, or logs and returns 0 when
     * nothing matched.
     */
    public int rejectSuggestedEditEvents(DateTime date, long driverId) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            // Same day window as acceptSuggestedEditEvents: converted start inclusive, one day
            // later exclusive, then the driver id.
            String[] whereArgs = {
                    Long.valueOf(eldDbHelper.convertToUTC(date).getMillis()).toString(),
                    Long.valueOf(eldDbHelper.convertToUTC(date).plusDays(1).getMillis()).toString(),
                    String.valueOf(driverId)
            };

            ContentValues updateDriverEditValues = new ContentValues();
            updateDriverEditValues.put(DutyStatusEntry.COLUMN_RECORD_STATUS, RecordStatus.INACTIVE_CHANGED_REJECTED.getRecordStatus());
            updateDriverEditValues.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
            // Originals are left untouched, so rejecting only closes the proposals and keeps the
            // current log as it was.
            count += db.update(DutyStatusEntry.TABLE_NAME, updateDriverEditValues,
                    DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " + DutyStatusEntry.COLUMN_DATETIME + " < ? AND " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                            DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus() + "'",
                    whereArgs);

            ContentValues updateEventSwitchRequestValues = new ContentValues();
            updateEventSwitchRequestValues.put(DutyStatusEntry.COLUMN_ACTION, EldEvent.ActionEnum.SWITCH_DRIVERS_REJECT.toString());
            updateEventSwitchRequestValues.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
            count += db.update(DutyStatusEntry.TABLE_NAME, updateEventSwitchRequestValues, DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " + DutyStatusEntry.COLUMN_DATETIME + " < ? AND " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " + DutyStatusEntry.COLUMN_ACTION + " IS NOT NULL AND " + DutyStatusEntry.COLUMN_ACTION + " = '" + EldEvent.ActionEnum.SWITCH_DRIVERS_REQUEST.toString() + "' ",
                    whereArgs);

            ContentValues updateEventSwitchEndValues = new ContentValues();
            updateEventSwitchEndValues.put(DutyStatusEntry.COLUMN_ACTION, EldEvent.ActionEnum.SILENT_REJECT_APPLY.toString());
            updateEventSwitchEndValues.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
            count += db.update(DutyStatusEntry.TABLE_NAME, updateEventSwitchEndValues, DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " + DutyStatusEntry.COLUMN_DATETIME + " < ? AND " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " + DutyStatusEntry.COLUMN_ACTION + " IS NOT NULL AND " + DutyStatusEntry.COLUMN_ACTION + " = '" + EldEvent.ActionEnum.DEACTIVATE.toString() + "' ",
                    whereArgs);

            if (count == 0)
                throw new Exception("No Suggested Events Accepted for Day: " + date.toString());
            else
                db.setTransactionSuccessful();
        } catch (Exception e) {
            FirebaseLogger.logException(e);
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /*
     * Obtain a list of all co drivers, including null
     * then use the first item from the list
     * */
    public Long getRecentCoDriverIdForDay(BaseEldLog eldLog) {
        // Takes the first id from the newest-first list, or null when the driver had no co-driver
        // in the range.
        List<Long> coDriverIds = getCoDriverIdsForDay(eldLog);
        return CollectionUtils.isNotEmpty(coDriverIds) ? coDriverIds.get(0) : null;
    }

    /**
     * Distinct non-null, non-empty co-driver IDs for the log's driver in [start, end).
     * De-duplication goes through a LinkedHashSet, which keeps the newest-first order.
     */
    public List<Long> getCoDriverIdsForDay(BaseEldLog eldLog) {

        // Newest-first ordering matters for the de-duplication below, which keeps the first time
        // each id appears.
        String sortOrder = DutyStatusEntry.COLUMN_DATETIME + " DESC ";
        // Arguments are bound as start, end and driver, matching the placeholder order in the
        // clause.
        String[] whereArgs = eldLogToStartEndIdWhereArray(eldLog);

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String whereClause = DutyStatusEntry.COLUMN_DATETIME + " >= ? AND "
                + DutyStatusEntry.COLUMN_DATETIME + " < ? AND "
                + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND "
                + DutyStatusEntry.COLUMN_CO_DRIVER_ID + " IS NOT NULL AND "
                + DutyStatusEntry.COLUMN_CO_DRIVER_ID + " != ''";

        Cursor cursor = db.query(
                DutyStatusEntry.TABLE_NAME,
                null,
                whereClause,
                whereArgs,
                null,
                null,
                sortOrder
        );

        List<Long> uniqueCoDriversIdResult = getCoDriverIds(cursor);
        cursor.close();

        // For rows whose co-driver ids run 7, 9, 7 from newest to oldest, the result is [7, 9].
        return new ArrayList<Long>(new LinkedHashSet<>(uniqueCoDriversIdResult));
    }

    /**
     * Reads CO_DRIVER_ID from every row, with SQL NULL becoming a Java null. Duplicates are kept;
     * the caller removes them.
     */
    @NotNull
    private List<Long> getCoDriverIds(Cursor cursor) {
        List<Long> result = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            Long coDriverId = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CO_DRIVER_ID)) ?
                    null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CO_DRIVER_ID));

            result.add(coDriverId);
            cursor.moveToNext();
        }
        return result;
    }

    /**
     * Returns the earliest row for the log's driver in [start, end), whatever its record status,
     * or null when there is none. SQLiteDatabase.query places the orderBy string after ORDER BY,
     * so the appended LIMIT 1 stays part of the statement.
     */
    public DutyStatusEventEntity getFirstEventOfDay(BaseEldLog eldlog) {
        String sortOrder = DutyStatusEntry.COLUMN_DATETIME + " ASC LIMIT 1 ";
        String[] whereArgs = eldLogToStartEndIdWhereArray(eldlog);

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String whereClause = DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " +
                DutyStatusEntry.COLUMN_DATETIME + " < ? AND " +
                DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                DutyStatusEntry.COLUMN_DRIVER_ID + " == " + eldlog.driverId;

        Cursor cursor = db.query(
                DutyStatusEntry.TABLE_NAME,
                null,
                whereClause,
                whereArgs,
                null,
                null,
                sortOrder
        );

        List<DutyStatusEventEntity> dutyStatusEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return dutyStatusEventEntities.isEmpty() ? null : dutyStatusEventEntities.get(0);
    }

    /**
     * Returns ACTIVE driving events for the given driver id at or after the converted date on the
     * vehicle with the given VIN, oldest first. Any null argument returns a new empty list without
     * querying.
     */
    public List<DutyStatusEventEntity> getActiveUnidentifiedDrivingEventsSince(DateTime date, String vin, Long driverId) {
        if(vin == null || driverId == null || date == null) return new ArrayList<>();
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String statusActive = RecordStatus.ACTIVE.getRecordStatus();
        String eventTypeDriving = DutyStatus.DRIVING.getEventType();
        // Because V.VIN must equal the bound VIN, events with no matching vehicle row drop out
        // despite the LEFT JOIN.
        String query = "SELECT D.* FROM " + DutyStatusEntry.TABLE_NAME + " D" +
                " LEFT JOIN VEHICLE_INFO V ON D." +
                DutyStatusEntry.COLUMN_VEHICLE_ID + " = V.VEHICLE_INFO_ID" +
                " WHERE D." + DutyStatusEntry.COLUMN_DATETIME + " >= ? " +
                "AND " + DutyStatusEntry.COLUMN_RECORD_STATUS + " = '"+ statusActive + "' " +
                "AND D." + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? " +
                "AND D." + DutyStatusEntry.COLUMN_EVENT_TYPE + " = " + eventTypeDriving +
                " AND V.VIN = ? " +
                " ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " ASC";
        // Arguments follow the placeholders: converted start millis, driver id, then VIN.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(eldDbHelper.convertToUTC(date).getMillis()), driverId.toString(), vin});
        List<DutyStatusEventEntity> dutyStatusEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return dutyStatusEventEntities;
    }

    /**
     * Deletes old synced unidentified-driver events first, then calls the shared date purge on
     * this table, and returns the sum of rows deleted by both.
     */
    public int purgeEvents(DateTime purgeEventsOverDate) {
        int recordsDeleted = 0;
        recordsDeleted += purgeUnidentifiedDriverEventsOver15();
        recordsDeleted += purgeEvents(DutyStatusEntry.TABLE_NAME, DutyStatusEntry.COLUMN_DATETIME, eldDbHelper, purgeEventsOverDate);
        return recordsDeleted;
    }

    //Fetches only those unidentified user events older than 15 days which are successfully synchronized with the cloud
    public List<String> getPurgedUnidentifiedDriverEventsOverDaysLimit() {
        // The cutoff is the configured number of whole days before the current UTC midnight.
        // Events timed at or before it qualify.
        DateTime date = Clock.getMidnightUtc().minusDays(Constants.MAX_UNASSIGNED_LOG_DAYS_TO_KEEP);
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQuery = new StringBuilder();
        // Unidentified-driver events are found through the DRIVER row whose name columns hold the
        // two literal values. SYNCHRONIZED_DATETIME must be at or after UPDATED_DATETIME, so rows
        // with local changes not yet sent are kept.
        sqlQuery.append("SELECT ")
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(" FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" E")
                .append(" LEFT JOIN ")
                .append("DRIVER")
                .append(" D ON ")
                .append("E.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ")
                .append("D.")
                .append("DRIVER_ID")
                .append(" WHERE ")
                .append("D.")
                .append("FIRST_NAME")
                .append(" = 'Unidentified'")
                .append(" AND D.")
                .append("LAST_NAME")
                .append(" = 'Driver'")
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME)
                .append(" IS NOT NULL")
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME)
                .append(" >= ")
                .append("E.")
                .append(DutyStatusEntry.COLUMN_UPDATED_DATETIME)
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_SYNC_FAILURE)
                .append(" = ")
                .append("0");
        String[] selectionArgs = {String.valueOf(date.getMillis())};
        Cursor cursor = db.rawQuery(sqlQuery.toString(), selectionArgs);
        List<String> unidentifiedEvents = new ArrayList<>();
        String eventID;
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // The column check guards against a result without EVENT_ID, in which case the
                    // row is skipped.
                    if (cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_ID) != -1) {
                        eventID = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_ID));
                        unidentifiedEvents.add(eventID);
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return unidentifiedEvents;
    }

    /**
     * Deletes each id returned by the query above with its own delete call, outside a transaction,
     * and returns the number of rows removed.
     */
    private int purgeUnidentifiedDriverEventsOver15() {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        int recordsPurged = 0;
        List<String> unidentifiedEventsList = getPurgedUnidentifiedDriverEventsOverDaysLimit();
        if (unidentifiedEventsList.size() > 0) {
            for (String eventID : unidentifiedEventsList) {
                String whereClause = DutyStatusEntry.COLUMN_EVENT_ID + "=?";
                String[] whereArgs = {eventID};
                recordsPurged += db.delete(DutyStatusEntry.TABLE_NAME, whereClause, whereArgs);
            }
        }
        return recordsPurged;
    }

    /**
     * Returns the user's latest ACTIVE event strictly before the converted time, skipping
     * intermediate and yard-move event types, or null when there is none.
     */
    DutyStatusEventEntity getEventBeforeThisTimeStamp(DateTime date, User currentUser) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DutyStatusEntry.TABLE_NAME + " WHERE " +
                DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                DutyStatusEntry.COLUMN_DATETIME + " < ? AND " +
                DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "' AND " +
                DutyStatusEntry.COLUMN_EVENT_TYPE + " NOT IN ('" +
                DutyStatus.INTERMEDIATE_FINE_PRECISION.getEventType() + "', '" +
                DutyStatus.YARD_MOVES.getEventType() + "')" +
                " ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " DESC LIMIT 1 ", new String[]{String.valueOf(currentUser.getDriverId()), String.valueOf(eldDbHelper.convertToUTC(date).getMillis())});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities.get(0);
    }

    /**
     * Like getEventBeforeThisTimeStamp, but includes the given instant and every event type. The
     * date's millis are used as given, without convertToUTC.
     */
    DutyStatusEventEntity getDutyEventIncludingIntermediateBeforeThisTimeStamp(DateTime date, User currentUser) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DutyStatusEntry.TABLE_NAME + " WHERE " +
                DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                DutyStatusEntry.COLUMN_DATETIME + " <= ? AND " +
                DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "' " +
                "ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " DESC LIMIT 1 ", new String[]{String.valueOf(currentUser.getDriverId()), String.valueOf(date.getMillis())});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();
        return eldEventEntities.isEmpty() ? null : eldEventEntities.get(0);
    }

    /**
     * Returns ACTIVE driving and personal-conveyance events for the log's driver in [start, end),
     * joined with their vehicle details. Returns null, not an empty list, when none match.
     */
    public List<DutyStatusEventEntity> getDriverStatusEventsByDate(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String statusActive = RecordStatus.ACTIVE.getRecordStatus();
        String sdsStatus = DutyStatus.DRIVING.getEventCode();
        // Vehicle columns are aliased with the VEHICLE_ prefix so they don't collide with the
        // event's own DRIVER_ID, CO_DRIVER_ID and DATETIME columns, which
        // getEldEventEntitiesWithVehicleInfo reads separately. In the ORDER BY, "EVENT_CODE =
        // driving code" yields 0 or 1, so at equal times an event with the driving code sorts
        // after one without it.
        Cursor cursor = db.rawQuery(
                "SELECT D.*,V.POWER_UNIT_NUMBER AS POWER_UNIT_NUMBER," + "V.VIN AS VIN," +
                        "V.TRAILER_1 AS TRAILER_1," +
                        "V.TRAILER_2 AS TRAILER_2," +
                        "V.TRAILER_3 AS TRAILER_3," +
                        "V.SHIPPING_DOC_NUMBER AS SHIPPING_DOC_NUMBER," +
                        "V.VEHICLE_INFO_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_VEHICLE_INFO_ID + "," +
                        "V.DRIVER_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_DRIVER_ID + "," +
                        "V.CO_DRIVER_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_CO_DRIVER_ID + "," +
                        "V.DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_DATETIME + ", " +
                        "V.CREATED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_CREATED_DATETIME + ", " +
                        "V.SYNCHRONIZED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_SYNCHRONIZED_DATETIME + ", " +
                        "V.UPDATED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_UPDATED_DATETIME +
                        " FROM " + DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW + " D" +
                        " LEFT JOIN VEHICLE_INFO V ON " +
                        DutyStatusEntry.COLUMN_VEHICLE_ID + " = VEHICLE_INFO_ID" +
                        " WHERE D." + DutyStatusEntry.COLUMN_DATETIME + " >= ? " +
                        " AND D." + DutyStatusEntry.COLUMN_DATETIME + " < ? AND D." + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? " +
                        " AND D." + DutyStatusEntry.COLUMN_RECORD_STATUS + " = " + statusActive +
                        " AND D." + DutyStatusEntry.COLUMN_EVENT_TYPE + " in (" +
                        DutyStatus.DRIVING.getEventType() + "," + DutyStatus.PERSONAL_CONVEYANCE.getEventType() + ") " +
                        " ORDER BY D." + DutyStatusEntry.COLUMN_DATETIME + " ASC ," +
                        "D." + DutyStatusEntry.COLUMN_EVENT_CODE + " = " + sdsStatus + " ," +
                        "D." + DutyStatusEntry.COLUMN_EVENT_CODE +
                        " ASC", eldLogToStartEndIdWhereArray(eldLog));
        List<DutyStatusEventEntity> dutyStatusEventEntities = getEldEventEntitiesWithVehicleInfo(cursor);
        cursor.close();

        return dutyStatusEventEntities.isEmpty() ? null : dutyStatusEventEntities;
    }

    /*
     * Expecting string array format:
     * 0 -> start date time
     * 1 -> end date time
     * 2 -> driver id
     * */
    private String[] eldLogToStartEndIdWhereArray(BaseEldLog log) {
        // Values are bound as text in start, end, driver order. A null field leaves a null element
        // in its slot, so callers should supply all three.
        String startDateTime = log.startDateTime != null ? log.startDateTime.toString() : null;
        String endDateTime = log.endDateTime != null ? log.endDateTime.toString() : null;
        String driverId = log.driverId != null ? log.driverId.toString() : null;

        return new String[]{startDateTime, endDateTime, driverId};
    }

    /**
     * Builds the shared SELECT with aliased vehicle columns over either the edits view or the auto
     * view, with an inclusive end bound. The WHERE clause is left open so callers can append more
     * conditions before the ORDER BY.
     */
    private StringBuilder getStatusEventsByDateIntermediateQueryBuilder(boolean isEdits) {
        return new StringBuilder()
                .append("SELECT D.*, ")
                .append("V.")
                .append("POWER_UNIT_NUMBER")
                .append(" AS ")
                .append("POWER_UNIT_NUMBER")
                .append(",V.")
                .append("VIN")
                .append(" AS ")
                .append("VIN")
                .append(",V.")
                .append("TRAILER_1")
                .append(" AS ")
                .append("TRAILER_1")
                .append(",V.")
                .append("TRAILER_2")
                .append(" AS ")
                .append("TRAILER_2")
                .append(",V.")
                .append("TRAILER_3")
                .append(" AS ")
                .append("TRAILER_3")
                .append(",V.")
                .append("SHIPPING_DOC_NUMBER")
                .append(" AS ")
                .append("SHIPPING_DOC_NUMBER")
                .append(",V.")
                .append("VEHICLE_INFO_ID")
                .append(" AS ")
                .append(VehicleInfoEntryForDutyStatus.COLUMN_VEHICLE_INFO_ID)
                .append(",V.")
                .append("DRIVER_ID")
                .append(" AS ")
                .append(VehicleInfoEntryForDutyStatus.COLUMN_DRIVER_ID)
                .append(",V.")
                .append("CO_DRIVER_ID")
                .append(" AS ")
                .append(VehicleInfoEntryForDutyStatus.COLUMN_CO_DRIVER_ID)
                .append(",V.")
                .append("DATETIME")
                .append(" AS ")
                .append(VehicleInfoEntryForDutyStatus.COLUMN_DATETIME)
                .append(", V.")
                .append("CREATED_DATETIME")
                .append(" AS ")
                .append(VehicleInfoEntryForDutyStatus.COLUMN_CREATED_DATETIME)
                .append(", V.")
                .append("SYNCHRONIZED_DATETIME")
                .append(" AS ")
                .append(VehicleInfoEntryForDutyStatus.COLUMN_SYNCHRONIZED_DATETIME)
                .append(", V.")
                .append("UPDATED_DATETIME")
                .append(" AS ")
                .append(VehicleInfoEntryForDutyStatus.COLUMN_UPDATED_DATETIME)
                .append(" FROM ")
                .append(isEdits ? DutyStatusEntry.EDIT_DUTY_STATUS_EVENTS_VIEW : DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW)
                .append(" D")
                .append(" LEFT JOIN ")
                .append("VEHICLE_INFO")
                .append(" V ON ")
                .append(DutyStatusEntry.COLUMN_VEHICLE_ID)
                .append(" = ")
                .append("VEHICLE_INFO_ID")
                .append(" WHERE D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= ? ")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ");
    }

    /**
     * Must be appended after every WHERE condition. Rows sort by time ascending; at equal times, a
     * row whose code differs from the driving code comes first (the comparison yields 0 before 1),
     * then by code ascending.
     */
    private void addOrderByConditionsForStatusEventsByDate(StringBuilder sqlQueryBuilder) {
        String sdsStatus = DutyStatus.DRIVING.getEventCode();
        sqlQueryBuilder.append(" ORDER BY D.");
        sqlQueryBuilder.append(DutyStatusEntry.COLUMN_DATETIME);
        sqlQueryBuilder.append(" ASC");
        sqlQueryBuilder.append(" ,D.");
        sqlQueryBuilder.append(DutyStatusEntry.COLUMN_EVENT_CODE);
        sqlQueryBuilder.append(" = ");
        sqlQueryBuilder.append(sdsStatus);
        sqlQueryBuilder.append(" ,D.");
        sqlQueryBuilder.append(DutyStatusEntry.COLUMN_EVENT_CODE);
        sqlQueryBuilder.append(" ASC");
    }

    /**
     * Returns every event type and record status in the log's inclusive range from the auto view
     * with vehicle details, or null when empty.
     */
    public List<DutyStatusEventEntity> getAllStatusEventsByDateWithIntermediate(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQueryBuilder = getStatusEventsByDateIntermediateQueryBuilder(false);
        addOrderByConditionsForStatusEventsByDate(sqlQueryBuilder);

        Cursor cursor = db.rawQuery(sqlQueryBuilder.toString(), eldLogToStartEndIdWhereArray(eldLog));
        List<DutyStatusEventEntity> dutyStatusEventEntities = getEldEventEntitiesWithVehicleInfo(cursor);
        cursor.close();

        return dutyStatusEventEntities.isEmpty() ? null : dutyStatusEventEntities;
    }

    public List<DutyStatusEventEntity> getStatusEventsByDateWithIntermediate(BaseEldLog eldLog, boolean isEdits) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQueryBuilder = getStatusEventsByDateIntermediateQueryBuilder(isEdits);
        // Only the auto view is limited to ACTIVE rows; rows from the edits view are returned
        // whatever their status.
        if (!isEdits) {
            sqlQueryBuilder.append(" AND D.");
            sqlQueryBuilder.append(DutyStatusEntry.COLUMN_RECORD_STATUS);
            sqlQueryBuilder.append(" = ");
            sqlQueryBuilder.append(RecordStatus.ACTIVE.getRecordStatus());
        }
        addOrderByConditionsForStatusEventsByDate(sqlQueryBuilder);

        Cursor cursor = db.rawQuery(sqlQueryBuilder.toString(), eldLogToStartEndIdWhereArray(eldLog));
        List<DutyStatusEventEntity> dutyStatusEventEntities = getEldEventEntitiesWithVehicleInfo(cursor);
        cursor.close();

        return dutyStatusEventEntities.isEmpty() ? null : dutyStatusEventEntities;
    }

    /**
     * Returns all rows from the auto view in [start, end) for the driver, any status, with
     * unaliased VIN and power unit number. The plain mapper tolerates these extra columns, or
     * their absence, through its column checks.
     */
    public List<DutyStatusEventEntity> getAllDutyStatusEventsForDate(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String sdsStatus = DutyStatus.DRIVING.getEventCode();
        Cursor cursor = db.rawQuery(
                "SELECT D.*, POWER_UNIT_NUMBER, " +
                        "VIN" +
                        " FROM " + DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW + " D" +
                        " LEFT JOIN VEHICLE_INFO ON " +
                        DutyStatusEntry.COLUMN_VEHICLE_ID + " = VEHICLE_INFO_ID" +
                        " WHERE D." + DutyStatusEntry.COLUMN_DATETIME + " >= ? " +
                        " AND D." + DutyStatusEntry.COLUMN_DATETIME + " < ? AND D." + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? " +
                        " ORDER BY D." + DutyStatusEntry.COLUMN_DATETIME + " ASC ," +
                        "D." + DutyStatusEntry.COLUMN_EVENT_CODE + " = " + sdsStatus + " ," +
                        "D." + DutyStatusEntry.COLUMN_EVENT_CODE +
                        " ASC", eldLogToStartEndIdWhereArray(eldLog));
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities;
    }

    /**
     * Reads the edits view for the driver in [start, end), limited to the two event-type values
     * listed in the clause, oldest first. Returns null when empty.
     */
    public List<DutyStatusEventEntity> getEditDriverStatusEventsByDate(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                DutyStatusEntry.EDIT_DUTY_STATUS_EVENTS_VIEW + " A",
                null,
                DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " +
                        DutyStatusEntry.COLUMN_DATETIME + " < ? AND " +
                        DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                        DutyStatusEntry.COLUMN_EVENT_TYPE + " in (1, 3) ",
                eldLogToStartEndIdWhereArray(eldLog),
                null,
                null,
                DutyStatusEntry.COLUMN_DATETIME + " ASC"
        );
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities;
    }

    /**
     * Returns events for the driver in the inclusive range, newest first, optionally ACTIVE only.
     * Returns null when empty.
     */
    public List<DutyStatusEventEntity> getAllDriverStatusEventsByDate(BaseEldLog eldLog, boolean activeOnly) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQuery = new StringBuilder()
                .append("SELECT D.*, ")
                .append("VIN")
                .append(", ")
                .append("POWER_UNIT_NUMBER")
                .append(" FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" D")
                .append(" LEFT JOIN ")
                .append("VEHICLE_INFO")
                .append(" ON ")
                .append(DutyStatusEntry.COLUMN_VEHICLE_ID)
                .append(" = ")
                .append("VEHICLE_INFO_ID")
                .append(" WHERE D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= ? ")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ");
        if (activeOnly) {
            sqlQuery.append(" AND D.")
                    .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                    .append(" = ")
                    .append(RecordStatus.ACTIVE.getRecordStatus());
        }
        // In descending order, "EVENT_CODE != driving code" yields 0 for driving, so at equal
        // times the driving event comes first, followed by the other codes in descending order.
        sqlQuery.append(" ORDER BY D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" DESC")
                .append(" ,D.")
                .append(DutyStatusEntry.COLUMN_EVENT_CODE)
                .append(" != ")
                .append(DutyStatus.DRIVING.getEventCode())
                .append(" ,D.")
                .append(DutyStatusEntry.COLUMN_EVENT_CODE)
                .append(" DESC ");
        // The three log fields are dereferenced directly, so a log missing any of them throws a
        // NullPointerException here.
        String[] whereArgs = {eldLog.startDateTime.toString(), eldLog.endDateTime.toString(), eldLog.driverId.toString()};
        Cursor cursor = db.rawQuery(sqlQuery.toString(), whereArgs);
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities;
    }

    /**
     * Returns events with an originator user name and either a comment or a location description,
     * newest first. COALESCE with an empty string treats NULL and empty text alike.
     */
    public List<DutyStatusEventEntity> getAllDriverAnnotationsAndLocationDescriptionsByDate(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQuery = new StringBuilder()
                .append("SELECT * ")
                .append(" FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" WHERE ")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= ? ")
                .append(" AND ")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" < ?")
                .append(" AND ")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND COALESCE(")
                .append(DutyStatusEntry.COLUMN_ORIGINATOR_USER_NAME)
                .append(",'') != '' ")

                .append(" AND (COALESCE(")
                .append(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION)
                .append(",'') != '' OR ")
                .append(" COALESCE(")
                .append(DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC)
                .append(",'') != '')")
                .append(" ORDER BY ")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" DESC");
        Cursor cursor = db.rawQuery(sqlQuery.toString(), eldLogToStartEndIdWhereArray(eldLog));
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities;
    }

    /**
     * A null id returns null without touching the database; otherwise the first matching row is
     * returned, or null.
     */
    public DutyStatusEventEntity getEventById(String eventId) {
        if (eventId == null) return null;
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQuery = new StringBuilder()
                .append("SELECT * FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" WHERE ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(".")
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(" = ?");
        Cursor cursor = db.rawQuery(sqlQuery.toString(), new String[]{eventId});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();
        return eldEventEntities.isEmpty() ? null : eldEventEntities.get(0);
    }

    /**
     * Reports whether the event's stored status is ACTIVE. A null id, or an id with no row, counts
     * as active.
     */
    public boolean isDutyStatusEventActive(String eventId) {

        if (eventId == null) {
            return true;
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String tableName = DutyStatusEntry.TABLE_NAME;
        String whereClause = DutyStatusEntry.COLUMN_EVENT_ID + " = ? ";
        String[] whereArgs = {eventId};
        String[] projection = {DutyStatusEntry.COLUMN_RECORD_STATUS};

        Cursor cursor = db.query(
                tableName,
                projection,
                whereClause,
                whereArgs,
                null,
                null,
                null
        );

        boolean active = true;

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String recordStatus = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_RECORD_STATUS));
            active = recordStatus.equals(RecordStatus.ACTIVE.getRecordStatus());
        }
        cursor.close();
        return active;
    }

    /**
     * Returns the driver's latest ACTIVE, non-intermediate event strictly before the log's
     * converted user start time, with vehicle details. This is the status carried into the start
     * of the log, or null.
     */
    public DutyStatusEventEntity getPreviousEventByDate(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(
                "SELECT D.*, V.POWER_UNIT_NUMBER AS POWER_UNIT_NUMBER, V.VIN AS VIN, " +
                        "V.TRAILER_1 AS TRAILER_1, " +
                        "V.TRAILER_2 AS TRAILER_2, " +
                        "V.TRAILER_3 AS TRAILER_3, " +
                        "V.SHIPPING_DOC_NUMBER AS SHIPPING_DOC_NUMBER, " +
                        "V.VEHICLE_INFO_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_VEHICLE_INFO_ID + ", " +
                        "V.DRIVER_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_DRIVER_ID + ", " +
                        "V.CO_DRIVER_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_CO_DRIVER_ID + ", " +
                        "V.DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_DATETIME + ", " +
                        "V.CREATED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_CREATED_DATETIME + ", " +
                        "V.SYNCHRONIZED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_SYNCHRONIZED_DATETIME + ", " +
                        "V.UPDATED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_UPDATED_DATETIME +
                        " FROM " + DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW + " D LEFT JOIN VEHICLE_INFO V ON " + DutyStatusEntry.COLUMN_VEHICLE_ID + " = VEHICLE_INFO_ID WHERE D." +
                        DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                        "D." + DutyStatusEntry.COLUMN_DATETIME + " < ? AND " +
                        "D." + DutyStatusEntry.COLUMN_RECORD_STATUS + " = " + RecordStatus.ACTIVE.getRecordStatus() + " AND " +
                        "D." + DutyStatusEntry.COLUMN_EVENT_TYPE + " != " + DutyStatus.INTERMEDIATE_FINE_PRECISION.getEventType() +
                        " ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " DESC LIMIT 1 ",
                new String[]{String.valueOf(eldLog.driverId), String.valueOf(eldDbHelper.convertToUTC(eldLog.getUserStartDateTime()).getMillis())});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntitiesWithVehicleInfo(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities.get(0);
    }

    /**
     * Returns every ACTIVE row for all drivers, in database order.
     */
    public List<DutyStatusEventEntity> getAllActiveRecords() {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DutyStatusEntry.TABLE_NAME +
                " WHERE " + DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "'", null);
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities;
    }

    /**
     * Returns every ACTIVE row for the log's driver, oldest first, over all dates.
     */
    public List<DutyStatusEventEntity> getAllEventsForCurrentUser(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DutyStatusEntry.TABLE_NAME +
                " WHERE " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "' ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " ASC", new String[]{String.valueOf(eldLog.driverId)});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities;
    }

    /**
     * Returns ACTIVE rows whose driver id is NULL or empty text, with VIN and power unit number,
     * oldest first.
     */
    public List<DutyStatusEventEntity> getAllEventsWithoutUser() {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + DutyStatusEntry.TABLE_NAME + ".*, VIN, POWER_UNIT_NUMBER" +
                " FROM " + DutyStatusEntry.TABLE_NAME +
                " LEFT JOIN VEHICLE_INFO on " + DutyStatusEntry.COLUMN_VEHICLE_ID + " = VEHICLE_INFO_ID" +
                " WHERE  ( " + DutyStatusEntry.TABLE_NAME + "." + DutyStatusEntry.COLUMN_DRIVER_ID + " is NULL " +
                " OR " + DutyStatusEntry.TABLE_NAME + "." + DutyStatusEntry.COLUMN_DRIVER_ID + "= ''  )" +
                " AND " + DutyStatusEntry.TABLE_NAME + "." + DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "' ORDER BY " + DutyStatusEntry.TABLE_NAME + "." + DutyStatusEntry.COLUMN_DATETIME + " ASC", null);
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities;
    }

    /**
     * Returns every row, of any status, that carries a non-empty suggested edit id, oldest first.
     */
    public List<DutyStatusEventEntity> getAllEventsWithSuggestedEdits() {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQuery = new StringBuilder()
                .append("SELECT * FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" WHERE ")
                .append(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID)
                .append(" is NOT NULL ")
                .append("AND ")
                .append(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID)
                .append(" != ''")
                .append(" ORDER BY ")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" ASC");
        Cursor cursor = db.rawQuery(sqlQuery.toString(), null);
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities;
    }

    /**
     * Returns synced, ACTIVE, non-intermediate events of the unidentified driver on the user's
     * current VIN, from oldestAllowedTime on, oldest first. Unless withRejected is set, events
     * this user already rejected are excluded. A zero id or an empty VIN returns an empty list
     * that cannot be modified.
     */
    public List<DutyStatusEventEntity> getActiveUnidentifiedEventsWithVin(User user, boolean withRejected, long oldestAllowedTime) {
        String vin = user.getUserState().getVehicle().getVin();
        Long userId = user.getDriverId();
        Long unidentifiedUserId = user.getUnidentifiedDriverId();
        if (userId == 0 || unidentifiedUserId == 0 || vin == null || vin.isEmpty()) return Collections.emptyList();
        // The fourth argument exists only without withRejected, because it binds the driver id
        // placeholder in the NOT EXISTS clause appended below.
        String[] args = withRejected ?
                new String[]{String.valueOf(unidentifiedUserId), vin, String.valueOf(oldestAllowedTime)} :
                new String[]{String.valueOf(unidentifiedUserId), vin, String.valueOf(oldestAllowedTime), String.valueOf(userId)};

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder sqlQuery = new StringBuilder();
        sqlQuery.append("SELECT D.*, ")
                .append("VIN")
                .append(", ")
                .append("POWER_UNIT_NUMBER")
                .append(" FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" D LEFT JOIN ")
                .append("VEHICLE_INFO")
                .append(" on ")
                .append(DutyStatusEntry.COLUMN_VEHICLE_ID)
                .append(" = ")
                .append("VEHICLE_INFO_ID")
                .append(" LEFT JOIN ")
                .append("DRIVER")
                .append(" U on ")
                .append(" D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ")
                .append("U.")
                .append("DRIVER_ID")
                .append(" WHERE ")

                .append(" D.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" <> '")
                .append(DutyStatus.INTERMEDIATE_FINE_PRECISION.getEventType())
                .append("'")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" = '")
                .append(RecordStatus.ACTIVE.getRecordStatus())
                .append("'")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME)
                .append(" IS NOT NULL")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ?")
                .append(" AND ")
                .append("VIN")
                .append(" = ?")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= ?");
        if(!withRejected) {
            // Excludes an event when REJECTED_UNIDENTIFIED_EVENT holds a row with the same event
            // id and this user's driver id.
            sqlQuery.append(" AND NOT EXISTS( SELECT R.")
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(" FROM ")
                .append("REJECTED_UNIDENTIFIED_EVENT")
                .append(" R")
                .append(" WHERE R.")
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(" = D.")
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(" AND R.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ?)");
        }
        sqlQuery
            .append(" ORDER BY")
            .append(" D.")
            .append(DutyStatusEntry.COLUMN_DATETIME)
            .append(" ASC");

        Cursor cursor = db.rawQuery(sqlQuery.toString(), args);
        List<DutyStatusEventEntity> dutyStatusEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return dutyStatusEventEntities;
    }

    /**
     * Returns the driver's latest ACTIVE, non-intermediate event at or before now, from the auto
     * view with vehicle columns, or null.
     */
    public DutyStatusEventEntity getCurrentStatus(BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(
                "SELECT D.*, V.VEHICLE_INFO_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_VEHICLE_INFO_ID + ", " +
                        "V.DRIVER_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_DRIVER_ID + ", " +
                        "V.CO_DRIVER_ID AS " + VehicleInfoEntryForDutyStatus.COLUMN_CO_DRIVER_ID + ", " +
                        "V.DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_DATETIME + ", " +
                        "V.CREATED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_CREATED_DATETIME + ", " +
                        "V.SYNCHRONIZED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_SYNCHRONIZED_DATETIME + ", " +
                        "V.UPDATED_DATETIME AS " + VehicleInfoEntryForDutyStatus.COLUMN_UPDATED_DATETIME + ", " +
                        "V.VIN AS VIN" +
                        " FROM " + DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW + " D " +
                        " LEFT JOIN VEHICLE_INFO V " +
                        " ON D." + DutyStatusEntry.COLUMN_VEHICLE_ID + " = " + "V.VEHICLE_INFO_ID" +
                        " WHERE " + DutyStatusEntry.COLUMN_RECORD_STATUS + " = " + RecordStatus.ACTIVE.getRecordStatus()
                        + " AND D." + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND D." +
                        DutyStatusEntry.COLUMN_DATETIME + " <= ? AND D." +
                        DutyStatusEntry.COLUMN_EVENT_TYPE + " != " + DutyStatus.INTERMEDIATE_FINE_PRECISION.getEventType() +
                        " ORDER BY DATETIME DESC LIMIT 1 ", new String[]{String.valueOf(eldLog.driverId), String.valueOf(Clock.nowUtc().getMillis())});
        // This uses the plain mapper, so VIN is picked up from its alias while power unit number,
        // which is not selected, falls back to empty text.
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities.get(0);
    }

    /**
     * Returns ACTIVE rows for all drivers from the converted date on, oldest first, or null when
     * empty.
     */
    public List<DutyStatusEventEntity> getDriverStatusEventsSince(DateTime date) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DutyStatusEntry.TABLE_NAME + " WHERE " + DutyStatusEntry.COLUMN_DATETIME + " >= ?" +
                        " AND " + DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "'" +
                        " ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " ASC", new String[]{String.valueOf(eldDbHelper.convertToUTC(date).getMillis())});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities;
    }

    /**
     * Returns the log driver's ACTIVE, non-intermediate events between the converted from time and
     * to plus one second, sorted as described below. Returns null when empty.
     */
    public List<DutyStatusEventEntity> getCurrentUserDriverStatusEventsBetween(DateTime from, DateTime to, BaseEldLog eldLog) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DutyStatusEntry.TABLE_NAME + " WHERE " +
                        DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " + DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "' AND " +
                        DutyStatusEntry.COLUMN_DATETIME + " >= ? AND " + DutyStatusEntry.COLUMN_DATETIME + " <= ? " +
                        " AND " + DutyStatusEntry.COLUMN_EVENT_TYPE + " !=  '" + DutyStatus.INTERMEDIATE_FINE_PRECISION.getEventType() + "' " +
                        " ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " ASC",
                new String[]{String.valueOf(eldLog.driverId), String.valueOf(eldDbHelper.convertToUTC(from).getMillis()),
                        String.valueOf(to.plusSeconds(1).getMillis())});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        // Events at the same time: non drive/PC/YM statuses first, then by event code
        Collections.sort(eldEventEntities, (findEvent, eventToCompareTo) -> {
                    if (findEvent.getDateTime().equals(eventToCompareTo.getDateTime())) {
                        if (DutyStatus.isDrivePcYmStatus(findEvent.getStatus()) && !DutyStatus.isDrivePcYmStatus(eventToCompareTo.getStatus())) {
                            return 1;
                        } else if (!DutyStatus.isDrivePcYmStatus(findEvent.getStatus()) && DutyStatus.isDrivePcYmStatus(eventToCompareTo.getStatus())) {
                            return -1;
                        }
                        // When neither or both events are drive, PC or yard-move statuses, event
                        // codes are compared as strings.
                        return findEvent.getStatus().getEventCode().compareTo(eventToCompareTo.getStatus().getEventCode());
                    }
                    // Events at different times fall back to the entity's own ordering.
                    return findEvent.compareTo(eventToCompareTo);
                }
        );

        return eldEventEntities.isEmpty() ? null : eldEventEntities;
    }

    /**
     * Maps every row of a cursor to an entity, reading the event columns by name. Optional columns
     * (IS_PC_END, VIN, POWER_UNIT_NUMBER) are read only when the query supplies them, so any of
     * the table queries can use this mapper. The caller still closes the cursor.
     */
    @NonNull
    private List<DutyStatusEventEntity> getEldEventEntities(Cursor cursor) {
        // With zero rows moveToFirst fails, the count loop doesn't run, and an empty list is
        // returned.
        cursor.moveToFirst();
        List<DutyStatusEventEntity> result = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String eventId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_ID));
            String eventSequenceId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_SEQUENCE_ID));
            String vehicleId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_VEHICLE_ID));
            Long driverId = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DRIVER_ID)) ?
                    null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DRIVER_ID));
            String hardwareId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_HARDWARE_ID));
            Long date = cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DATETIME));
            Long coDriverId = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CO_DRIVER_ID)) ?
                    null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CO_DRIVER_ID));
            String location = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC));
            String eventCode = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_CODE));
            String eventType = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_TYPE));
            String dataChecksum = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DATA_CHECKSUM));
            String recordOrigin = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_RECORD_ORIGIN));
            String recordStatus = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_RECORD_STATUS));
            String closestCityName = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CLOSEST_CITY_NAME));
            Double closestCityDistance = cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            String closestCityBearing = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CLOSEST_CITY_BEARING));
            String latitude = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_LATITUDE));
            String longitude = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_LONGITUDE));
            String dataDiagnosticIndicator = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DATA_DIAGNOSTIC_INDICATOR));
            String malfunctionIndicatorStatus = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_MALFUNCTION_INDICATOR_STATUS));
            String commentAnnotation = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION)) ? null : cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION));
            Double elapsedEngineHours = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ELAPSED_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ELAPSED_ENGINE_HOURS));
            Integer accumulatedVehicleMiles = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_MILES));
            Integer totalVehicleMiles = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES));
            Double totalEngineHours = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_ENGINE_HOURS));
            Integer distanceSinceLastLatLong = cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG));
            String originEventId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID));
            String originatorUserName = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ORIGINATOR_USER_NAME));
            String action = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACTION));
            Long suggestedEditId = cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID));
            boolean originUnidentified =
                    cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ORIGIN_UNIDENTIFIED))
                            == AUTO_RECORDED_YES;
            // IS_PC_END exists only in views, so a missing or NULL column reads as false instead
            // of failing the lookup.
            boolean isPcEnd = (cursor.getColumnIndex(DutyStatusEntry.COLUMN_IS_PC_END) != -1) && !cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_IS_PC_END)) &&
                    cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_IS_PC_END)) == AUTO_RECORDED_YES;
            String canadaDataChecksum = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CANADA_DATA_CHECKSUM));
            Double totalVehicleKilometers = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));
            Double accumulatedVehicleKilometers = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_KILOMETERS));
            Double distanceSinceLastLatLongKilometers = cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS));
            Long createdDateTime = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CREATED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CREATED_DATETIME));
            Long updatedDateTime = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_UPDATED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_UPDATED_DATETIME));
            // VIN and power unit number default to empty text when the query didn't join them or
            // the join found no vehicle.
            String vin = ((cursor.getColumnIndex("VIN") != -1) && !cursor.isNull(cursor.getColumnIndex("VIN"))) ? cursor.getString(cursor.getColumnIndex("VIN")) : "";
            String powerUnitNumber = (cursor.getColumnIndex("POWER_UNIT_NUMBER") != -1 && !cursor.isNull(cursor.getColumnIndex("POWER_UNIT_NUMBER"))) ? cursor.getString(cursor.getColumnIndex("POWER_UNIT_NUMBER")) : "";
            Long syncDateTime = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME));

            // The stored millis are turned into a DateTime in UTC, so callers get UTC times
            // whatever the device zone.
            DutyStatusEventEntity eldEventEntity = new DutyStatusEventEntity.Builder()
                    .eventId(eventId)
                    .eventSequenceId(eventSequenceId)
                    .vehicleId(vehicleId)
                    .recordOrigin(recordOrigin)
                    .coDriverId(coDriverId)
                    .driverId(driverId)
                    .hardwareId(hardwareId)
                    .dateTime(new DateTime(date).withZone(DateTimeZone.UTC))
                    .driverLocationDesc(location)
                    .status(DutyStatus.getStatusFromCodes(eventType, eventCode))
                    .recordStatus(recordStatus)
                    .closestCityBearing(closestCityBearing)
                    .closestCityName(closestCityName)
                    .closestCityDistance(closestCityDistance.toString())
                    .latitude(latitude)
                    .longitude(longitude)
                    .dataDiagnosticIndicator(dataDiagnosticIndicator)
                    .malfunctionIndicatorStatus(malfunctionIndicatorStatus)
                    .commentAnnotation(commentAnnotation)
                    .elapsedEngineHours(elapsedEngineHours != null ? BigDecimal.valueOf(elapsedEngineHours) : null)
                    .totalEngineHours(totalEngineHours != null ? BigDecimal.valueOf(totalEngineHours) : null)
                    .syncDateTime(syncDateTime)
                    .updatedDateTime(updatedDateTime)
                    .createdDateTime(createdDateTime)
                    .originEventId(originEventId)
                    .originatorUserName(originatorUserName)
                    .action(action)
                    .suggestedEditId(suggestedEditId)
                    .vin(vin)
                    .powerUnitNumber(powerUnitNumber)
                    .isOriginUnidentified(originUnidentified)
                    .isPcEnd(isPcEnd)
                    .dataCheckSum(dataChecksum)
                    .totalVehicleMiles(totalVehicleMiles)
                    .accumulatedVehicleMiles(accumulatedVehicleMiles)
                    .distanceSinceLastLatLong(distanceSinceLastLatLong)
                    .canadaCheckSum(canadaDataChecksum)
                    .totalVehicleKilometers(totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null)
                    .accumulatedVehicleKilometers(accumulatedVehicleKilometers != null ? BigDecimal.valueOf(accumulatedVehicleKilometers) : null)
                    .distanceSinceLastLatLongKilometers(distanceSinceLastLatLongKilometers != null ? BigDecimal.valueOf(distanceSinceLastLatLongKilometers) : null)
                    .build();

            result.add(eldEventEntity);
            cursor.moveToNext();
        }
        return result;
    }

    /**
     * Maps rows from queries that select the view's IS_AUTO_RECORDED and IS_PC_END plus the
     * VEHICLE_-aliased vehicle columns, trailers and shipping number. Unlike the plain mapper,
     * these lookups are unguarded, so a query lacking any of them fails on the column index. Each
     * entity also gets a VehicleEntry when the join found a vehicle.
     */
    @NonNull
    private List<DutyStatusEventEntity> getEldEventEntitiesWithVehicleInfo(Cursor cursor) {
        cursor.moveToFirst();
        List<DutyStatusEventEntity> result = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String eventId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_ID));
            String eventSequenceId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_SEQUENCE_ID));
            String vehicleId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_VEHICLE_ID));
            Long driverId = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DRIVER_ID)) ?
                    null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DRIVER_ID));
            String hardwareId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_HARDWARE_ID));
            Long date = cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DATETIME));
            Long coDriverId = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CO_DRIVER_ID)) ?
                    null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CO_DRIVER_ID));
            String location = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC));
            String eventCode = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_CODE));
            String eventType = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_EVENT_TYPE));
            String recordOrigin = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_RECORD_ORIGIN));
            String recordStatus = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_RECORD_STATUS));
            String closestCityName = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CLOSEST_CITY_NAME));
            Double closestCityDistance = cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            String closestCityBearing = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CLOSEST_CITY_BEARING));
            String latitude = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_LATITUDE));
            String longitude = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_LONGITUDE));
            String dataDiagnosticIndicator = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DATA_DIAGNOSTIC_INDICATOR));
            String malfunctionIndicatorStatus = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_MALFUNCTION_INDICATOR_STATUS));
            String commentAnnotation = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION)) ? null : cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_COMMENT_ANNOTATION));
            Double elapsedEngineHours = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ELAPSED_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ELAPSED_ENGINE_HOURS));
            Double totalEngineHours = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_ENGINE_HOURS));
            String originEventId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ORIGIN_EVENT_ID));
            String originatorUserName = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ORIGINATOR_USER_NAME));
            String action = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACTION));
            Long suggestedEditId = cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID));
            // Auto-recorded and PC-end flags are read as 1 for true; NULL or any other value reads
            // as false.
            boolean isAutoRecorded = cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_IS_AUTO_RECORDED)) == AUTO_RECORDED_YES;
            boolean isPcEnd = cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_IS_PC_END)) == AUTO_RECORDED_YES;
            String dataChecksum = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DATA_CHECKSUM));
            Integer totalVehicleMiles = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES));
            Integer accumulatedVehicleMiles = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_MILES));
            Integer distanceSinceLastLatLong = cursor.getInt(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG));
            String canadaCheckSum = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CANADA_DATA_CHECKSUM));
            Double totalVehicleKilometers = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));
            Double accumulatedVehicleKilometers = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_ACCUMULATED_VEHICLE_KILOMETERS));
            Double distanceSinceLastLatLongKilometers = cursor.getDouble(cursor.getColumnIndex(DutyStatusEntry.COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS));
            Long createdDateTime = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CREATED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_CREATED_DATETIME));
            Long updatedDateTime = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_UPDATED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_UPDATED_DATETIME));

            String vin = cursor.getString(cursor.getColumnIndex("VIN"));
            String powerUnitNumber = cursor.getString(cursor.getColumnIndex("POWER_UNIT_NUMBER"));
            String shippingDocNumber = cursor.getString(cursor.getColumnIndex("SHIPPING_DOC_NUMBER"));
            String trailer1Id = cursor.getString(cursor.getColumnIndex("TRAILER_1"));
            String trailer2Id = cursor.getString(cursor.getColumnIndex("TRAILER_2"));
            String trailer3Id = cursor.getString(cursor.getColumnIndex("TRAILER_3"));
            // The aliased VEHICLE_INFO_ID is empty or NULL when the LEFT JOIN found no vehicle,
            // and that decides whether a VehicleEntry is built below.
            String vehicleInfoId = cursor.getString(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_VEHICLE_INFO_ID));
            Long vehicleDriverId = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_DRIVER_ID)) ? null : cursor.getLong(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_DRIVER_ID));
            Long vehicleCoDriverId = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_CO_DRIVER_ID)) ? null : cursor.getLong(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_CO_DRIVER_ID));
            Long vehicleDate = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_DATETIME)) ?
                    null : cursor.getLong(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_DATETIME));
            Long vehicleCreatedDateTime = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_CREATED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_CREATED_DATETIME));
            Long vehicleUpdatedDateTime = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_UPDATED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(VehicleInfoEntryForDutyStatus.COLUMN_UPDATED_DATETIME));
            Long syncDateTime = cursor.isNull(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME)) ? null : cursor.getLong(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SYNCHRONIZED_DATETIME));

            VehicleEntry vehicleEntry = null;
            // Missing trailers are dropped. For example, "T1", NULL, NULL becomes the single-item
            // list ["T1"].
            ArrayList<String> trailers = new ArrayList<>();
            trailers.add(trailer1Id);
            trailers.add(trailer2Id);
            trailers.add(trailer3Id);
            trailers.removeAll(Collections.singleton(null));
            // The VehicleEntry is marked as having its VIN from the database whenever the joined
            // VIN is non-empty.
            if (!StringUtils.isEmpty(vehicleInfoId)) {
                vehicleEntry = new VehicleEntry.Builder()
                        .vehicleInfoId(vehicleInfoId)
                        .powerUnitNumber(powerUnitNumber)
                        .vin(vin)
                        .isVinFromDB(!StringUtils.isEmpty(vin))
                        .shippingDocNumber(shippingDocNumber)
                        .trailers(trailers)
                        .driverId(vehicleDriverId)
                        .coDriverId(vehicleCoDriverId)
                        .dateTime(new DateTime(vehicleDate))
                        .createdDateTime(vehicleCreatedDateTime)
                        .updatedDateTime(vehicleUpdatedDateTime)
                        .build();
            }
            // Power unit number comes from the VehicleEntry, so it is null when no vehicle was
            // joined. ORIGIN_UNIDENTIFIED is not read by this mapper.
            DutyStatusEventEntity.Builder eldEventEntity = new DutyStatusEventEntity.Builder()
                    .eventId(eventId)
                    .eventSequenceId(eventSequenceId)
                    .vehicleId(vehicleId)
                    .recordOrigin(recordOrigin)
                    .coDriverId(coDriverId)
                    .driverId(driverId)
                    .hardwareId(hardwareId)
                    .dataCheckSum(dataChecksum)
                    .canadaCheckSum(canadaCheckSum)
                    .dateTime(new DateTime(date).withZone(DateTimeZone.UTC))
                    .driverLocationDesc(location)
                    .status(DutyStatus.getStatusFromCodes(eventType, eventCode))
                    .recordStatus(recordStatus)
                    .closestCityBearing(closestCityBearing)
                    .closestCityName(closestCityName)
                    .closestCityDistance(closestCityDistance.toString())
                    .latitude(latitude)
                    .longitude(longitude)
                    .dataDiagnosticIndicator(dataDiagnosticIndicator)
                    .malfunctionIndicatorStatus(malfunctionIndicatorStatus)
                    .commentAnnotation(commentAnnotation)
                    .elapsedEngineHours(elapsedEngineHours != null ? BigDecimal.valueOf(elapsedEngineHours) : null)
                    .accumulatedVehicleMiles(accumulatedVehicleMiles)
                    .accumulatedVehicleKilometers(accumulatedVehicleKilometers != null ? BigDecimal.valueOf(accumulatedVehicleKilometers) : null)
                    .totalVehicleMiles(totalVehicleMiles)
                    .totalVehicleKilometers(totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null)
                    .totalEngineHours(totalEngineHours != null ? BigDecimal.valueOf(totalEngineHours) : null)
                    .distanceSinceLastLatLong(distanceSinceLastLatLong)
                    .distanceSinceLastLatLongKilometers(distanceSinceLastLatLongKilometers != null ? BigDecimal.valueOf(distanceSinceLastLatLongKilometers) : null)
                    .syncDateTime(syncDateTime)
                    .updatedDateTime(updatedDateTime)
                    .createdDateTime(createdDateTime)
                    .originEventId(originEventId)
                    .originatorUserName(originatorUserName)
                    .action(action)
                    .suggestedEditId(suggestedEditId)
                    .powerUnitNumber(vehicleEntry != null ? vehicleEntry.getPowerUnitNumber() : null)
                    .isAutoRecorded(isAutoRecorded)
                    .isPcEnd(isPcEnd);
            // VIN and the vehicle entry are attached only when a vehicle row was joined, leaving
            // the builder's own defaults otherwise.
            if (!StringUtils.isEmpty(vehicleInfoId)) {
                eldEventEntity.vehicleEntry(vehicleEntry);
                eldEventEntity.vin(vin);
            }
            result.add(eldEventEntity.build());
            cursor.moveToNext();
        }
        return result;
    }

    /**
     * Sums miles driven by the user on the day by comparing each ACTIVE event's total vehicle
     * miles with the previous event for the same VIN that day. Only a previous driving,
     * intermediate or yard-move event counts; otherwise D minus NULL is NULL and COALESCE makes
     * that row 0. For example, events at 1000, then 1030, then 1050 miles, with the first two
     * moving, give 0 + 30 + 20 = 50.
     */
    public int getTotalMileageByDay(DateTime date, User currentUser) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String sdsEventType = DutyStatus.DRIVING.getEventType();
        String sdsEventCode = DutyStatus.DRIVING.getEventCode();
        String intermediateEventType = DutyStatus.INTERMEDIATE_FINE_PRECISION.getEventType();
        String ymEventType = DutyStatus.YARD_MOVES.getEventType();
        String pcEventCode = DutyStatus.PERSONAL_CONVEYANCE.getEventCode();
        String rawSQL = new StringBuilder()
                .append("SELECT COALESCE(D.")
                .append(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES)
                .append(" - (SELECT CASE WHEN((A.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" = '")
                .append(sdsEventType)
                .append("' AND A.")
                .append(DutyStatusEntry.COLUMN_EVENT_CODE)
                .append(" = '")
                .append(sdsEventCode)
                .append("') OR A.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" = '")
                .append(intermediateEventType)
                .append("'")
                .append(" OR (A.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" = '")
                .append(ymEventType)
                .append("' AND A.")
                .append(DutyStatusEntry.COLUMN_EVENT_CODE)
                .append(" != '")
                .append(pcEventCode)
                .append("'")
                .append(")) THEN A.")
                .append(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES)
                .append(" ELSE NULL END FROM ")
                .append(DutyStatusEntry.VIEW_MILEAGE_HOURS)
                .append(" A, VEHICLE_INFO I ")
                .append("WHERE  A.")
                .append(DutyStatusEntry.COLUMN_VEHICLE_ID)
                .append(" = ")
                .append("I.")
                .append("VEHICLE_INFO_ID AND ")
                .append("I.")
                .append("VIN = V.")
                .append("VIN AND A.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" < D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" AND A.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= ?")
                .append(" AND A.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND A.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND A.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" = ")
                .append(RecordStatus.ACTIVE.getRecordStatus())
                .append(" ORDER BY A.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" DESC LIMIT 1 ), 0) AS TOTAL_DRIVEN_MILES FROM ")
                .append(DutyStatusEntry.VIEW_MILEAGE_HOURS)
                .append(" D, VEHICLE_INFO V WHERE D.")
                .append(DutyStatusEntry.COLUMN_VEHICLE_ID)
                .append(" IS NOT NULL AND D.")
                .append(DutyStatusEntry.COLUMN_VEHICLE_ID)
                .append(" = ")
                .append("V.")
                .append("VEHICLE_INFO_ID AND D.")
                .append(DutyStatusEntry.COLUMN_TOTAL_VEHICLE_MILES)
                .append(" IS NOT NULL")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= ?")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" = ")
                .append(RecordStatus.ACTIVE.getRecordStatus())
                .toString();
        // The same start, end-plus-one-day and driver values fill the subquery's placeholders and
        // then the outer query's. Both ends are inclusive and the date is used without
        // convertToUTC.
        String[] selectionArgs = new String[]{String.valueOf(date.getMillis()), String.valueOf(date.plusDays(1).getMillis()), String.valueOf(currentUser.getDriverId()), String.valueOf(date.getMillis()), String.valueOf(date.plusDays(1).getMillis()), String.valueOf(currentUser.getDriverId())};
        Cursor cursor = db.rawQuery(rawSQL,
                selectionArgs);

        // Each row carries one event's increment, and the loop adds them all into the day total.
        int totalMiles = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                totalMiles += cursor.getInt(cursor.getColumnIndex("TOTAL_DRIVEN_MILES"));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return totalMiles;
    }

    /**
     * Tells whether the driver has an ACTIVE auto-recorded or personal-conveyance event up to
     * date2, counted from a start point. The start is the time of the latest ACTIVE event at or
     * before date1 when that event is an auto-recorded drive or a PC-type event with the PC or
     * yard-move code. Otherwise it is date1.
     */
    public boolean hasAutoEvents(long driverId, long date1, long date2) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String rawSQL = new StringBuilder()
                .append("SELECT COUNT(D.")
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(") FROM ")
                .append(DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW)
                .append(" D WHERE ")
                .append("D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" = ")
                .append(RecordStatus.ACTIVE.getRecordStatus())
                .append(" AND ")
                .append("(D.")
                .append(DutyStatusEntry.COLUMN_IS_AUTO_RECORDED)
                .append(" = 1")
                .append(" OR D.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" = ")
                .append(DutyStatus.PERSONAL_CONVEYANCE.getEventType())
                .append(")")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= COALESCE((SELECT CASE WHEN (E.")
                .append(DutyStatusEntry.COLUMN_EVENT_CODE)
                .append(" = ")
                .append(DutyStatus.DRIVING.getEventCode())
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" = ")
                .append(DutyStatus.DRIVING.getEventType())
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_IS_AUTO_RECORDED)
                .append(" = 1)")
                .append(" OR (E.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" = ")
                .append(DutyStatus.PERSONAL_CONVEYANCE.getEventType())
                .append("  AND E.")
                .append(DutyStatusEntry.COLUMN_EVENT_CODE)
                .append(" IN ")
                .append("(")
                .append(DutyStatus.PERSONAL_CONVEYANCE.getEventCode())
                .append(",")
                .append(DutyStatus.YARD_MOVES.getEventCode())
                .append("))")
                .append(" THEN E.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" ELSE NULL END ")
                .append("FROM ")
                .append(DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW)
                .append(" E WHERE ")
                .append("E.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" =  ")
                .append(RecordStatus.ACTIVE.getRecordStatus())
                .append(" ORDER BY E.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" DESC LIMIT 1")
                .append("), ?)")
                .toString();
        // Arguments follow the placeholders: date2 for the outer upper bound, the driver id for
        // both queries, date1 as the subquery bound, and date1 again as the COALESCE fallback.
        String[] selectionArgs = new String[]{String.valueOf(date2), String.valueOf(driverId), String.valueOf(driverId), String.valueOf(date1), String.valueOf(date1)};
        Cursor cursor = db.rawQuery(rawSQL, selectionArgs);
        // A COUNT query returns exactly one row, even when nothing matches, so reading column 0
        // after moveToFirst is safe.
        cursor.moveToFirst();
        int autoEvents = cursor.getInt(0);
        cursor.close();
        return autoEvents > 0;
    }

    /**
     * Returns the distinct suggested edit ids of pending proposals for the driver up to date2. The
     * start point is the latest pending proposal at or before date1 when that one is a driving
     * event; otherwise it is date1.
     */
    public List<String> getSuggestedEditIds(long driverId, long date1, long date2) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder rawSQL = new StringBuilder();

        rawSQL.append("SELECT D.")
                .append(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID)
                .append(" FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" D WHERE ")
                .append("D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" = ")
                .append(RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus())
                .append(" AND D.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= COALESCE((SELECT ")
                .append(" CASE WHEN ")
                .append(" E.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" = ")
                .append(DutyStatus.DRIVING.getEventType())
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_EVENT_CODE)
                .append(" = ")
                .append(DutyStatus.DRIVING.getEventCode())
                .append(" THEN E.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" ELSE NULL END FROM ")
                .append(DutyStatusEntry.TABLE_NAME)
                .append(" E")
                .append(" WHERE ")
                .append("E.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" <= ?")
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND E.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" = ")
                .append(RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus())
                .append(" ORDER BY E.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" DESC LIMIT 1")
                .append("), ?)")
                .append(" GROUP BY D.")
                .append(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID);

        // Arguments in placeholder order: date2, driver id, date1 and driver id for the subquery,
        // then date1 as the fallback.
        String[] selectionArgs = new String[]{String.valueOf(date2), String.valueOf(driverId), String.valueOf(date1), String.valueOf(driverId),
                String.valueOf(date1)};
        Cursor cursor = db.rawQuery(rawSQL.toString(), selectionArgs);
        List<String> suggestedEditIds = getSuggestedEditIds(cursor);
        cursor.close();
        return suggestedEditIds;
    }

    /**
     * Reads each grouped id as text and skips NULL or empty values, so a proposal without an edit
     * id adds nothing.
     */
    private List<String> getSuggestedEditIds(Cursor cursor) {
        List<String> result = new ArrayList<>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            String suggestedEditId = cursor.getString(cursor.getColumnIndex(DutyStatusEntry.COLUMN_SUGGESTED_EDIT_ID));
            if (StringUtils.isNotEmpty(suggestedEditId)) result.add(suggestedEditId);
            cursor.moveToNext();
        }
        return result;
    }

    /**
     * Marks INACTIVE_CHANGED every ACTIVE event for the driver in [date1, date2) that is neither
     * auto-recorded nor of personal-conveyance type, and returns the number of rows changed.
     */
    public int deactivateDutyEvents(long driverId, long date1, long date2) {
        int result;
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        String tableName = DutyStatusEntry.TABLE_NAME;
        ContentValues values = new ContentValues();
        values.put(DutyStatusEntry.COLUMN_RECORD_STATUS, RecordStatus.INACTIVE_CHANGED.getRecordStatus());
        values.put(DutyStatusEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        // The ids are picked through the auto view because IS_AUTO_RECORDED is read only from that
        // view, while the update itself targets the base table.
        StringBuilder whereClause = new StringBuilder()
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(" in ")
                .append("(")
                .append(" SELECT ")
                .append("V.")
                .append(DutyStatusEntry.COLUMN_EVENT_ID)
                .append(" FROM ")
                .append(DutyStatusEntry.DUTY_STATUS_EVENTS_IS_AUTO_VIEW)
                .append(" V")
                .append(" WHERE ")
                .append("V.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" >= ? ")
                .append(" AND V.")
                .append(DutyStatusEntry.COLUMN_DATETIME)
                .append(" < ?")
                .append(" AND V.")
                .append(DutyStatusEntry.COLUMN_DRIVER_ID)
                .append(" = ? ")
                .append(" AND V.")
                .append(DutyStatusEntry.COLUMN_RECORD_STATUS)
                .append(" = ")
                .append(RecordStatus.ACTIVE.getRecordStatus())
                .append(" AND V.")
                .append(DutyStatusEntry.COLUMN_IS_AUTO_RECORDED)
                .append(" != 1")
                .append(" AND V.")
                .append(DutyStatusEntry.COLUMN_EVENT_TYPE)
                .append(" != ")
                .append(DutyStatus.PERSONAL_CONVEYANCE.getEventType())
                .append(")");
        String[] whereArgs = {String.valueOf(date1), String.valueOf(date2), String.valueOf(driverId)};
        result = db.update(
                tableName,
                values,
                whereClause.toString(),
                whereArgs);
        return result;
    }

    /**
     * Returns the driver's latest ACTIVE driving-type event strictly before the given event's
     * time, or null for a null event or no match.
     */
    public DutyStatusEventEntity getPcYmEndParentEvent(DutyStatusEvent pcyXEndEvent) {
        if (pcyXEndEvent == null) return null;
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DutyStatusEntry.TABLE_NAME + " WHERE " +
                        DutyStatusEntry.COLUMN_RECORD_STATUS + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "'" +
                        " AND " + DutyStatusEntry.COLUMN_DRIVER_ID + " = ? AND " +
                        DutyStatusEntry.COLUMN_DATETIME + " < ? AND " +
                        DutyStatusEntry.COLUMN_EVENT_TYPE + " =  '" + DutyStatus.DRIVING.getEventType() + "' " +
                        " ORDER BY " + DutyStatusEntry.COLUMN_DATETIME + " DESC LIMIT 1 ",
                new String[]{String.valueOf(pcyXEndEvent.getDriverId()), String.valueOf(pcyXEndEvent.getDate().getMillis())});
        List<DutyStatusEventEntity> eldEventEntities = getEldEventEntities(cursor);
        cursor.close();

        return eldEventEntities.isEmpty() ? null : eldEventEntities.get(0);
    }

    /**
     * Counts the user's ACTIVE, non-intermediate events without a usable location. A missing user
     * or a zero id returns 0 without a query.
     */
    public int getTotalDutyStatusEventsMissingLoc(User currentUser) {
        int totalRecords = 0;
        if (currentUser == null || currentUser.getDriverId() == null || currentUser.getDriverId() == 0) {
            return totalRecords;
        }
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // SQL AND binds tighter than OR, so this counts rows with a NULL latitude, or with one of
        // the three listed latitude values and no location description.
        String rawSql = "SELECT COUNT(D." + DutyStatusEntry.COLUMN_EVENT_ID + ") AS MISSING_LOCATION FROM " + DutyStatusEntry.TABLE_NAME + " D" +
                " WHERE (D." + DutyStatusEntry.COLUMN_DRIVER_ID + " = ?" + " AND D." + DutyStatusEntry.COLUMN_RECORD_STATUS + " = " + RecordStatus.ACTIVE.getRecordStatus()
                + ")" + " AND (" + DutyStatusEntry.COLUMN_EVENT_TYPE + "!=" + DutyStatus.INTERMEDIATE_FINE_PRECISION.getEventType() + ")" +
                " AND (" + DutyStatusEntry.COLUMN_LATITUDE + " IS NULL OR " +
                DutyStatusEntry.COLUMN_LATITUDE + " IN ('X', 'E', '0') AND " +
                DutyStatusEntry.COLUMN_DRIVER_LOCATION_DESC + " IS NULL)";
        String[] selectionArgs = new String[]{currentUser.getDriverId().toString()};

        Cursor cursor = db.rawQuery(rawSql, selectionArgs);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            if (cursor.getColumnIndex("MISSING_LOCATION") != -1) {
                totalRecords = cursor.getInt(cursor.getColumnIndex("MISSING_LOCATION"));
            }
        }
        cursor.close();
        return totalRecords;
    }

    /**
     * Names of the table, its views and its columns, shared by every query here and by code
     * elsewhere that reaches this table. Renaming a value here changes the SQL without touching
     * the schema.
     */
    public static class DutyStatusEntry implements BaseColumns {

        public static final String TABLE_NAME = "DUTY_STATUS_EVENT";
        /**
         * View the code reads whenever IS_AUTO_RECORDED or IS_PC_END is needed; these columns are
         * not read from the base table.
         */
        public static final String DUTY_STATUS_EVENTS_IS_AUTO_VIEW = "DUTY_STATUS_EVENT_IS_AUTO_VIEW";
        public static final String EDIT_DUTY_STATUS_EVENTS_VIEW = "EDIT_DUTY_STATUS_EVENT_VIEW";
        public static final String VIEW_EDIT_MILEAGE_HOURS = "EDIT_MILEAGE_HOURS_VIEW";
        /**
         * Source of the per-event mileage rows that getTotalMileageByDay compares.
         */
        public static final String VIEW_MILEAGE_HOURS = "MILEAGE_HOURS_VIEW";
        /**
         * Supplies SUGGESTED_EDIT_STATUS, read by getResolvedSuggestedEditsBySuggestedEditId.
         */
        public static final String RESOLVED_SUGGESTED_EDITS_VIEW = "RESOLVED_SUGGESTED_EDITS_VIEW";
        public static final String COLUMN_LOG_ID = "LOG_ID";
        public static final String COLUMN_VEHICLE_ID = "VEHICLE_ID";
        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
        public static final String COLUMN_DATETIME = "DATETIME";
        public static final String COLUMN_CO_DRIVER_ID = "CO_DRIVER_ID";
        public static final String COLUMN_DRIVER_LOCATION_DESC = "DRIVER_LOCATION_DESC";
        public static final String COLUMN_START_OF_DAY = "START_OF_DAY";
        public static final String COLUMN_DATA_CHECKSUM = "DATA_CHECKSUM";
        public static final String COLUMN_RECORD_ORIGIN = "RECORD_ORIGIN";
        public static final String COLUMN_RECORD_STATUS = "RECORD_STATUS";
        public static final String COLUMN_DATA_DIAGNOSTIC_INDICATOR = "DATA_DIAGNOSTIC_INDICATOR";
        public static final String COLUMN_ACCUMULATED_VEHICLE_MILES = "ACCUMULATED_VEHICLE_MILES";
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME";
        public static final String COLUMN_EVENT_SEQUENCE_ID = "EVENT_SEQUENCE_ID";
        public static final String COLUMN_EVENT_ID = "EVENT_ID";
        public static final String COLUMN_CLOSEST_CITY_DISTANCE = "CLOSEST_CITY_DISTANCE";
        public static final String COLUMN_MALFUNCTION_INDICATOR_STATUS = "MALFUNCTION_INDICATOR_STATUS";
        public static final String COLUMN_DISTANCE_SINCE_LAST_LAT_LONG = "DISTANCE_SINCE_LAST_LAT_LONG";
        public static final String COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS = "DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS";
        public static final String COLUMN_SYNC_FAILURE = "SYNC_FAILURE";
        public static final String COLUMN_EVENT_CODE = "EVENT_CODE";
        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";
        public static final String COLUMN_COMMENT_ANNOTATION = "COMMENT_ANNOTATION";
        public static final String COLUMN_CREATED_DATETIME = "CREATED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME";
        public static final String COLUMN_ORIGIN_EVENT_ID = "ORIGIN_EVENT_ID";
        public static final String COLUMN_ORIGINATOR_USER_NAME = "ORIGINATOR_USER_NAME";
        public static final String COLUMN_ACTION = "ACTION";
        public static final String COLUMN_SUGGESTED_EDIT_ID = "SUGGESTED_EDIT_ID";
        public static final String COLUMN_ORIGIN_UNIDENTIFIED = "ORIGIN_UNIDENTIFIED";
        public static final String COLUMN_IS_AUTO_RECORDED = "IS_AUTO_RECORDED";
        public static final String COLUMN_IS_PC_END = "IS_PC_END";
        public static final String COLUMN_TOTAL_VEHICLE_MILES = "TOTAL_VEHICLE_MILES";
        /**
         * The Java name differs from the stored name: the column in SQL is DATA_CHECKSUM_CANADA.
         */
        public static final String COLUMN_CANADA_DATA_CHECKSUM = "DATA_CHECKSUM_CANADA";
        public static final String COLUMN_TOTAL_VEHICLE_KILOMETERS = "TOTAL_VEHICLE_KILOMETERS";
        public static final String COLUMN_ACCUMULATED_VEHICLE_KILOMETERS = "ACCUMULATED_VEHICLE_KILOMETERS";

        public static final String COLUMN_CLOSEST_CITY_NAME = "CLOSEST_CITY_NAME";
        public static final String COLUMN_CLOSEST_CITY_BEARING = "CLOSEST_CITY_BEARING";
        public static final String COLUMN_LATITUDE = "LATITUDE";
        public static final String COLUMN_LONGITUDE = "LONGITUDE";
        public static final String COLUMN_ELAPSED_ENGINE_HOURS = "ELAPSED_ENGINE_HOURS";
        public static final String COLUMN_TOTAL_ENGINE_HOURS = "TOTAL_ENGINE_HOURS";
        public static final String COLUMN_SUGGESTED_EDIT_STATUS = "SUGGESTED_EDIT_STATUS";
        /**
         * Used as the alias of COUNT(*) in the grouped resolution queries, so the count can be
         * read by name.
         */
        public static final String COLUMN_COUNT = "COUNT";
        public static final String COLUMN_TOTAL_DRIVEN_MILES = "TOTAL_DRIVEN_MILES";
    }

    /**
     * Alias names for VEHICLE_INFO columns in joined queries. The VEHICLE_ prefix keeps them apart
     * from the event's own DRIVER_ID, CO_DRIVER_ID and time columns.
     * getEldEventEntitiesWithVehicleInfo reads them back by these names.
     */
    public static class VehicleInfoEntryForDutyStatus implements BaseColumns{
        /**
         * Unlike the other aliases, this one matches the source column name, which works because
         * the event table has no column of that name.
         */
        public static final String COLUMN_VEHICLE_INFO_ID = "VEHICLE_INFO_ID";
        public static final String COLUMN_DRIVER_ID = "VEHICLE_DRIVER_ID";
        public static final String COLUMN_CO_DRIVER_ID = "VEHICLE_CO_DRIVER_ID";
        public static final String COLUMN_DATETIME = "VEHICLE_DATETIME";
        public static final String COLUMN_CREATED_DATETIME = "VEHICLE_CREATED_DATETIME";
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "VEHICLE_SYNCHRONIZED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "VEHICLE_UPDATED_DATETIME";
    }
}
