/*
 * Static SQLite helpers that move ELD records between the local database and model objects for
 * synchronization. Reader methods build a selection, run it, and hand the cursor to a row mapper
 * that turns each row into an EldHardware, EldVehicleInfo or EldEvent. The selection is either
 * never-synced rows with no failure flag, or rows updated after their last sync, and it may be
 * limited to a log's created-time window. Writer methods stamp SYNCHRONIZED_DATETIME or set
 * SYNC_FAILURE for the same ids, and insert or update downloaded hardware, vehicle and day
 * records; the hardware, vehicle and day writers catch and log each row's exception through
 * FirebaseLogger so one bad row does not stop the rest. Anti-join queries against
 * DUTY_STATUS_EVENT list hardware, vehicle, driver and support-user identifiers that events
 * reference but that have no local row.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldHardware;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class SharedRepository {

    /**
     * Writes each event's synchronizedDateTime into the given table, matching on the event-id
     * column. Table and column names are concatenated into the SQL, so they must be fixed
     * identifiers; only the id is bound as a parameter. An exception from update is not caught
     * here and reaches the caller.
     */
    protected static void setEventSyncedBaseVersion(String pEventTableName, EldDbHelper eldDbHelper,
                                                    String pSynchronizedDateColumnnName, String pEventIdColumnName, List<EldEvent> events) {
        SQLiteDatabase eldDbWriter = eldDbHelper.getWritableDatabase();
        for (EldEvent e : events) {
            ContentValues cv = new ContentValues();
            cv.put(pSynchronizedDateColumnnName, e.synchronizedDateTime);
            // An id that matches no row updates nothing, and the returned row count is ignored, so
            // that case is silent.
            eldDbWriter.update(pEventTableName, cv, pEventIdColumnName + " = ?", new String[]{e.eventId});
        }
    }

    /**
     * Marks each event's row with the failure flag "1" by event id. Like the synced variant, it
     * uses caller-supplied table and column names and does not catch update errors.
     */
    protected static void setEventSyncFailureBaseVersion(String pEventTableName, EldDbHelper eldDbHelper,
                                                         String pSyncFailureColumnName, String pEventIdColumnName, List<EldEvent> events) {
        SQLiteDatabase eldDbWriter = eldDbHelper.getWritableDatabase();
        for (EldEvent e : events) {
            ContentValues cv = new ContentValues();
            cv.put(pSyncFailureColumnName, "1");
            eldDbWriter.update(pEventTableName, cv, pEventIdColumnName + " = ?", new String[]{e.eventId});
        }
    }

    /**
     * Maps every row of a duty-status cursor to an EldEvent, starting from the first row and
     * advancing getCount() times; an empty cursor yields an empty list. Columns are looked up by
     * name, so the cursor must contain every column read below. The cursor is moved but not
     * closed; the caller owns it.
     */
    protected static List<EldEvent> getEldEventsFromDutyStatus(Cursor cursor) {
        String pEventId, pEventSequenceId, pVehicleId, recordOrigin,
                pDataDiagnosticIndicator, pMalfunctionIndicatorStatus, pCommentAnnotation, pHardwareId,
                driverLocationDesc, eventCode, eventType, dataChecksum, latitude, longitude,
                recordStatus, closestCityBearing, closestCityName, action, pOriginEventId,
                originatorUsername, pDataChecksumCanada;

        Long createdDateTime, updatedDateTime, pDateTime, driverId, coDriverId;
        Double elapsedEngineHours, closestCityDistance, totalEngineHours, accumulatedVehicleKilometers, totalVehicleKilometers, distanceSinceLastLatLongKilometers;
        Integer accumulatedVehicleMiles, totalVehicleMiles, distanceSinceLastLatLong;
        Long suggestedEditId;
        int iOriginUnidentified;
        boolean bOriginUnIdentified;

        cursor.moveToFirst();
        List<EldEvent> items = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            pEventId = cursor.getString(cursor.getColumnIndex("EVENT_ID"));
            pEventSequenceId = cursor.getString(cursor.getColumnIndex("EVENT_SEQUENCE_ID"));
            pVehicleId = cursor.getString(cursor.getColumnIndex("VEHICLE_ID"));
            // Nullable numeric columns are checked with isNull first, because getLong returns a
            // primitive that cannot express NULL; a row with no driver therefore keeps driverId
            // null.
            driverId = cursor.isNull(cursor.getColumnIndex("DRIVER_ID")) ? null : cursor.getLong(cursor.getColumnIndex("DRIVER_ID"));
            pHardwareId = cursor.getString(cursor.getColumnIndex("HARDWARE_ID"));
            // DATETIME is read with no null check, so the event always receives a primitive-backed
            // value.
            pDateTime = cursor.getLong(cursor.getColumnIndex("DATETIME"));
            coDriverId = cursor.isNull(cursor.getColumnIndex("CO_DRIVER_ID")) ? null : cursor.getLong(cursor.getColumnIndex("CO_DRIVER_ID"));
            driverLocationDesc = cursor.getString(cursor.getColumnIndex("DRIVER_LOCATION_DESC"));
            eventCode = cursor.getString(cursor.getColumnIndex("EVENT_CODE"));
            eventType = cursor.getString(cursor.getColumnIndex("EVENT_TYPE"));
            dataChecksum = cursor.getString(cursor.getColumnIndex("DATA_CHECKSUM"));
            recordOrigin = cursor.getString(cursor.getColumnIndex("RECORD_ORIGIN"));
            recordStatus = cursor.getString(cursor.getColumnIndex("RECORD_STATUS"));
            closestCityName = cursor.getString(cursor.getColumnIndex("CLOSEST_CITY_NAME"));
            // CLOSEST_CITY_DISTANCE is read without an isNull check, so this Double is always set
            // and the later BigDecimal.valueOf call never receives null.
            closestCityDistance = cursor.getDouble(cursor.getColumnIndex("CLOSEST_CITY_DISTANCE"));
            closestCityBearing = cursor.getString(cursor.getColumnIndex("CLOSEST_CITY_BEARING"));
            latitude = cursor.getString(cursor.getColumnIndex("LATITUDE"));
            longitude = cursor.getString(cursor.getColumnIndex("LONGITUDE"));
            pDataDiagnosticIndicator = cursor.getString(cursor.getColumnIndex("DATA_DIAGNOSTIC_INDICATOR"));
            pMalfunctionIndicatorStatus = cursor.getString(cursor.getColumnIndex("MALFUNCTION_INDICATOR_STATUS"));
            pCommentAnnotation = cursor.getString(cursor.getColumnIndex("COMMENT_ANNOTATION"));
            elapsedEngineHours = cursor.isNull(cursor.getColumnIndex("ELAPSED_ENGINE_HOURS")) ?
                    null : cursor.getDouble(cursor.getColumnIndex("ELAPSED_ENGINE_HOURS"));
            accumulatedVehicleMiles = cursor.isNull(cursor.getColumnIndex("ACCUMULATED_VEHICLE_MILES")) ?
                    null : cursor.getInt(cursor.getColumnIndex("ACCUMULATED_VEHICLE_MILES"));
            totalEngineHours = cursor.isNull(cursor.getColumnIndex("TOTAL_ENGINE_HOURS")) ?
                    null : cursor.getDouble(cursor.getColumnIndex("TOTAL_ENGINE_HOURS"));
            totalVehicleMiles = cursor.isNull(cursor.getColumnIndex("TOTAL_VEHICLE_MILES")) ?
                    null : cursor.getInt(cursor.getColumnIndex("TOTAL_VEHICLE_MILES"));
            distanceSinceLastLatLong = cursor.isNull(cursor.getColumnIndex("DISTANCE_SINCE_LAST_LAT_LONG")) ?
                    null : cursor.getInt(cursor.getColumnIndex("DISTANCE_SINCE_LAST_LAT_LONG"));
            suggestedEditId = cursor.isNull(cursor.getColumnIndex("SUGGESTED_EDIT_ID")) ?
                    null : cursor.getLong(cursor.getColumnIndex("SUGGESTED_EDIT_ID"));
            action = cursor.getString(cursor.getColumnIndex("ACTION"));
            pOriginEventId = cursor.getString(cursor.getColumnIndex("ORIGIN_EVENT_ID"));
            originatorUsername = cursor.getString(cursor.getColumnIndex("ORIGINATOR_USER_NAME"));
            // Stored as an integer flag: only 1 maps to true on the next line, while 0 or any
            // other value maps to false.
            iOriginUnidentified = cursor.getInt(cursor.getColumnIndex("ORIGIN_UNIDENTIFIED"));
            bOriginUnIdentified = iOriginUnidentified == 1;
            pDataChecksumCanada = cursor.getString(cursor.getColumnIndex("DATA_CHECKSUM_CANADA"));

            // Kilometre columns are read as doubles here and converted to BigDecimal further down,
            // but only when non-null.
            accumulatedVehicleKilometers = cursor.isNull(cursor.getColumnIndex("ACCUMULATED_VEHICLE_KILOMETERS")) ? null : cursor.getDouble(cursor.getColumnIndex("ACCUMULATED_VEHICLE_KILOMETERS"));
            totalVehicleKilometers = cursor.isNull(cursor.getColumnIndex("TOTAL_VEHICLE_KILOMETERS")) ? null : cursor.getDouble(cursor.getColumnIndex("TOTAL_VEHICLE_KILOMETERS"));
            distanceSinceLastLatLongKilometers = cursor.isNull(cursor.getColumnIndex("DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS")) ? null : cursor.getDouble(cursor.getColumnIndex("DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS"));

            createdDateTime = cursor.isNull(cursor.getColumnIndex("CREATED_DATETIME")) ?
                    null : cursor.getLong(cursor.getColumnIndex("CREATED_DATETIME"));
            updatedDateTime = cursor.isNull(cursor.getColumnIndex("UPDATED_DATETIME")) ?
                    null : cursor.getLong(cursor.getColumnIndex("UPDATED_DATETIME"));

            EldEvent event = new EldEvent();
            event.eventId = pEventId;
            event.eventSequenceId = pEventSequenceId;
            event.vehicleId = pVehicleId;
            event.recordOrigin = recordOrigin;
            event.coDriverId = coDriverId;
            event.driverId = driverId;
            event.hardwareId = pHardwareId;
            event.eventCode = eventCode;
            event.eventType = eventType;
            event.dataChecksum = dataChecksum;
            event.dateTime = pDateTime;
            event.driverLocationDesc = driverLocationDesc;
            event.recordStatus = recordStatus;
            event.closestCityBearing = closestCityBearing;
            event.closestCityName = closestCityName;
            event.closestCityDistance = BigDecimal.valueOf(closestCityDistance);
            event.latitude = latitude;
            event.longitude = longitude;
            event.dataDiagnosticIndicator = pDataDiagnosticIndicator;
            event.malfunctionIndicatorStatus = pMalfunctionIndicatorStatus;
            event.commentAnnotation = pCommentAnnotation;
            event.accumulatedVehicleMiles = accumulatedVehicleMiles;
            event.totalVehicleMiles = totalVehicleMiles;
            event.distanceSinceLastLatLong = distanceSinceLastLatLong;
            event.createdDateTime = createdDateTime;
            event.updatedDateTime = updatedDateTime;
            event.suggestedEditId = suggestedEditId;
            // The stored action text is parsed back into the action type only when present; a null
            // column leaves the action null instead of calling the parser.
            event.action = action != null ? EldEvent.eldEventActionFromString(action) : null;
            event.originEventId = pOriginEventId;
            event.originatorUsername = originatorUsername;
            event.originUnidentified = bOriginUnIdentified;
            event.dataChecksumCanada = pDataChecksumCanada;
            // BigDecimal.valueOf(double) goes through the double's shortest decimal string, so a
            // stored 0.1 becomes exactly 0.1, not the long binary expansion that new
            // BigDecimal(0.1) would give.
            event.accumulatedVehicleKilometers = accumulatedVehicleKilometers != null ? BigDecimal.valueOf(accumulatedVehicleKilometers) : null;
            event.totalVehicleKilometers = totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null;
            event.distanceSinceLastLatLongKilometers = distanceSinceLastLatLongKilometers != null ? BigDecimal.valueOf(distanceSinceLastLatLongKilometers) : null;

            // Engine hours are assigned only when the column has a value; otherwise the event
            // keeps whatever its own field initializer sets.
            if (elapsedEngineHours != null) {
                event.elapsedEngineHours = BigDecimal.valueOf(elapsedEngineHours);
            }
            if (totalEngineHours != null) {
                event.totalEngineHours = BigDecimal.valueOf(totalEngineHours);
            }
            items.add(event);
            cursor.moveToNext();
        }

        return items;
    }

    /**
     * Selects hardware rows edited after their last sync: a row synced at 1000 and updated at 2000
     * qualifies. A NULL SYNCHRONIZED_DATETIME makes the comparison NULL, so never-synced rows are
     * excluded here. If unflagged, they are picked up by getAllNewHardwareRecords instead. Always
     * returns a list, empty when nothing matches.
     */
    protected static List<EldHardware> getUpdatedHardwareSinceSync(EldDbHelper pEldDbHelper, BaseEldLog eldLog) {
        SQLiteDatabase eldDbReader = pEldDbHelper.getReadableDatabase();
        Cursor cursor;
        List<String> whereValues = new ArrayList<>();
        String where = "(SYNCHRONIZED_DATETIME < UPDATED_DATETIME)";

        // Each optional bound appends one placeholder and pushes its value in the same order,
        // keeping arguments aligned. With start 100 and end 200, the clause gains ">= ?" and "<=
        // ?" and the arguments become "100" and "200". A null log or null bound leaves that side
        // open.
        if (eldLog != null && eldLog.startDateTime != null) {
            where = where + " AND CREATED_DATETIME >= ?";
            whereValues.add(String.valueOf(eldLog.startDateTime));
        }

        if (eldLog != null && eldLog.endDateTime != null) {
            where = where + " AND CREATED_DATETIME <= ?";
            whereValues.add(String.valueOf(eldLog.endDateTime));
        }

        cursor = eldDbReader.query(
                "HARDWARE",  //Table to Query
                null, //All columns
                where,
                whereValues.toArray(new String[whereValues.size()]),
                null, //No Group Columns
                null, //No Groups
                null //Sorting Order
        );
        // Rows are mapped before closing, because a closed cursor can no longer be read.
        List<EldHardware> items = getHardwareRecordsForSync(cursor);
        cursor.close();
        // getHardwareRecordsForSync never returns null, so this check only swaps an empty list for
        // the immutable Collections.emptyList(). Callers must not add to an empty result.
        return items != null && !items.isEmpty() ? items : Collections.emptyList();
    }

    /**
     * Anti-join: the LEFT OUTER JOIN keeps every event row, and the IS NULL filter keeps only
     * those whose hardware id has no HARDWARE row. DISTINCT collapses repeats, so an id used by
     * ten events appears once.
     */
    protected static List<String> getMissingHardwareIds(EldDbHelper eldDbHelper) {
        String sqlAllMissingHardwareIds = "SELECT DISTINCT D.HARDWARE_ID FROM DUTY_STATUS_EVENT D " +
                "LEFT OUTER JOIN HARDWARE H " +
                " ON H.HARDWARE_ID = D.HARDWARE_ID" +
                " WHERE  H.HARDWARE_ID IS NULL";

        SQLiteDatabase eldDbReader = eldDbHelper.getReadableDatabase();
        Cursor cursor = eldDbReader.rawQuery(sqlAllMissingHardwareIds, null);
        String hardwareId;
        List<String> hardwareIdList = new ArrayList<>();

        // The count and moveToFirst guards mean an empty result skips the loop and returns an
        // empty list.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Checking the index skips reading when the result lacks a HARDWARE_ID column,
                    // instead of reading index -1.
                    final int columnIndex = cursor.getColumnIndex("HARDWARE_ID");
                    if (columnIndex != -1) {
                        hardwareId = cursor.getString(cursor.getColumnIndex("HARDWARE_ID"));
                        // An event with NULL HARDWARE_ID also fails the join and comes back as a
                        // row; this check drops it along with empty strings, so only usable ids
                        // reach the list.
                        if (!StringUtils.isEmpty(hardwareId)) {
                            hardwareIdList.add(hardwareId);
                        }
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return hardwareIdList;
    }

    /**
     * Selects hardware rows never synced and not flagged as failed, optionally limited to the
     * log's created-time window. Flagging a row through setHardwareSyncFailures, or stamping it
     * with a non-null time through setHardwareSynced, removes it from this selection on later
     * calls.
     */
    protected static List<EldHardware> getAllNewHardwareRecords(EldDbHelper pEldDbHelper, BaseEldLog eldLog) {
        SQLiteDatabase eldDbReader = pEldDbHelper.getReadableDatabase();
        Cursor cursor;
        String where = "SYNCHRONIZED_DATETIME IS NULL AND SYNC_FAILURE = 0";
        List<String> whereValues = new ArrayList<String>();

        if (eldLog != null && eldLog.startDateTime != null) {
            where = where + " AND CREATED_DATETIME >= ?";
            whereValues.add(String.valueOf(eldLog.startDateTime));
        }

        if (eldLog != null && eldLog.endDateTime != null) {
            where = where + " AND CREATED_DATETIME <= ?";
            whereValues.add(String.valueOf(eldLog.endDateTime));
        }
        cursor = eldDbReader.query(
                "HARDWARE",  //Table to Query
                null, //All columns
                where,
                whereValues.toArray(new String[whereValues.size()]),
                null, //No Group Columns
                null, //No Groups
                null //Sorting Order
        );

        List<EldHardware> items = getHardwareRecordsForSync(cursor);
        cursor.close();
        return items != null && !items.isEmpty() ? items : Collections.emptyList();
    }

    /**
     * Sets SYNC_FAILURE to "1" per hardware id, so the row no longer matches
     * getAllNewHardwareRecords, whose filter requires 0. Each update is wrapped separately, so a
     * failing row is logged and the remaining rows still run.
     */
    protected static void setHardwareSyncFailures(List<EldHardware> pEldHardwareList, EldDbHelper pEldDbHelper) {
        SQLiteDatabase eldDbWriter = pEldDbHelper.getWritableDatabase();
        for (EldHardware eh : pEldHardwareList) {
            ContentValues cv = new ContentValues();
            cv.put("SYNC_FAILURE", "1");
            String[] wv = new String[]{eh.hardwareId};
            try {
                eldDbWriter.update("HARDWARE", cv, "HARDWARE_ID = ?", wv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Writes the sync time each object carries. getHardwareRecordsForSync never fills
     * synchronizedDateTime, so objects read from the database need it set before this call, or a
     * null is what gets written.
     */
    protected static void setHardwareSynced(List<EldHardware> pEldHardwareList, EldDbHelper pEldDbHelper) {
        SQLiteDatabase eldDbWriter = pEldDbHelper.getWritableDatabase();
        for (EldHardware eh : pEldHardwareList) {
            ContentValues cv = new ContentValues();
            cv.put("SYNCHRONIZED_DATETIME", eh.synchronizedDateTime);

            String[] wv = new String[]{eh.hardwareId};
            try {
                eldDbWriter.update("HARDWARE", cv, "HARDWARE_ID = ?", wv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Inserts one HARDWARE row per object. insertOrThrow raises instead of returning -1 when an
     * insert fails; the catch logs it and continues with the next record, so a failed row is
     * skipped, not replaced.
     */
    public static void insertHardwareRecords(List<EldHardware> eldHardwares, EldDbHelper eldDbHelper) {
        SQLiteDatabase eldDbWriter = eldDbHelper.getWritableDatabase();

        Long synchronizedDate;
        for (EldHardware eh : eldHardwares) {
            ContentValues cv = new ContentValues();
            cv.put("HARDWARE_ID", eh.hardwareId);
            cv.put("DIAGNOSTIC_EVENT_INDICATOR", eh.diagnosticEventIndicator);
            cv.put("MOBILE_ID", eh.mobileId);
            cv.put("ADAPTER_ID", eh.adapterId);
            cv.put("ADAPTER_FIRMWARE_VERSION", eh.adapterFirmwareVersion);
            cv.put("ADAPTER_AVAILABLE_FIRMWARE_VERSION", eh.adapterAvailableFirmwareVersion);
            cv.put("AUTHENTICATION_VALUE", eh.authenticationValue);
            cv.put("ELD_IDENTIFIER", eh.eldIdentifier);
            cv.put("ELD_PROVIDER", eh.eldProvider);
            cv.put("ELD_REGISTRATION_ID", eh.eldRegistrationId);
            cv.put("MALFUNCTION_INDICATOR_STATUS", eh.malfunctionIndicatorStatus);
            cv.put("EVENT_SEQUENCE_ID", eh.eventSequenceId);
            cv.put("CREATED_DATETIME", eh.createdDateTime);
            cv.put("UPDATED_DATETIME", eh.updatedDateTime);

            // A record with no sync time is stamped with the current UTC time. Rows inserted here
            // therefore count as already synced and are not returned by getAllNewHardwareRecords,
            // whose filter wants a NULL sync time.
            synchronizedDate = eh.synchronizedDateTime != null ? eh.synchronizedDateTime : Clock.nowUtc().getMillis();
            cv.put("SYNCHRONIZED_DATETIME", synchronizedDate);
            try {
                eldDbWriter.insertOrThrow("HARDWARE", null, cv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Overwrites the listed columns of the row with the same HARDWARE_ID; HARDWARE_ID, MOBILE_ID
     * and ADAPTER_ID are not written. Unlike insertHardwareRecords there is no current-time
     * default, so SYNCHRONIZED_DATETIME takes the object's value exactly, null included. An id
     * with no row changes nothing.
     */
    public static void updateHardwareRecords(List<EldHardware> pEldHardwareList, EldDbHelper pEldDbHelper) {
        SQLiteDatabase eldDbWriter = pEldDbHelper.getWritableDatabase();
        String[] wv;
        for (EldHardware eh : pEldHardwareList) {
            ContentValues cv = new ContentValues();
            wv = new String[]{eh.hardwareId};

            cv.put("ADAPTER_FIRMWARE_VERSION", eh.adapterFirmwareVersion);
            cv.put("ADAPTER_AVAILABLE_FIRMWARE_VERSION", eh.adapterAvailableFirmwareVersion);
            cv.put("AUTHENTICATION_VALUE", eh.authenticationValue);
            cv.put("ELD_IDENTIFIER", eh.eldIdentifier);
            cv.put("ELD_PROVIDER", eh.eldProvider);
            cv.put("ELD_REGISTRATION_ID", eh.eldRegistrationId);
            cv.put("DIAGNOSTIC_EVENT_INDICATOR", eh.diagnosticEventIndicator);
            cv.put("MALFUNCTION_INDICATOR_STATUS", eh.malfunctionIndicatorStatus);
            cv.put("EVENT_SEQUENCE_ID", eh.eventSequenceId);
            cv.put("CREATED_DATETIME", eh.createdDateTime);
            cv.put("UPDATED_DATETIME", eh.updatedDateTime);
            cv.put("SYNCHRONIZED_DATETIME", eh.synchronizedDateTime);

            try {
                eldDbWriter.update("HARDWARE", cv, "HARDWARE_ID = ?", wv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Converts every row of the cursor to EldHardware, starting at the first row, and leaves the
     * cursor open for the caller. Timestamps are set only when their column is non-null.
     * SYNCHRONIZED_DATETIME is not read at all, so returned objects carry no sync time.
     */
    protected static List<EldHardware> getHardwareRecordsForSync(Cursor cursor) {
        List<EldHardware> items = new ArrayList<>();
        EldHardware e;
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            e = new EldHardware();
            e.hardwareId = cursor.getString(cursor.getColumnIndex("HARDWARE_ID"));
            e.eventSequenceId = cursor.getString(cursor.getColumnIndex("EVENT_SEQUENCE_ID"));
            e.mobileId = cursor.getString(cursor.getColumnIndex("MOBILE_ID"));
            e.adapterId = cursor.getString(cursor.getColumnIndex("ADAPTER_ID"));
            e.adapterFirmwareVersion = cursor.getString(cursor.getColumnIndex("ADAPTER_FIRMWARE_VERSION"));
            e.adapterAvailableFirmwareVersion = cursor.getString(cursor.getColumnIndex("ADAPTER_AVAILABLE_FIRMWARE_VERSION"));
            e.authenticationValue = cursor.getString(cursor.getColumnIndex("AUTHENTICATION_VALUE"));
            e.eldIdentifier = cursor.getString(cursor.getColumnIndex("ELD_IDENTIFIER"));
            e.eldProvider = cursor.getString(cursor.getColumnIndex("ELD_PROVIDER"));
            e.eldRegistrationId = cursor.getString(cursor.getColumnIndex("ELD_REGISTRATION_ID"));
            e.diagnosticEventIndicator = cursor.getString(cursor.getColumnIndex("DIAGNOSTIC_EVENT_INDICATOR"));
            e.malfunctionIndicatorStatus = cursor.getString(cursor.getColumnIndex("MALFUNCTION_INDICATOR_STATUS"));
            if (!cursor.isNull(cursor.getColumnIndex("CREATED_DATETIME"))) {
                e.createdDateTime = cursor.getLong(cursor.getColumnIndex("CREATED_DATETIME"));
            }
            if (!cursor.isNull(cursor.getColumnIndex("UPDATED_DATETIME"))) {
                e.updatedDateTime = cursor.getLong(cursor.getColumnIndex("UPDATED_DATETIME"));
            }
            items.add(e);
            cursor.moveToNext();
        }

        return items;
    }

    /**
     * Vehicle counterpart of getAllNewHardwareRecords, without a date window. Returns every
     * VEHICLE_INFO row that was never synced and is not flagged, or an immutable empty list.
     */
    public static List<EldVehicleInfo> getAllNewVehicleInfoRecords(EldDbHelper pEldDbHelper) {
        SQLiteDatabase eldDbReader = pEldDbHelper.getReadableDatabase();
        Cursor cursor;
        String where = "SYNCHRONIZED_DATETIME IS NULL AND SYNC_FAILURE = 0";

        cursor = eldDbReader.query(
                "VEHICLE_INFO",  //Table to Query
                null, //All columns
                where,
                null,
                null, //No Group Columns
                null, //No Groups
                null //Sorting Order
        );
        List<EldVehicleInfo> items = getVehicleInfoRecordsForSync(cursor);
        cursor.close();
        return items != null && !items.isEmpty() ? items : Collections.emptyList();
    }

    /**
     * Maps vehicle rows. The row key VEHICLE_INFO_ID becomes vehicleId, which is the value
     * setVehicleInfoSynced and setVehicleSyncFailures match back on.
     */
    private static List<EldVehicleInfo> getVehicleInfoRecordsForSync(Cursor cursor) {
        List<EldVehicleInfo> items = new ArrayList<>();
        EldVehicleInfo e;
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            e = new EldVehicleInfo();
            e.vehicleId = cursor.getString(cursor.getColumnIndex("VEHICLE_INFO_ID"));
            e.powerUnitNumber = cursor.getString(cursor.getColumnIndex("POWER_UNIT_NUMBER"));
            e.vin = cursor.getString(cursor.getColumnIndex("VIN"));
            e.shippingDocNumber = cursor.getString(cursor.getColumnIndex("SHIPPING_DOC_NUMBER"));
            e.trailer1 = cursor.getString(cursor.getColumnIndex("TRAILER_1"));
            e.trailer2 = cursor.getString(cursor.getColumnIndex("TRAILER_2"));
            e.trailer3 = cursor.getString(cursor.getColumnIndex("TRAILER_3"));
            // DRIVER_ID is read as a primitive with no null check, unlike CO_DRIVER_ID on the next
            // line, which stays null when the column is NULL.
            e.driverId = cursor.getLong(cursor.getColumnIndex("DRIVER_ID"));
            e.coDriverId = cursor.isNull(cursor.getColumnIndex("CO_DRIVER_ID")) ? null : cursor.getLong(cursor.getColumnIndex("CO_DRIVER_ID"));
            e.dateTime = cursor.getLong(cursor.getColumnIndex("DATETIME"));

            if (!cursor.isNull(cursor.getColumnIndex("CREATED_DATETIME"))) {
                e.createdDateTime = cursor.getLong(cursor.getColumnIndex("CREATED_DATETIME"));
            }
            if (!cursor.isNull(cursor.getColumnIndex("UPDATED_DATETIME"))) {
                e.updatedDateTime = cursor.getLong(cursor.getColumnIndex("UPDATED_DATETIME"));
            }
            items.add(e);
            cursor.moveToNext();
        }

        return items;
    }

    /**
     * Stamps each vehicle row with the object's sync time by VEHICLE_INFO_ID; per-row exceptions
     * are logged and the loop continues.
     */
    public static void setVehicleInfoSynced(List<EldVehicleInfo> pEldVehicleList, EldDbHelper pEldDbHelper) {
        SQLiteDatabase eldDbWriter = pEldDbHelper.getWritableDatabase();
        for (EldVehicleInfo ev : pEldVehicleList) {
            ContentValues cv = new ContentValues();
            cv.put("SYNCHRONIZED_DATETIME", ev.synchronizedDateTime);
            String[] wv = new String[]{ev.vehicleId};
            try {
                eldDbWriter.update("VEHICLE_INFO", cv, "VEHICLE_INFO_ID = ?", wv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Flags vehicle rows with SYNC_FAILURE "1", so getAllNewVehicleInfoRecords, which requires 0,
     * no longer returns them.
     */
    public static void setVehicleSyncFailures(List<EldVehicleInfo> pEldVehicleList, EldDbHelper pEldDbHelper) {
        SQLiteDatabase eldDbWriter = pEldDbHelper.getWritableDatabase();
        for (EldVehicleInfo ev : pEldVehicleList) {
            ContentValues cv = new ContentValues();
            cv.put("SYNC_FAILURE", "1");
            String[] wv = new String[]{ev.vehicleId};
            try {
                eldDbWriter.update("VEHICLE_INFO", cv, "VEHICLE_INFO_ID = ?", wv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Same insert pattern as insertHardwareRecords: a missing sync time defaults to now, so the
     * row is not treated as new, and a failed insert is logged and skipped.
     */
    public static void insertVehicleInfoRecords(List<EldVehicleInfo> pEldVehicleList, EldDbHelper pEldDbHelper) {
        SQLiteDatabase eldDbWriter = pEldDbHelper.getWritableDatabase();
        Long synchronizedDate;
        for (EldVehicleInfo ev : pEldVehicleList) {
            ContentValues cv = new ContentValues();
            cv.put("VEHICLE_INFO_ID", ev.vehicleId);
            cv.put("POWER_UNIT_NUMBER", ev.powerUnitNumber);
            cv.put("VIN", ev.vin);
            cv.put("SHIPPING_DOC_NUMBER", ev.shippingDocNumber);
            cv.put("TRAILER_1", ev.trailer1);
            cv.put("TRAILER_2", ev.trailer2);
            cv.put("TRAILER_3", ev.trailer3);
            cv.put("DRIVER_ID", ev.driverId);
            cv.put("CO_DRIVER_ID", ev.coDriverId);
            cv.put("DATETIME", ev.dateTime);
            cv.put("CREATED_DATETIME", ev.createdDateTime);
            cv.put("UPDATED_DATETIME", ev.updatedDateTime);

            synchronizedDate = ev.synchronizedDateTime != null ? ev.synchronizedDateTime : Clock.nowUtc().getMillis();
            cv.put("SYNCHRONIZED_DATETIME", synchronizedDate);
            try {
                eldDbWriter.insertOrThrow("VEHICLE_INFO", null, cv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Inserts one EVENT_DAYS row per log for the given driver. Every row is written with
     * IS_VALIDATED_DATE "1", which keeps it out of deleteInvalidEventDates.
     */
    public static void insertEventDateRecords(List<BaseEldLog> elds, Long driverId, EldDbHelper eldDbHelper) {
        SQLiteDatabase eldDbWriter = eldDbHelper.getWritableDatabase();
        String certifiedFlag;
        String editRequestFlag;


        for (BaseEldLog eldLog : elds) {
            ContentValues cv = new ContentValues();
            cv.put("UTC_DATE", eldLog.date);
            cv.put("DRIVER_ID", driverId);
            cv.put("START_DATETIME", eldLog.startDateTime);
            cv.put("END_DATETIME", eldLog.endDateTime);
            cv.put("TIME_ZONE", eldLog.getTimeZoneName());
            cv.put("TWENTYFOUR_HOUR_PERIOD_START", eldLog.getTwentyFourHourPeriodStart());

            // The Boolean fields may be null: null or false both store "0", and only true stores
            // "1".
            certifiedFlag = eldLog.isCertified != null && eldLog.isCertified ? "1" : "0";
            cv.put("IS_CERTIFIED", certifiedFlag);
            editRequestFlag = eldLog.isEditRequested != null && eldLog.isEditRequested ? "1" : "0";
            cv.put("IS_EDIT_REQUESTED", editRequestFlag);
            cv.put("SUGGESTED_EDIT_ID", eldLog.suggestedEditId);
            cv.put("IS_VALIDATED_DATE", "1");

            // STATUS is stored as the status's string form, or as NULL when absent.
            cv.put("STATUS", eldLog.status != null ? eldLog.status.toString() : null);
            cv.put("EXEMPT_STATUS", eldLog.getHosExempt());
            cv.put("EXEMPT_STATUS_COMMENT", eldLog.getHosExemptComment());
            cv.put("DRIVER_LICENSE_NUMBER", eldLog.getDriverLicense());
            cv.put("DRIVER_LICENSE_STATE", eldLog.getDriverLicenseState());
            cv.put("CARRIER_DOT_NAME", eldLog.getCarrierDotNumber());
            cv.put("CARRIER_NAME", eldLog.getCarrierName());
            cv.put("FIRST_NAME", eldLog.getDriverFirstName());
            cv.put("LAST_NAME", eldLog.getDriverLastName());
            cv.put("RULE_SET_ID", eldLog.getRuleSetId());
            cv.put("CANADA_RULE_SET_ID", eldLog.getCanadaRuleSetId());
            cv.put("OPERATING_ZONE", eldLog.getOperatingZone());
            try {
                eldDbWriter.insertOrThrow("EVENT_DAYS", null, cv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Updates EVENT_DAYS rows keyed by UTC date and driver; the key columns themselves are not
     * rewritten. Both eldLog.date and driverId are converted with toString outside the try block,
     * so each must be non-null or the method throws.
     */
    public static void updateEventDateRecords(List<BaseEldLog> elds, Long driverId, EldDbHelper eldDbHelper) {
        SQLiteDatabase eldDbWriter = eldDbHelper.getWritableDatabase();
        String certifiedFlag;
        String editRequestFlag;

        String[] wv;
        for (BaseEldLog eldLog : elds) {
            ContentValues cv = new ContentValues();
            // Key values are bound as text from date.toString() and driverId.toString(); a log
            // whose date matches no row updates nothing.
            wv = new String[]{eldLog.date.toString(), driverId.toString()};
            cv.put("START_DATETIME", eldLog.startDateTime);
            cv.put("END_DATETIME", eldLog.endDateTime);
            cv.put("TIME_ZONE", eldLog.getTimeZoneName());

            cv.put("TWENTYFOUR_HOUR_PERIOD_START", eldLog.getTwentyFourHourPeriodStart());

            certifiedFlag = eldLog.isCertified != null && eldLog.isCertified ? "1" : "0";
            cv.put("IS_CERTIFIED", certifiedFlag);
            editRequestFlag = eldLog.isEditRequested != null && eldLog.isEditRequested ? "1" : "0";
            cv.put("IS_EDIT_REQUESTED", editRequestFlag);

            cv.put("SUGGESTED_EDIT_ID", eldLog.suggestedEditId);
            // Marks the day as validated, as on insert, so deleteInvalidEventDates leaves updated
            // rows alone.
            cv.put("IS_VALIDATED_DATE", "1");
            cv.put("STATUS", eldLog.status == null ? null : eldLog.status.toString());
            cv.put("EXEMPT_STATUS", eldLog.getHosExempt());
            cv.put("EXEMPT_STATUS_COMMENT", eldLog.getHosExemptComment());
            cv.put("DRIVER_LICENSE_NUMBER", eldLog.getDriverLicense());
            cv.put("DRIVER_LICENSE_STATE", eldLog.getDriverLicenseState());
            cv.put("CARRIER_DOT_NAME", eldLog.getCarrierDotNumber());
            cv.put("CARRIER_NAME", eldLog.getCarrierName());
            cv.put("FIRST_NAME", eldLog.getDriverFirstName());
            cv.put("LAST_NAME", eldLog.getDriverLastName());
            cv.put("RULE_SET_ID", eldLog.getRuleSetId());
            cv.put("OPERATING_ZONE", eldLog.getOperatingZone());
            cv.put("CANADA_RULE_SET_ID", eldLog.getCanadaRuleSetId());

            try {
                eldDbWriter.update("EVENT_DAYS", cv, "UTC_DATE = ? AND DRIVER_ID = ?", wv);
            } catch (Exception e) {
                FirebaseLogger.logException(e);
            }
        }
    }

    /**
     * Removes a driver's unvalidated day rows whose end time is missing or already past. With now
     * at 5000, an unvalidated row ending at 4000, or with a NULL end, is deleted; one ending at
     * 6000 is kept. A null driver returns early, before driverId.toString() could throw.
     */
    public static void deleteInvalidEventDates(Long driverId, EldDbHelper eldDbHelper) {
        if (driverId == null) {
            return;
        }
        SQLiteDatabase eldDbWriter = eldDbHelper.getWritableDatabase();
        // Argument order matches the three placeholders: validated flag "0", driver id, then
        // current UTC millis.
        String[] wv = new String[]{"0", driverId.toString(), String.valueOf(Clock.nowUtc().getMillis())};
        try {
            eldDbWriter.delete("EVENT_DAYS", "IS_VALIDATED_DATE = ? AND DRIVER_ID = ?AND (END_DATETIME IS NULL OR END_DATETIME < ?)", wv);
        } catch (Exception e) {
            FirebaseLogger.logException(e);
        }
    }

    /**
     * Collects driver ids that duty-status events reference as driver or co-driver but that have
     * no DRIVER row. Two anti-join queries run one after the other, and their results are merged
     * into a single set.
     */
    public static Set<Long> getAllDriversWithoutSavedProfile(EldDbHelper pEldDbHelper) {

        String sqlAllConstrainedDriverIdsWithoutSavedProfile = "SELECT DISTINCT D.DRIVER_ID FROM DUTY_STATUS_EVENT D " +
                "LEFT OUTER JOIN DRIVER U " +
                " ON U.DRIVER_ID = D.DRIVER_ID" +
                " WHERE  U.DRIVER_ID IS NULL";

        // Aliasing CO_DRIVER_ID as DRIVER_ID lets getDriverIds read both result sets by the same
        // column name. The IS NOT NULL filter drops events without a co-driver, which would
        // otherwise all fail the join.
        String sqlAllConstrainedCoDriversIdsWithoutSavedProfile = "SELECT DISTINCT D.CO_DRIVER_ID" +
                " AS DRIVER_ID FROM DUTY_STATUS_EVENT D " +
                "LEFT OUTER JOIN DRIVER U " +
                " ON U.DRIVER_ID = D.CO_DRIVER_ID" +
                " WHERE  U.DRIVER_ID IS NULL" +
                " AND D.CO_DRIVER_ID IS NOT NULL";

        SQLiteDatabase eldDbReader = pEldDbHelper.getReadableDatabase();
        Cursor cursor = eldDbReader.rawQuery(sqlAllConstrainedDriverIdsWithoutSavedProfile, null);
        Set<Long> driverIds = getDriverIds(cursor);
        cursor.close();

        cursor = eldDbReader.rawQuery(sqlAllConstrainedCoDriversIdsWithoutSavedProfile, null);
        Set<Long> coDriverIds = getDriverIds(cursor);
        // The HashSet merge removes overlap: id 7, missing as driver in one event and as co-driver
        // in another, is returned once.
        if (!coDriverIds.isEmpty()) {

            driverIds.addAll(coDriverIds);
        }
        cursor.close();

        return driverIds;
    }

    /**
     * Reads DRIVER_ID from each row into a set, skipping NULL. This is what removes a NULL driver
     * id from the first query's result, which has no IS NOT NULL filter.
     */
    private static Set<Long> getDriverIds(Cursor cursor) {
        Long driverId;
        Set<Long> driverIds = new HashSet<Long>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            driverId = cursor.isNull(cursor.getColumnIndex("DRIVER_ID")) ?
                    null : cursor.getLong(cursor.getColumnIndex("DRIVER_ID"));
            if (driverId != null) {
                driverIds.add(driverId);
            }
            cursor.moveToNext();
        }

        return driverIds;
    }

    /**
     * Returns originator user names from events that have the support-request record origin and no
     * DRIVER row with that USER_NAME. The origin code is concatenated into the SQL as a quoted
     * literal rather than bound.
     */
    public static Set<String> getAllSupportUsersWithoutSavedProfile(EldDbHelper pEldDbHelper) {

        String sqlAllSupportUsersWoSavedProfile = "SELECT DISTINCT D.ORIGINATOR_USER_NAME FROM DUTY_STATUS_EVENT D " +
                "LEFT OUTER JOIN DRIVER U " +
                " ON U.USER_NAME = D.ORIGINATOR_USER_NAME" +
                " WHERE  D.ORIGINATOR_USER_NAME IS NOT NULL AND D.RECORD_ORIGIN = '" + RecordOrigin.REQUESTED_BY_SUPPORT.getOriginCode() + "' AND U.USER_NAME IS NULL";

        SQLiteDatabase eldDbReader = pEldDbHelper.getReadableDatabase();
        Cursor cursor = eldDbReader.rawQuery(sqlAllSupportUsersWoSavedProfile, null);
        Set<String> userName = getUserName(cursor);
        cursor.close();

        return userName;
    }

    private static Set<String> getUserName(Cursor cursor) {
        Set<String> userNames = new HashSet<String>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            // No null check is done here because the query already requires ORIGINATOR_USER_NAME
            // IS NOT NULL.
            userNames.add(cursor.getString(cursor.getColumnIndex("ORIGINATOR_USER_NAME")));
            cursor.moveToNext();
        }

        return userNames;
    }

    /**
     * Anti-join listing vehicle ids that events reference but VEHICLE_INFO lacks. NULL vehicle
     * ids, which also fail the join, are dropped by getVehicleIds.
     */
    public Set<String> getMissingVehicleInfoIds(EldDbHelper pEldDbHelper) {

        String sqlAllMissingVehicleInfoIds = "SELECT DISTINCT D.VEHICLE_ID FROM DUTY_STATUS_EVENT D " +
                "LEFT OUTER JOIN VEHICLE_INFO V " +
                " ON V.VEHICLE_INFO_ID = D.VEHICLE_ID" +
                " WHERE  V.VEHICLE_INFO_ID IS NULL";

        SQLiteDatabase eldDbReader = pEldDbHelper.getReadableDatabase();
        Cursor cursor = eldDbReader.rawQuery(sqlAllMissingVehicleInfoIds, null);
        Set<String> vehicleIds = getVehicleIds(cursor);
        cursor.close();

        return vehicleIds;
    }

    private static Set<String> getVehicleIds(Cursor cursor) {
        String vehicleId;
        Set<String> vehicleIds = new HashSet<String>();
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            vehicleId = cursor.isNull(cursor.getColumnIndex("VEHICLE_ID")) ?
                    null : cursor.getString(cursor.getColumnIndex("VEHICLE_ID"));
            if (vehicleId != null) {
                vehicleIds.add(vehicleId);
            }
            cursor.moveToNext();
        }

        return vehicleIds;
    }

    /**
     * Deletes every row of the given table whose date column is at or before the cutoff,
     * inclusive, and returns the deleted-row count. Table and column names go into the SQL text,
     * so they must be fixed identifiers. The cutoff is bound as epoch millis from purgeDueDate,
     * which must be non-null.
     */
    protected int purgeEvents(String pTableName, String pDateColumn, EldDbHelper pEldDbHelper, DateTime purgeDueDate) {
        SQLiteDatabase eldDbWriter = pEldDbHelper.getWritableDatabase();
        String[] wv = new String[]{String.valueOf(purgeDueDate.getMillis())};

        return eldDbWriter.delete(pTableName, pDateColumn + " <= ?", wv);
    }

}
