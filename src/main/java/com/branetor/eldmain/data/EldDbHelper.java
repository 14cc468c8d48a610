/*
 * Stores and looks up the records that tie logged events to the device they were recorded on: one
 * HARDWARE row per mobile id, adapter and firmware version, plus queries over the hardware event
 * views for a driver's log. The static mobile id loaded in the constructor and the adapter id set
 * with setAdapterId or updateAdapterId are shared state, and getHardwareWhereClause with
 * getHardWhereValueArray turn them into the filter that picks the current row. setClock and
 * saveAdapterHardware both go through buildHardwareEntity, which inserts a row only when no
 * current row matches. getNextSequenceNumber advances a per-row hex counter, purgeHardware deletes
 * old rows no event uses, and resetAllSyncFailures clears the failure flag across several event
 * tables.
 */
package com.branetor.eldmain.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.EldDbHelperInterface;
import com.branetor.eldmain.core.dutystatus.eventStatus.CertificationStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.truck.models.AdapterFirmware;
import com.branetor.eldmain.data.models.HardwareRecordEntity;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.timercalculations.DeferralStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public abstract class EldDbHelper extends SQLiteOpenHelper implements EldDbHelperInterface {
    /**
     * Flag values written to the SYNC_FAILURE column as text; resetSyncFailures rewrites every "1"
     * to "0".
     */
    public static final String SYNC_FAILURE_FALSE = "0";
    public static final String SYNC_FAILURE_TRUE = "1";

    /**
     * Null means no adapter is linked, which makes the current-hardware filter require ADAPTER_ID
     * IS NULL instead of binding an adapter value.
     */
    private String adapterId;
    /**
     * Static, so every instance shares it and each constructor call overwrites it with the id read
     * from preferences.
     */
    private static String mobileId;
    /**
     * Static and shared across instances; set through setClock and returned by getClock, while the
     * timestamps written here come from the static Clock.nowUtc() instead.
     */
    private static Clock clock;

    public EldDbHelper(Context context, String databaseName, int databaseVersion, PreferencesHelper preferencesHelper) {
        super(context, databaseName, null, databaseVersion);
        // When the saved mobile id is empty, a random UUID is stored first, so the id is created
        // once and then reused on later runs.
        if (preferencesHelper.getMobileId().equals("")) {
            preferencesHelper.saveMobileId(UUID.randomUUID().toString());
        }
        mobileId = preferencesHelper.getMobileId();
    }

    /**
     * Inserts every field of the entity and sets both created and updated times to the current UTC
     * millis; it returns the entity's own hardware id, not the row id from insert.
     */
    private String saveHardware(HardwareRecordEntity hardwareRecordEntity) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(EldDbHelper.HardwareEntry.COLUMN_HARDWARE_ID, hardwareRecordEntity.getHardwareId());
        values.put(EldDbHelper.HardwareEntry.COLUMN_DIAGNOSTIC_EVENT_INDICATOR, hardwareRecordEntity.getDiagnosticEventIndicator());
        values.put(EldDbHelper.HardwareEntry.COLUMN_MOBILE_ID, hardwareRecordEntity.getMobileId());
        values.put(EldDbHelper.HardwareEntry.COLUMN_ADAPTER_ID, hardwareRecordEntity.getAdapterId());
        values.put(EldDbHelper.HardwareEntry.COLUMN_ADAPTER_FIRMWARE_VERSION, hardwareRecordEntity.getAdapterFirmwareVersion());
        values.put(EldDbHelper.HardwareEntry.COLUMN_ADAPTER_AVAILABLE_FIRMWARE_VERSION, hardwareRecordEntity.getAdapterAvailableFirmwareVersion());
        values.put(EldDbHelper.HardwareEntry.COLUMN_AUTHENTICATION_VALUE, hardwareRecordEntity.getAuthenticationValue());
        values.put(EldDbHelper.HardwareEntry.COLUMN_ELD_IDENTIFIER, hardwareRecordEntity.getEldIdentifier());
        values.put(EldDbHelper.HardwareEntry.COLUMN_ELD_PROVIDER, hardwareRecordEntity.getEldProvider());
        values.put(EldDbHelper.HardwareEntry.COLUMN_ELD_REGISTRATION_ID, hardwareRecordEntity.getEldRegistrationId());
        values.put(EldDbHelper.HardwareEntry.COLUMN_MALFUNCTION_INDICATOR_STATUS, hardwareRecordEntity.getMalfunctionIndicatorStatus());
        values.put(EldDbHelper.HardwareEntry.COLUMN_EVENT_SEQUENCE_ID, hardwareRecordEntity.getEventSequenceId());
        values.put(EldDbHelper.HardwareEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(EldDbHelper.HardwareEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        db.insert(EldDbHelper.HardwareEntry.TABLE_NAME, null, values);

        return hardwareRecordEntity.getHardwareId();
    }

    /**
     * Returns the new hardware id, or null when a row already matches the current mobile id,
     * adapter id and this firmware version.
     */
    public String saveAdapterHardware(AdapterFirmware adapterFirmware) {
        return buildHardwareEntity(adapterFirmware);
    }

    public void updateAdapterId(String adapterId) {
        this.setAdapterId(adapterId);
    }

    /**
     * Updates the rows that match the current mobile id and adapter whose firmware version is null
     * or equal to the new version. When none match, it inserts a row through saveAdapterHardware
     * and reports 1 if a row was created, else 0.
     */
    public int updateAdapterFirmwareInformation(AdapterFirmware adapterFirmware) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(HardwareEntry.COLUMN_ADAPTER_FIRMWARE_VERSION, adapterFirmware.getAdapterFirmwareVersion());
        values.put(HardwareEntry.COLUMN_ADAPTER_AVAILABLE_FIRMWARE_VERSION, adapterFirmware.getAvailableFirmwareVersion());
        values.put(HardwareEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());

        String whereClause = this.getHardwareWhereClause(adapterFirmware.getAdapterFirmwareVersion());
        int rowsUpdated = db.update(HardwareEntry.TABLE_NAME, values,
                whereClause, getHardWhereValueArray(adapterFirmware.getAdapterFirmwareVersion()));

        if (rowsUpdated == 0) {
            return saveAdapterHardware(adapterFirmware) != null ? 1 : 0;
        }
        return rowsUpdated;
    }

    // Used to find the current hardware entity
    String getHardwareWhereClause(String adapterFirmwareVersion) {
        StringBuilder whereClause = new StringBuilder();
        whereClause.append(HardwareEntry.COLUMN_MOBILE_ID).append(" = ? ");

        // With no adapter this yields "MOBILE_ID = ? AND ADAPTER_ID IS NULL"; with one it adds a
        // second placeholder, which getHardWhereValueArray fills with the same adapterId field.
        whereClause.append("AND ").append(HardwareEntry.COLUMN_ADAPTER_ID).append(adapterId == null ? " IS NULL" : " = ? ");

        // If there is an adapter, only match hardware without a firmware version or with the given one
        if(adapterFirmwareVersion != null && adapterId != null) {
            // The parentheses keep the OR inside the AND chain; without them any row with a null
            // firmware version would match regardless of mobile or adapter id.
            whereClause.append("AND (")
                       .append(HardwareEntry.COLUMN_ADAPTER_FIRMWARE_VERSION).append(" IS NULL OR ")
                       .append(HardwareEntry.COLUMN_ADAPTER_FIRMWARE_VERSION).append(" = ?").append(")");
        }
        return whereClause.toString();
    }

    // Used to find the current hardware entity
    String[] getHardWhereValueArray(String adapterFirmwareVersion) {
        // The arguments must follow the placeholder order of getHardwareWhereClause and are built
        // from the same conditions. For example, adapter "A1" and version "2.0" give [mobileId,
        // "A1", "2.0"], while no adapter gives [mobileId] even when a version is passed.
        ArrayList<String> valueArray = new ArrayList<>();

        valueArray.add(mobileId);

        if(adapterId != null) {
            valueArray.add(adapterId);
        }

        // If there is an adapter, only match hardware without a firmware version or with the given one
        if (adapterFirmwareVersion != null && adapterId != null) {
            valueArray.add(adapterFirmwareVersion);
        }

        return valueArray.toArray(new String[valueArray.size()]);
    }

    // Used to find the phone hardware entity
    String[] getPhoneHardwareValueArray() {
        // Fills the single placeholder of getPhoneHardwareWhereClause.
        ArrayList<String> valueArray = new ArrayList<>();

        valueArray.add(mobileId);

        return valueArray.toArray(new String[valueArray.size()]);
    }

    // Get hardwareId of the current hardware entity
    public String getCurrentHardwareId() {
        // Passes a null version, so the firmware filter is dropped and every row for the current
        // mobile and adapter qualifies; the firmware ordering then decides which row comes first.
        SQLiteDatabase db = getReadableDatabase();

        String[] projection = {HardwareEntry.COLUMN_HARDWARE_ID};

        String selection = getHardwareWhereClause(null);
        String[] selectionArgs = getHardWhereValueArray(null);
        String hardwareId = null;
        String sortOrder = getHardwareOrderByClause();

        Cursor c = db.query(HardwareEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);

        hardwareId = getHardwareId(c);

        c.close();
        return hardwareId;
    }

    /**
     * Looks for the row with this mobile id and no adapter, whatever the adapterId field holds; no
     * sort order is given, so if several rows match, the one returned is whichever SQLite yields
     * first.
     */
    public String getCurrentPhoneHardwareId() {
        SQLiteDatabase db = getReadableDatabase();

        String[] projection = {HardwareEntry.COLUMN_HARDWARE_ID};

        String selection = getPhoneHardwareWhereClause();
        String[] selectionArgs = getPhoneHardwareValueArray();
        String hardwareId = null;
        String sortOrder = null;

        Cursor c = db.query(HardwareEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);

        hardwareId = getHardwareId(c);

        c.close();
        return hardwareId;
    }

    /**
     * Reads the first row only and returns null for an empty cursor; closing the cursor is left to
     * the caller.
     */
    private String getHardwareId(Cursor cursor) {
        String hardwareId = null;

        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();

            hardwareId = cursor.getString(cursor.getColumnIndex(HardwareEntry.COLUMN_HARDWARE_ID));
        }

        return hardwareId;
    }

    /**
     * Uses the current hardware row for this device; if none exists, the overload below returns
     * "0" and stores nothing.
     */
    public String getNextSequenceNumber() {
        HardwareRecordEntity hardwareRecordEntity = getCurrentHardware(null);
        SQLiteDatabase db = getWritableDatabase();
        return getNextSequenceNumber(hardwareRecordEntity, db);
    }

    /**
     * A null or unknown hardware id gives a null entity, which again yields "0" with no update.
     */
    public String getNextSequenceNumber(String hardwareId, SQLiteDatabase db) {
        HardwareRecordEntity hardwareRecordEntity = getHardwareById(hardwareId, db);
        return getNextSequenceNumber(hardwareRecordEntity, db);
    }

    /**
     * Reads the stored counter as hexadecimal, saves the next value and returns the value before
     * the increment, so each call hands out the number that was stored. Example: stored "FF"
     * parses to 255, "100" is saved and "FF" is returned. A null entity or an unparsable value
     * counts as 0.
     */
    public String getNextSequenceNumber(HardwareRecordEntity hardwareRecordEntity, SQLiteDatabase db) {
        String existingSeqId = null;
        try {
            existingSeqId = hardwareRecordEntity.getEventSequenceId();
        } catch (NullPointerException nullEx) {
            nullEx.getMessage();
            existingSeqId = null;
        }
        int seqId = 0;
        try {
            if (existingSeqId != null) {
                seqId = Integer.parseInt(existingSeqId, 16);
            }
        }
        catch (NumberFormatException nfe) {
            nfe.getMessage();
        }

        //Check if we need to reset, max sequence id is 0xFFFF, convert it to int -> 65535
        int nextSeqId;
        // At 65535 ("FFFF") the next stored value wraps to 0, while this call still returns
        // "FFFF".
        if(seqId < 65535){
            nextSeqId = seqId + 1;
        } else {
            nextSeqId = 0;
        }

        ContentValues values = new ContentValues();
        // %01X writes uppercase hex with no zero padding, so an initial "0000" becomes "1" after
        // the first call.
        values.put(HardwareEntry.COLUMN_EVENT_SEQUENCE_ID, String.format("%01X", nextSeqId));
        values.put(HardwareEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());

        // The update targets the row by hardware id, so the caller's db must be writable; with no
        // entity nothing is written.
        if (hardwareRecordEntity != null) {
            String where = HardwareEntry.COLUMN_HARDWARE_ID + " = ?";
            String[] selectionArgs = { hardwareRecordEntity.getHardwareId() };

            db.update(HardwareEntry.TABLE_NAME, values, where, selectionArgs);
        }
        // Return seqId, not seqId+1
        return String.format("%01X", seqId);
    }

    /**
     * Returns the first matching row under the firmware ordering, or null when there is none; a
     * non-null version only narrows the match when an adapter id is set.
     */
    private HardwareRecordEntity getCurrentHardware(String adapterFirmwareVersion) {
        SQLiteDatabase db = getReadableDatabase();

        String selection = getHardwareWhereClause(adapterFirmwareVersion);
        String[] selectionArgs = getHardWhereValueArray(adapterFirmwareVersion);
        String sortOrder = getHardwareOrderByClause();

        Cursor c = db.query(HardwareEntry.TABLE_NAME, null, selection, selectionArgs, null, null, sortOrder);
        List<HardwareRecordEntity> entities = getHardwareEntities(c);

        c.close();

        if(entities.isEmpty()) {
            return null;
        }
        return entities.get(0);
    }

    public HardwareRecordEntity getHardwareById(String hardwareId) {
        SQLiteDatabase db = getReadableDatabase();

        return getHardwareById(hardwareId, db);
    }

    /**
     * Returns null right away for a null id instead of querying; otherwise it returns the first
     * row with that id, or null.
     */
    public HardwareRecordEntity getHardwareById(String hardwareId, SQLiteDatabase db) {
        if (hardwareId == null) {
            return null;
        }
        String selection = HardwareEntry.COLUMN_HARDWARE_ID + " = ?";
        String[] selectionArgs = { hardwareId };

        Cursor c = db.query(HardwareEntry.TABLE_NAME, null, selection, selectionArgs, null, null, null);
        List<HardwareRecordEntity> entities = getHardwareEntities(c);

        c.close();

        if(entities.isEmpty()) {
            return null;
        }
        return entities.get(0);
    }

    /**
     * getLatestPhoneHardwareId will return the last phone only hardware event for the given period. If there is no
     * phone only hardware for the given period this will return null.
     */
    public String getLatestPhoneHardwareId(BaseEldLog baseEldLog, boolean includeUserAction) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sqlStatement = new StringBuilder();
        sqlStatement.append("SELECT ").append(AllHardwareEventsEntry.COLUMN_HARDWARE_ID)
                .append(" FROM ").append(AllHardwareEventsEntry.VIEW_ALL_HARDWARE_EVENTS )
                .append(" WHERE ")
                .append(AllHardwareEventsEntry.COLUMN_DRIVER_ID).append(" = ? ")
                .append(" AND ")
                .append(AllHardwareEventsEntry.COLUMN_ADAPTER_ID).append(" IS NULL ")
                .append(" AND ");
        // Excludes events whose types match the deferral, cycle and operating-zone statuses; those
        // values are written into the SQL quoted as text, so none of them need bound arguments.
        if (!includeUserAction) {
            sqlStatement.append(AllHardwareEventsEntry.COLUMN_EVENT_TYPE).append(" NOT IN ")
                    .append("('").append(DeferralStatus.DEFERRAL_DAY_1.getEventType()).append("',")
                    .append("'").append(CycleStatus.CYCLE_1.getEventType()).append("',")
                    .append("'").append(OperatingZoneStatus.CANADA_NORTH.getEventType()).append("')")
                    .append(" AND ");
        }
        // Adds three placeholders after the driver one, and the ORDER BY with LIMIT 1 keeps only
        // the newest event.
        filterByEventDateTimeOrCertificationDate(sqlStatement);
        orderByEventDateTime(sqlStatement);

        // Argument order follows the placeholders: driver, then the range start and end for
        // ordinary events, then the log date matched by certification events.
        String[] selectionArgs = {String.valueOf(baseEldLog.driverId),
                String.valueOf(baseEldLog.startDateTime),
                String.valueOf(baseEldLog.endDateTime),
                String.valueOf(baseEldLog.date)};

        Cursor c = db.rawQuery(sqlStatement.toString(), selectionArgs);
        String hardwareId = null;
        if (c.getCount() > 0) {
            c.moveToFirst();
            hardwareId = c.getString(c.getColumnIndex(AllHardwareEventsEntry.COLUMN_HARDWARE_ID));
        }
        c.close();

        return hardwareId;
    }

    /**
     * getLatestVehicleHardwareId will return the hardware id and VIN of the latest hardware event that has an
     * active adapter id for the given log. If there is no hardware event that fits these criteria this will return
     * a pair of nulls.
     */
    public Pair<String, String> getLatestVehicleHardwareId(BaseEldLog baseEldLog, boolean includeUserAction) {
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlStatement = new StringBuilder();
        // Built in a different order from the phone query, but the user-action filter has no
        // placeholders, so the argument order is the same: driver, start, end, date.
        sqlStatement.append(" SELECT * FROM ").append(AllHardwareEventsEntry.VIEW_ALL_HARDWARE_EVENTS)
                .append(" WHERE ");
        if (!includeUserAction) {
            sqlStatement.append(AllHardwareEventsEntry.COLUMN_EVENT_TYPE).append(" NOT IN ")
                    .append("('").append(DeferralStatus.DEFERRAL_DAY_1.getEventType()).append("',")
                    .append("'").append(CycleStatus.CYCLE_1.getEventType()).append("',")
                    .append("'").append(OperatingZoneStatus.CANADA_NORTH.getEventType()).append("')")
                    .append(" AND ");
        }
        sqlStatement.append(AllHardwareEventsEntry.COLUMN_DRIVER_ID).append(" = ?")
                    .append(" AND ")
                    .append(AllHardwareEventsEntry.COLUMN_ADAPTER_ID).append(" IS NOT NULL ")
                    .append(" AND ");
        filterByEventDateTimeOrCertificationDate(sqlStatement);
        orderByEventDateTime(sqlStatement);

        String[] selectionArgs = {baseEldLog.driverId.toString(),
                baseEldLog.startDateTime.toString(),
                baseEldLog.endDateTime.toString(),
                baseEldLog.date.toString()};

        Cursor c = db.rawQuery(sqlStatement.toString(), selectionArgs);
        // getHardwareAndVin never returns null; when nothing matches, the caller gets a pair whose
        // two values are null.
        Pair<String, String> hardwareAndVin = getHardwareAndVin(c);
        c.close();

        return hardwareAndVin == null ? null : hardwareAndVin;
    }

    private void filterByEventDateTimeOrCertificationDate(StringBuilder sqlStatement) {
        // Ordinary events match when DATETIME lies in the half-open range [start, end);
        // certification events instead match when DATETIME equals the log date. The certification
        // type is appended without quotes, unlike the user-action list.
        sqlStatement.append("((")
                    .append(AllHardwareEventsEntry.COLUMN_DATETIME).append(" >= ?").append(" AND ")
                    .append(AllHardwareEventsEntry.COLUMN_DATETIME).append(" < ?").append(" AND ")
                    .append(AllHardwareEventsEntry.COLUMN_EVENT_TYPE).append(" != ").append(CertificationStatus.CERTIFICATION.getEventType())
                    .append(") OR ")
                    .append("(")
                    .append(AllHardwareEventsEntry.COLUMN_DATETIME).append(" = ?").append(" AND ")
                    .append(AllHardwareEventsEntry.COLUMN_EVENT_TYPE).append(" = ").append(CertificationStatus.CERTIFICATION.getEventType())
                    .append(")) ");
    }

    private void orderByEventDateTime(StringBuilder sqlStatement) {
        // Sorts newest first and keeps one row, so callers read only the latest match.
        sqlStatement.append(" ORDER BY ")
                .append(AllHardwareEventsEntry.COLUMN_DATETIME).append(" DESC LIMIT 1");
    }

    public String getRecentHardwareIdForDay(BaseEldLog baseEldLog)
    {
        SQLiteDatabase db = getReadableDatabase();
        String eventType = CertificationStatus.CERTIFICATION.getEventType();

        // AND binds tighter than OR in SQL, so the parenthesised part reads as (certification AND
        // DATETIME = date) OR (other type AND start <= DATETIME < end). This lookup filters
        // neither by adapter nor by user-action types.
        String selection = AllHardwareEventsEntry.COLUMN_DRIVER_ID + " = ? AND "
                + "(" + AllHardwareEventsEntry.COLUMN_EVENT_TYPE + " = " + eventType + " AND " + AllHardwareEventsEntry.COLUMN_DATETIME + " = ? OR "
                + AllHardwareEventsEntry.COLUMN_EVENT_TYPE + " != " + eventType + " AND " + AllHardwareEventsEntry.COLUMN_DATETIME + " >= ? AND "
                + AllHardwareEventsEntry.COLUMN_DATETIME + " < ?)";

        // The placeholders here come in a different order from
        // filterByEventDateTimeOrCertificationDate: driver, date, start, end.
        String selectionArgs[] = {baseEldLog.driverId.toString(), String.valueOf(baseEldLog.date),
                                  String.valueOf(baseEldLog.startDateTime), String.valueOf(baseEldLog.endDateTime)};
        String sortOrder = AllHardwareEventsEntry.COLUMN_DATETIME + " DESC LIMIT 1";

        Cursor c = db.query(AllHardwareEventsEntry.VIEW_ALL_HARDWARE_EVENTS, null, selection, selectionArgs, null, null, sortOrder);

        c.moveToFirst();

        // An empty result closes the cursor and returns null before any column is read.
        if (c.getCount() < 1) {
            c.close();
            return null;
        }

        String hardwareId = c.getString(c.getColumnIndex(AllHardwareEventsEntry.COLUMN_HARDWARE_ID));

        c.close();

        return hardwareId;
    }

    public String getHardwareRecordBeforeLogDay(BaseEldLog baseEldLog) {
        SQLiteDatabase db = getReadableDatabase();

        // Takes the newest event of any type for the driver strictly before the log's start, with
        // no adapter or type filter.
        StringBuilder selection = new StringBuilder()
                .append(AllHardwareEventsEntry.COLUMN_DRIVER_ID).append(" = ?")
                .append(" AND ")
                .append(AllHardwareEventsEntry.COLUMN_DATETIME).append(" < ?");

        String[] selectionArgs = {baseEldLog.driverId.toString(),
                String.valueOf(baseEldLog.startDateTime)};

        String sortOrder = AllHardwareEventsEntry.COLUMN_DATETIME + " DESC LIMIT 1";

        // The sort string carries LIMIT 1 because query() has no separate limit argument in this
        // overload.
        Cursor c = db.query(AllHardwareEventsEntry.VIEW_ALL_HARDWARE_EVENTS, null, selection.toString(), selectionArgs, null, null, sortOrder);
        c.moveToFirst();

        if (c.getCount() < 1) {
            c.close();
            return null;
        }

        String hardwareId = c.getString(c.getColumnIndex(AllHardwareEventsEntry.COLUMN_HARDWARE_ID));

        c.close();

        return hardwareId;
    }

    /**
     * getHardwareEntities is used to map the rows of the given cursor to hardware record entities.
     */
    private List<HardwareRecordEntity> getHardwareEntities(Cursor c) {
        // Walks every row in cursor order, so the list keeps the ORDER BY of the query that
        // produced the cursor.
        c.moveToFirst();
        List<HardwareRecordEntity> entities = new ArrayList<>();
        for (int i = 0; i < c.getCount(); i++)
        {
            HardwareRecordEntity.Builder builder = new HardwareRecordEntity.Builder()
                    .hardwareId(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_HARDWARE_ID)))
                    .eventSequenceId(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_EVENT_SEQUENCE_ID)))
                    .diagnosticEventIndicator(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_DIAGNOSTIC_EVENT_INDICATOR)))
                    .mobileId(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_MOBILE_ID)))
                    .adapterId(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_ADAPTER_ID)))
                    .adapterFirmwareVersion(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_ADAPTER_FIRMWARE_VERSION)))
                    .adapterAvailableFirmwareVersion(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_ADAPTER_AVAILABLE_FIRMWARE_VERSION)))
                    .authenticationValue(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_AUTHENTICATION_VALUE)))
                    .eldIdentifier(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_ELD_IDENTIFIER)))
                    .eldProvider(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_ELD_PROVIDER)))
                    .eldRegistrationId(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_ELD_REGISTRATION_ID)))
                    .malfunctionIndicatorStatus(c.getString(c.getColumnIndex(HardwareEntry.COLUMN_MALFUNCTION_INDICATOR_STATUS)))
                    .createdDateTime(c.getLong(c.getColumnIndex(HardwareEntry.COLUMN_CREATED_DATETIME)))
                    .updatedDateTime(c.getLong(c.getColumnIndex(HardwareEntry.COLUMN_UPDATED_DATETIME)));

            // Checks for NULL first so a row never synchronized gets a null sync time instead of a
            // number read from an empty column.
            builder.syncDateTime(c.isNull(c.getColumnIndex(HardwareEntry.COLUMN_SYNCHRONIZED_DATETIME)) ? null : c.getLong(c.getColumnIndex(HardwareEntry.COLUMN_SYNCHRONIZED_DATETIME)));

            entities.add(builder.build());
            c.moveToNext();
        }
        return entities;
    }

    /**
     * getHardwareAndVin is used to map the first row of the given cursor to a pair of hardware id and VIN.
     */
    private Pair<String, String> getHardwareAndVin(Cursor c) {
        // Only the first row is used, which matches the LIMIT 1 of the vehicle query.
        if (c.getCount() > 0)
        {
            c.moveToFirst();

            String hardwareId = c.getString(c.getColumnIndex(AllHardwareEventsEntry.COLUMN_HARDWARE_ID));
            String vin = c.getString(c.getColumnIndex(AllHardwareEventsEntry.COLUMN_VIN));

            return Pair.of(hardwareId, vin);
        }

        // This signals that there was no definitive match for the given log
        return Pair.of(null, null);
    }

    @Override
    public void setClock(Clock updatedClock) {
        // Besides storing the clock, this makes sure a current hardware row exists for this mobile
        // id and adapter, inserting one with no firmware version when none matches.
        clock = updatedClock;
        buildHardwareEntity(null);
    }

    /**
     * Sets the adapter Id to be used for linking hardware events.
     */
    public void setAdapterId(String adapterId) {
        this.adapterId = adapterId;
    }

    private String buildHardwareEntity(AdapterFirmware adapterFirmware) {
        // Checks for an existing current row first, so repeated calls for the same mobile, adapter
        // and firmware version do not create duplicates.
        HardwareRecordEntity currentHardware = getCurrentHardware(adapterFirmware != null ? adapterFirmware.getAdapterFirmwareVersion() : null);

        if (currentHardware != null) {
            return null;
        }

        // A new row gets a fresh random hardware id, the shared mobile id, the adapter id in
        // effect at this moment, and a sequence counter of "0000", which getNextSequenceNumber
        // reads as 0.
        HardwareRecordEntity hardwareRecordEntity = new HardwareRecordEntity.Builder()
                .hardwareId(UUID.randomUUID().toString())
                .mobileId(mobileId)
                .adapterId(adapterId)
                .adapterFirmwareVersion(adapterFirmware != null ? adapterFirmware.getAdapterFirmwareVersion() : null)
                .adapterAvailableFirmwareVersion(adapterFirmware != null ? adapterFirmware.getAvailableFirmwareVersion() : null)
                .eldProvider("Example-Driver-HOS-Android-2")
                .eldRegistrationId("YOUR_ELD_REGISTRATION_ID")
                .eldIdentifier("EXMA02")
                .authenticationValue("YOUR_AUTHENTICATION_VALUE")
                .eventSequenceId("0000")
                .build();

        return saveHardware(hardwareRecordEntity);
    }

    /**
     * Deletes hardware rows created on or before the retention date and last updated on or before
     * it, or never updated. Rows referenced by any event in VIEW_HARDWARE_EVENTS are kept, as is
     * the current phone hardware row. Returns the number of rows deleted.
     */
    public int purgeHardware(DateTime retentionDate) {
        SQLiteDatabase db = this.getWritableDatabase();

        StringBuilder where = new StringBuilder();
        where.append(HardwareEntry.COLUMN_CREATED_DATETIME).append(" <= ?")
             .append(" AND (")
             .append(HardwareEntry.COLUMN_UPDATED_DATETIME).append(" <= ? OR ").append(HardwareEntry.COLUMN_UPDATED_DATETIME).append(" IS NULL)")
             .append(" AND ").append(HardwareEntry.COLUMN_HARDWARE_ID).append(" != ? ")
             .append(" AND NOT EXISTS(")
             .append(" SELECT ").append(HardwareEntry.TABLE_NAME).append(".").append(HardwareEntry.COLUMN_HARDWARE_ID)
             .append(" FROM ").append(HardwareEntry.VIEW_HARDWARE_EVENTS).append(" E")
             .append(" WHERE E.").append(HardwareEntry.COLUMN_HARDWARE_ID)
             .append(" = ").append(HardwareEntry.TABLE_NAME).append(".").append(HardwareEntry.COLUMN_HARDWARE_ID)
             .append(")");

        String phoneHardwareId = getCurrentPhoneHardwareId();
        // The same retention millis bind both the created and the updated limits; the third
        // argument keeps the phone row out of the delete.
        String[] selectionArgs = new String[] {
                String.valueOf(retentionDate.getMillis()),
                String.valueOf(retentionDate.getMillis()),
                phoneHardwareId != null ? phoneHardwareId : ""
        };

        return db.delete(HardwareEntry.TABLE_NAME, where.toString(), selectionArgs);
    }

    public void resetAllSyncFailures()
    {
        SQLiteDatabase db = getWritableDatabase();
        resetAllSyncFailure(db);
    }

    /**
     * Clears the flag in the hardware table and six event tables, all of which are expected to use
     * the same SYNC_FAILURE column name.
     */
    protected void resetAllSyncFailure(SQLiteDatabase db)
    {
        resetSyncFailures(db, HardwareEntry.TABLE_NAME);
        resetSyncFailures(db, "VEHICLE_INFO");
        resetSyncFailures(db, "DUTY_STATUS_EVENT");
        resetSyncFailures(db, "DRIVER_ACCESS_EVENT");
        resetSyncFailures(db, "CERTIFY_RECORD_EVENT");
        resetSyncFailures(db, "POWER_EVENT");
        resetSyncFailures(db, "MALFUNCTION_EVENT");
    }

    private void resetSyncFailures(SQLiteDatabase db, String tableName)
    {
        ContentValues values = new ContentValues();
        values.put(HardwareEntry.COLUMN_SYNC_FAILURE, SYNC_FAILURE_FALSE);

        // Only rows flagged as failed are touched, so rows already at "0" keep their updated state
        // untouched.
        String where = HardwareEntry.COLUMN_SYNC_FAILURE + " = '" + SYNC_FAILURE_TRUE + "'";

        db.update(tableName, values, where, null);
    }

    /**
     * Keeps the same instant and only changes the zone to UTC; null in gives null out.
     */
    public DateTime convertToUTC(DateTime unTransformedDate) {
        if (unTransformedDate == null) {
            return null;
        }
        return unTransformedDate.withZone(DateTimeZone.UTC);
    }

    public Clock getClock() {
        return clock;
    }

    /**
     * SQLite puts NULLs last when sorting DESC, so rows that have a firmware version come before
     * rows without one.
     */
    private String getHardwareOrderByClause() {
        return HardwareEntry.COLUMN_ADAPTER_FIRMWARE_VERSION + " DESC";
    }

    /**
     * Matches the row for this device that has no adapter; getPhoneHardwareValueArray supplies its
     * one argument.
     */
    String getPhoneHardwareWhereClause() {
        return HardwareEntry.COLUMN_MOBILE_ID + " = ? AND " + HardwareEntry.COLUMN_ADAPTER_ID + " IS NULL";
    }

    /**
     * Column names for the HARDWARE table; the last two name columns of the hardware event view.
     */
    public static class HardwareEntry implements BaseColumns {
        public static final String TABLE_NAME = "HARDWARE";
        public static final String VIEW_HARDWARE_EVENTS = "VIEW_HARDWARE_EVENTS";

        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
        public static final String COLUMN_EVENT_SEQUENCE_ID = "EVENT_SEQUENCE_ID";
        public static final String COLUMN_DIAGNOSTIC_EVENT_INDICATOR = "DIAGNOSTIC_EVENT_INDICATOR";
        public static final String COLUMN_MOBILE_ID = "MOBILE_ID";
        public static final String COLUMN_ADAPTER_ID = "ADAPTER_ID";
        public static final String COLUMN_ADAPTER_FIRMWARE_VERSION = "ADAPTER_FIRMWARE_VERSION";
        public static final String COLUMN_ADAPTER_AVAILABLE_FIRMWARE_VERSION = "ADAPTER_AVAILABLE_FIRMWARE_VERSION";
        public static final String COLUMN_AUTHENTICATION_VALUE = "AUTHENTICATION_VALUE";
        public static final String COLUMN_ELD_IDENTIFIER = "ELD_IDENTIFIER";
        public static final String COLUMN_ELD_PROVIDER = "ELD_PROVIDER";
        public static final String COLUMN_ELD_REGISTRATION_ID = "ELD_REGISTRATION_ID";
        public static final String COLUMN_MALFUNCTION_INDICATOR_STATUS = "MALFUNCTION_INDICATOR_STATUS";
        public static final String COLUMN_CREATED_DATETIME = "CREATED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME";
        public static final String COLUMN_SYNC_FAILURE = "SYNC_FAILURE";
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME";


        // Hardware Event Columns
        public static final String COLUMN_HARDWARE_DATETIME = "DATETIME";
        public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";

    }

    /**
     * Column names for the view that joins hardware to driver events; the log lookups above read
     * the driver, adapter, date-time, event type, hardware id and VIN from it.
     */
    public static class AllHardwareEventsEntry implements BaseColumns {
        public static final String VIEW_ALL_HARDWARE_EVENTS = "VIEW_ALL_HARDWARE_EVENTS";

        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
        public static final String COLUMN_VIN = "VIN";
        public static final String COLUMN_VEHICLE_ID = "VEHICLE_ID";
        public static final String COLUMN_MOBILE_ID = "MOBILE_ID";
        public static final String COLUMN_ADAPTER_ID = "ADAPTER_ID";
        public static final String COLUMN_DATETIME = "DATETIME";
        public static final String COLUMN_CERTIFICATION_DATE = "CERTIFICATION_DATETIME";
        public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";

    }
}
