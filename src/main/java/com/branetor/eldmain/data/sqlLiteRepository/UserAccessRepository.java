/*
 * Persists user access events in the DRIVER_ACCESS_EVENT SQLite table and reads them back for
 * display and for upload. Locally created events get a random UUID and the helper's next sequence
 * number, while events pulled from the cloud are bulk-inserted in one transaction already stamped
 * as synchronized. Reads go through two row mappers: getUserAccessEvents builds UserAccessEvent
 * objects, adding VIN and power unit number when the query joined VEHICLE_INFO, and
 * getEldEventsFromUserAccess builds EldEvent objects for upload. getAllNewRecords picks the rows
 * ready to upload, and setEventSynced and setEventSyncFailures then record the outcome through
 * inherited SharedRepository helpers.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.UserAccessStatus;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.UserAccessEvent;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.ui.utils.LatLongHelper;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * UserAccessRepository will be used to insert user access events, such
 * as login.
 */
public class UserAccessRepository extends SharedRepository
{
    /**
     * Event Table
     */
    public static class UserAccessEntry implements BaseColumns
    {
        /**
         * The DATETIME, CREATED_DATETIME, UPDATED_DATETIME and SYNCHRONIZED_DATETIME columns hold
         * epoch milliseconds, as written by createUserAccessEvent and insertEventsFromCloud. These
         * names must match the table schema; the joined queries below also name VEHICLE_INFO and
         * HARDWARE columns by literal strings.
         */
        public static final String TABLE_NAME = "DRIVER_ACCESS_EVENT";
        public static final String COLUMN_EVENT_ID = "EVENT_ID";
        public static final String COLUMN_EVENT_SEQUENCE_ID = "EVENT_SEQUENCE_ID";
        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_ORIGINATOR_USER_NAME = "ORIGINATOR_USER_NAME";
        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
        public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";
        public static final String COLUMN_EVENT_CODE = "EVENT_CODE";
        public static final String COLUMN_CLOSEST_CITY_NAME = "CLOSEST_CITY_NAME";
        public static final String COLUMN_CLOSEST_CITY_DISTANCE = "CLOSEST_CITY_DISTANCE";
        public static final String COLUMN_CLOSEST_CITY_BEARING = "CLOSEST_CITY_BEARING";
        public static final String COLUMN_LATITUDE = "LATITUDE";
        public static final String COLUMN_LONGITUDE = "LONGITUDE";
        public static final String COLUMN_DATETIME = "DATETIME";
        public static final String COLUMN_CREATED_DATETIME = "CREATED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME";
        /**
         * Stays NULL until the row is synced, and getAllNewRecords selects only rows where it is
         * NULL. Cloud inserts always set it, so those rows are never offered for upload.
         */
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME";
        /**
         * Compared with = 0 in getAllNewRecords, so only rows holding exactly 0 are uploaded; in
         * SQL, a NULL here does not match = 0, so such a row is skipped too.
         */
        public static final String COLUMN_SYNC_FAILURE = "SYNC_FAILURE";
        public static final String COLUMN_VEHICLE_ID = "VEHICLE_ID";
        public static final String COLUMN_TOTAL_ENGINE_HOURS = "TOTAL_ENGINE_HOURS";
        public static final String COLUMN_TOTAL_VEHICLE_MILES = "TOTAL_VEHICLE_MILES";
        public static final String COLUMN_TOTAL_VEHICLE_KILOMETERS = "TOTAL_VEHICLE_KILOMETERS";
    }

    /**
     * Source of the readable and writable database handles and of event sequence numbers; every
     * method here opens its database through it.
     */
    private final EldDbHelper eldDbHelper;

    public UserAccessRepository(EldDbHelper eldDbHelper){
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Create new user events
     * @param userAccessEvent
     * @return EventId
     */
    String createUserAccessEvent(UserAccessEvent userAccessEvent, Clock clock)
    {
        // Builds one row from the event, stamps it with a fresh UUID and the helper's next
        // sequence number, inserts it and returns the UUID. Callers use that UUID as the key for
        // getEventById and for the sync-marking methods.
        SQLiteDatabase database = eldDbHelper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        String eventId = UUID.randomUUID().toString();
        ContentValues values = new ContentValues();
        values.put(UserAccessEntry.COLUMN_EVENT_ID, eventId);
        values.put(UserAccessEntry.COLUMN_EVENT_SEQUENCE_ID, eldDbHelper.getNextSequenceNumber());
        values.put(UserAccessEntry.COLUMN_DRIVER_ID, userAccessEvent.getDriverId());
        values.put(UserAccessEntry.COLUMN_ORIGINATOR_USER_NAME, userAccessEvent.getOriginatorUserName());
        values.put(UserAccessEntry.COLUMN_HARDWARE_ID, userAccessEvent.getHardwareId());
        // Type and code are stored as separate columns; getUserAccessEvents turns the pair back
        // into a status through UserAccessStatus.getStatusFromCodes.
        values.put(UserAccessEntry.COLUMN_EVENT_TYPE, userAccessEvent.getStatus().getEventType());
        values.put(UserAccessEntry.COLUMN_EVENT_CODE, userAccessEvent.getStatus().getEventCode());
        values.put(UserAccessEntry.COLUMN_CLOSEST_CITY_NAME, userAccessEvent.getClosestCityName());
        values.put(UserAccessEntry.COLUMN_CLOSEST_CITY_DISTANCE, userAccessEvent.getClosestCityDistance());
        values.put(UserAccessEntry.COLUMN_CLOSEST_CITY_BEARING, userAccessEvent.getClosestCityBearing());
        values.put(UserAccessEntry.COLUMN_LATITUDE, userAccessEvent.getLatitude());
        values.put(UserAccessEntry.COLUMN_LONGITUDE, userAccessEvent.getLongitude());
        // Event, creation and update times are all the current UTC instant in milliseconds, each
        // read by its own Clock.nowUtc() call, so they can differ by a millisecond or so.
        values.put(UserAccessEntry.COLUMN_DATETIME, Clock.nowUtc().getMillis());
        values.put(UserAccessEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(UserAccessEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(UserAccessEntry.COLUMN_VEHICLE_ID, userAccessEvent.getVehicleId());

        values.put(UserAccessEntry.COLUMN_TOTAL_VEHICLE_MILES, userAccessEvent.getTotalVehicleMiles());
        // Kilometers are converted from BigDecimal to Double because ContentValues has no
        // BigDecimal overload; a null total is stored explicitly as NULL.
        Double totalVehicleKilometers = null;
        if(userAccessEvent.getTotalVehicleKilometers() != null) {
            totalVehicleKilometers = userAccessEvent.getTotalVehicleKilometers().doubleValue();
        }
        values.put(UserAccessEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, totalVehicleKilometers);
        // Engine hours are left out of the row entirely when absent, so the column gets whatever
        // the schema gives an omitted column instead of an explicit NULL.
        if(userAccessEvent.getTotalEngineHours() != null) {
            values.put(UserAccessEntry.COLUMN_TOTAL_ENGINE_HOURS, userAccessEvent.getTotalEngineHours().doubleValue());
        }
        // insert() reports failure with a -1 return instead of throwing; that result is not read,
        // so the generated eventId is returned either way.
        database.insert(UserAccessEntry.TABLE_NAME, null, values);
        return eventId;
    }

    /**
     * Get userAccessEvents by DateRange
     * @param baseEldLog log holding the driver id and the date range
     * @return
     */
    public List<UserAccessEvent> getUserLoginEventsByDate(BaseEldLog baseEldLog) {
        // Returns the driver's events whose DATETIME falls within the log's range, with both ends
        // inclusive, newest first. Example: with start 1000 and end 2000, events at 1000, 1500 and
        // 2000 are kept and come back as 2000, 1500, 1000.
        SQLiteDatabase database = eldDbHelper.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + UserAccessEntry.TABLE_NAME +
                " WHERE " +
                UserAccessEntry.COLUMN_DRIVER_ID + " = ?" +
                " AND " +
                UserAccessEntry.COLUMN_DATETIME + " >= ?" +
                " AND " +
                UserAccessEntry.COLUMN_DATETIME + " <= ?" +
                " ORDER BY " + UserAccessEntry.COLUMN_DATETIME + " DESC" ;

        Long driverId = baseEldLog.driverId;
        Long startDate = baseEldLog.startDateTime;
        Long endDate = baseEldLog.endDateTime;
        // The three arguments line up by position with the three placeholders: driver id, lower
        // bound, upper bound.
        Cursor cursor = database.rawQuery(selectQuery, new String[] {driverId != null ? driverId.toString() : null, startDate != null ? startDate.toString() : null, endDate != null ? endDate.toString() : null});

        List<UserAccessEvent> userAccessEventList = getUserAccessEvents(cursor);

        cursor.close();
        // An empty result is replaced by Collections.emptyList(), which is immutable, so callers
        // must not add to the list they get back when nothing matched; a non-empty result is a
        // mutable ArrayList.
        if (userAccessEventList.isEmpty()) {
            return Collections.emptyList();
        }
        return userAccessEventList;
    }

    /**
     * Uses the same filter and order as getUserLoginEventsByDate, but LEFT JOINs VEHICLE_INFO on
     * VEHICLE_ID so each row also carries VIN and POWER_UNIT_NUMBER. Events with no matching
     * vehicle are still returned, with those two columns NULL.
     */
    public List<UserAccessEvent> getUserLoginEventsByDateWithVin(BaseEldLog baseEldLog) {
        SQLiteDatabase database = eldDbHelper.getReadableDatabase();

        String selectQuery = "SELECT U.*, V." + "VIN" + ", V." + "POWER_UNIT_NUMBER" + " FROM " + UserAccessEntry.TABLE_NAME + " U" +
                " LEFT JOIN " + "VEHICLE_INFO" + " V ON U." + UserAccessEntry.COLUMN_VEHICLE_ID
                + " = V." + "VEHICLE_INFO_ID" +
                " WHERE U." +
                UserAccessEntry.COLUMN_DRIVER_ID + " = ?" +
                " AND U." +
                UserAccessEntry.COLUMN_DATETIME + " >= ?" +
                " AND U." +
                UserAccessEntry.COLUMN_DATETIME + " <= ?" +
                " ORDER BY U." + UserAccessEntry.COLUMN_DATETIME + " DESC";

        Long driverId = baseEldLog.driverId;
        Long startDate = baseEldLog.startDateTime;
        Long endDate = baseEldLog.endDateTime;
        Cursor cursor = database.rawQuery(selectQuery, new String[]{driverId != null ? driverId.toString() : null, startDate != null ? startDate.toString() : null, endDate != null ? endDate.toString() : null});

        // The presence of the VIN and POWER_UNIT_NUMBER columns in this result is what makes the
        // shared mapper fill vin and powerUnitNumber.
        List<UserAccessEvent> userAccessEventList = getUserAccessEvents(cursor);

        cursor.close();
        if (userAccessEventList.isEmpty()) {
            return Collections.emptyList();
        }
        return userAccessEventList;
    }

    /**
     * Get all userAccessEvents
     * @return
     */
    public List<UserAccessEvent> getAllEvents() {
        // Reads every row of the table with no filter and no ORDER BY, so row order is whatever
        // SQLite returns. Unlike the date queries, an empty table yields the mapper's own mutable
        // ArrayList.
        SQLiteDatabase database = eldDbHelper.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + UserAccessEntry.TABLE_NAME;

        Cursor cursor = database.rawQuery(selectQuery, null);

        List<UserAccessEvent> userAccessEventList = getUserAccessEvents(cursor);
        cursor.close();
        return userAccessEventList;
    }

    public UserAccessEvent getEventById(String eventId) {
        // Looks up an event by the UUID string created in createUserAccessEvent or received from
        // the cloud. It returns the first mapped row, or null when none matches.
        SQLiteDatabase database = eldDbHelper.getReadableDatabase();

        Cursor cursor = database.query(
                UserAccessEntry.TABLE_NAME,                     // The table to query
                null,                               // The columns to return
                UserAccessEntry.COLUMN_EVENT_ID + " = ? ", // The columns for the WHERE clause
                new String[] { eventId },          // The values for the WHERE clause
                null,                        // don't group the rows
                null,                         // don't filter by row groups
                null                 // The sort order
        );

        List<UserAccessEvent> userAccessEventList = getUserAccessEvents(cursor);
        cursor.close();
        if(userAccessEventList.isEmpty()) {
            return null;
        }
        return userAccessEventList.get(0);
    }

    /**
     * Private helper method to retrieve userAccessEvents list
     *
     * @param cursor
     * @return userAccessEventList
     */
    private List<UserAccessEvent> getUserAccessEvents(Cursor cursor) {
        // Positions the cursor on the first row, then walks exactly getCount() rows with
        // moveToNext. On an empty cursor the count is 0, so no column is read. The caller still
        // owns the cursor and closes it afterwards.
        cursor.moveToFirst();
        List<UserAccessEvent> userAccessEventList = new ArrayList<UserAccessEvent>();
        // loop over the rows and build a userAccessEvent for each
        for (int idx = 0; idx < cursor.getCount(); idx++) {

            String eventId = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_ID));
            String eventSequenceId = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_SEQUENCE_ID));
            String vehicleId = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_VEHICLE_ID));
            // For a NULL column, the SQLite cursor's getLong and getDouble return 0, which is why
            // the optional numbers below are checked with isNull first.
            Long driverId = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_DRIVER_ID));
            String originatorUserName = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_ORIGINATOR_USER_NAME));
            String hardwareId = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_HARDWARE_ID));
            Long statusDate = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_DATETIME));

            // Example: a stored engine-hours value of 1234.5 becomes BigDecimal 1234.5 through
            // BigDecimal.valueOf below, while NULL stays null rather than becoming 0.
            Double totalEngineHours = cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_ENGINE_HOURS));
            Integer totalVehicleMiles = cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_MILES));
            Double totalVehicleKilometers = cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));

            String eventCode = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_CODE));
            String eventType = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_TYPE));

            String closestCityName = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_CLOSEST_CITY_NAME));
            // getDouble returns a primitive that is boxed here, so closestCityDistance is never
            // null and a NULL distance reads as 0.0. Whether a ClosestCity is built therefore
            // depends only on the name and the bearing.
            Double closestCityDistance = cursor.getDouble(cursor.getColumnIndex(UserAccessEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            String closestCityBearing = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_CLOSEST_CITY_BEARING));

            Long createdDateTime = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_CREATED_DATETIME));
            Long updatedDateTime = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_UPDATED_DATETIME));
            // VIN and power unit number are only present when the vehicle table was joined
            String vehicleInfoId = null;
            // getColumnIndex returns -1 when the column is not in the result set, so only the
            // joined query supplies VIN and power unit number; the other queries leave both null.
            if(cursor.getColumnIndex("VIN") != -1){
                vehicleInfoId = cursor.getString(cursor.getColumnIndex("VIN"));
            }
            String powerUnitNumber = null;
            if(cursor.getColumnIndex("POWER_UNIT_NUMBER") != -1) {
                powerUnitNumber = cursor.getString(cursor.getColumnIndex("POWER_UNIT_NUMBER"));
            }

            // A ClosestCity is attached only when the name and the bearing are both non-null;
            // otherwise the event gets none.
            ClosestCity closestCity = closestCityName != null && closestCityDistance != null && closestCityBearing != null ?
                    new ClosestCity.Builder().cityName(closestCityName).cityDistance(closestCityDistance).cityBearing(closestCityBearing).build()
                    : null;

            // The event time is wrapped as a DateTime in the default time zone, while the created
            // and updated times below are built in UTC; all three are epoch-millisecond instants.
            // An empty VIN string is turned into null.
            UserAccessEvent.Builder builder = new UserAccessEvent.Builder()
                    .eventId(eventId)
                    .eventSequenceId(eventSequenceId)
                    .vehicleId(vehicleId)
                    .driverId(driverId)
                    .originatorUserName(originatorUserName)
                    .hardwareId(hardwareId)
                    .status(UserAccessStatus.getStatusFromCodes(eventType, eventCode))
                    .dateTime(new DateTime(statusDate))
                    .totalEngineHours(totalEngineHours != null ? BigDecimal.valueOf(totalEngineHours) : null)
                    .totalVehicleMiles(totalVehicleMiles)
                    .totalVehicleKilometers(totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null)
                    .vin(StringUtils.isEmpty(vehicleInfoId) ? null : vehicleInfoId)
                    .powerUnitNumber(powerUnitNumber)
                    .closestCity(closestCity);

            // The created and updated timestamps were read above even when NULL, giving 0. They
            // are applied only after this isNull check; otherwise a missing value would become the
            // epoch instant 0.
            if(!cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_CREATED_DATETIME))) {
                builder.createdDateTime(new DateTime(createdDateTime, DateTimeZone.UTC));
            }
            if(!cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_UPDATED_DATETIME))) {
                builder.updatedDateTime(new DateTime(updatedDateTime, DateTimeZone.UTC));
            }
            // This checks only that the coordinate columns exist in the result, not that they hold
            // values, so a NULL latitude or longitude is still passed to LatLongHelper as null.
            if(cursor.getColumnIndex(UserAccessEntry.COLUMN_LATITUDE) != -1 && cursor.getColumnIndex(UserAccessEntry.COLUMN_LONGITUDE) != -1) {
                builder.location(LatLongHelper.mapCoordinatesToLatLong(cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_LATITUDE)), cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_LONGITUDE))));
            }

            userAccessEventList.add(builder.build());
            // moveToNext must stay at the end of the loop body; without it, every iteration would
            // re-read the first row.
            cursor.moveToNext();
        }
        return userAccessEventList;
    }

    /**
     * Function updates the user events table with the `synchronizedDateTime` value
     *
     * @param  eventsSynced
     */
    public void setEventSynced(List<EldEvent> eventsSynced) {
        // Delegates to the SharedRepository helper, naming this table, its synchronized-timestamp
        // column and EVENT_ID as the key column for the given events.
        setEventSyncedBaseVersion(UserAccessEntry.TABLE_NAME, eldDbHelper,UserAccessEntry.COLUMN_SYNCHRONIZED_DATETIME, UserAccessEntry.COLUMN_EVENT_ID, eventsSynced);
    }

    public void setEventSyncFailures(List<EldEvent> userAccessEventsFailures) {
        // Delegates the same way, naming SYNC_FAILURE as the column to record failures in;
        // getAllNewRecords filters on that column.
        setEventSyncFailureBaseVersion(UserAccessEntry.TABLE_NAME, eldDbHelper, UserAccessEntry.COLUMN_SYNC_FAILURE, UserAccessEntry.COLUMN_EVENT_ID, userAccessEventsFailures);
    }

    //Queries user_access events not synced yet before or between passed time stamps
    public Collection<? extends EldEvent> getAllNewRecords(Long driverId, BaseEldLog baseEldLog) {
        // Selects the driver's rows that have never synced and have no recorded failure, and whose
        // linked hardware and vehicle, if any, have already synced. The optional bounds of the log
        // can narrow the result to a time range.
        SQLiteDatabase database = eldDbHelper.getReadableDatabase();

        StringBuilder selectQuery = new StringBuilder();
        selectQuery.append("SELECT U.* FROM ");
        selectQuery.append(UserAccessEntry.TABLE_NAME);
        selectQuery.append(" U");
        // Both joins are LEFT JOINs, so events with no hardware or vehicle id, or with an id that
        // matches no row, still qualify. The H and V tables are read only by the conditions below.
        selectQuery.append(" LEFT JOIN ");
        selectQuery.append("HARDWARE");
        selectQuery.append(" H ON U.");
        selectQuery.append(UserAccessEntry.COLUMN_HARDWARE_ID);
        selectQuery.append(" = H.");
        selectQuery.append("HARDWARE_ID");
        selectQuery.append(" LEFT JOIN ");
        selectQuery.append("VEHICLE_INFO");
        selectQuery.append(" V ON U.");
        selectQuery.append(UserAccessEntry.COLUMN_VEHICLE_ID);
        selectQuery.append(" = V.");
        selectQuery.append("VEHICLE_INFO_ID");
        // Example: an event whose HARDWARE row has a NULL SYNCHRONIZED_DATETIME is held back until
        // that hardware syncs. An event whose HARDWARE_ID matches no HARDWARE row passes, because
        // H.HARDWARE_ID is then NULL.
        selectQuery.append(" WHERE U." + UserAccessEntry.COLUMN_SYNCHRONIZED_DATETIME + " IS NULL ");
        selectQuery.append(" AND U." + UserAccessEntry.COLUMN_DRIVER_ID  + " = ? ");
        selectQuery.append(" AND U." + UserAccessEntry.COLUMN_SYNC_FAILURE + " = " + "0"); //NO SYNC FAILURE EXISTS

        //Hardware can be synced - which is there is hardware, the hardware synchronizedDateTime is not null
        selectQuery.append(" AND (H.").append("HARDWARE_ID")
                .append(" IS NULL OR ").append("(H.").append("HARDWARE_ID")
                .append(" IS NOT NULL").append(" AND H.").append("SYNCHRONIZED_DATETIME").append(" IS NOT NULL").append("))");

        //Vehicle can be synced - which is there is vehicle, the vehicle synchronizedDateTime is not null
        selectQuery.append(" AND (V.").append("VEHICLE_INFO_ID")
                .append(" IS NULL OR ").append("(V.").append("VEHICLE_INFO_ID")
                .append(" IS NOT NULL").append(" AND V.").append("SYNCHRONIZED_DATETIME").append(" IS NOT NULL").append("))");

        List<String> selectArgs = new ArrayList<>();
        // The driver argument goes first because its placeholder comes before the optional date
        // placeholders; a null driverId makes toString() throw here.
        selectArgs.add(driverId.toString());

        // Each bound is added only when present, with its placeholder and its argument appended
        // together so the two stay in step. With a null log, both are skipped and all eligible
        // rows for the driver are returned.
        if(baseEldLog != null && baseEldLog.startDateTime != null) {
            selectQuery.append(" AND U." + UserAccessEntry.COLUMN_DATETIME + " >= ?");
            selectArgs.add(String.valueOf(baseEldLog.startDateTime));
        }
        if(baseEldLog != null && baseEldLog.endDateTime != null) {
            selectQuery.append(" AND U." + UserAccessEntry.COLUMN_DATETIME + " <= ?");
            selectArgs.add(String.valueOf(baseEldLog.endDateTime));
        }
        // No ORDER BY is applied, so the upload order follows SQLite's row order.
        Cursor cursor = database.rawQuery(selectQuery.toString(), selectArgs.toArray(new String[selectArgs.size()]));

        List<EldEvent> eldEventList = getEldEventsFromUserAccess(cursor);
        cursor.close();
        return eldEventList;
    }

    /**
     * Maps rows to EldEvent upload objects with the same walk as getUserAccessEvents. Unlike that
     * mapper, it copies event type, code, latitude and longitude as raw strings and reads no VIN
     * column. Because it is static, it needs no repository instance.
     */
    protected static List<EldEvent> getEldEventsFromUserAccess(Cursor cursor) {
        cursor.moveToFirst();
        List<EldEvent> eldEventList = new ArrayList<EldEvent>();
        // loop over the rows and build an eldEvent for each
        for (int idx = 0; idx < cursor.getCount(); idx++) {
            String eventId = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_ID));
            String eventSequenceId = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_SEQUENCE_ID));
            String vehicleId = cursor.getString(cursor.getColumnIndex((UserAccessEntry.COLUMN_VEHICLE_ID)));
            Long driverId = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_DRIVER_ID));
            String originatorUserName = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_ORIGINATOR_USER_NAME));
            String hardwareId = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_HARDWARE_ID));
            Long statusDate = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_DATETIME));

            Double totalEngineHours = cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_ENGINE_HOURS)) ? null : cursor.getDouble(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_ENGINE_HOURS));
            Integer totalVehicleMiles = cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null : cursor.getInt(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_MILES));
            Double totalVehicleKilometers = cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS)) ? null : cursor.getDouble(cursor.getColumnIndex(UserAccessEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS));

            String eventCode = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_CODE));
            String eventType = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_EVENT_TYPE));

            String closestCityName = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_CLOSEST_CITY_NAME));
            // As in the other mapper, the boxed primitive is never null, so a NULL distance is
            // sent as BigDecimal 0.0 rather than null.
            Double closestCityDistance = cursor.getDouble(cursor.getColumnIndex(UserAccessEntry.COLUMN_CLOSEST_CITY_DISTANCE));
            String closestCityBearing = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_CLOSEST_CITY_BEARING));

            String latitude = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_LATITUDE));
            String longitude = cursor.getString(cursor.getColumnIndex(UserAccessEntry.COLUMN_LONGITUDE));
            Long createdDateTime = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_CREATED_DATETIME));
            Long updatedDateTime = cursor.getLong(cursor.getColumnIndex(UserAccessEntry.COLUMN_UPDATED_DATETIME));
            EldEvent eldEvent = new EldEvent();
            eldEvent.eventId = eventId;
            eldEvent.eventSequenceId = eventSequenceId;
            eldEvent.vehicleId = vehicleId;
            eldEvent.driverId = driverId;
            eldEvent.originatorUsername = originatorUserName;
            eldEvent.hardwareId = hardwareId;
            eldEvent.eventType = eventType;
            eldEvent.eventCode = eventCode;
            eldEvent.dateTime = statusDate;
            eldEvent.totalVehicleMiles = totalVehicleMiles;
            eldEvent.totalVehicleKilometers = totalVehicleKilometers != null ? BigDecimal.valueOf(totalVehicleKilometers) : null;
            eldEvent.closestCityBearing = closestCityBearing;
            eldEvent.closestCityName = closestCityName;
            eldEvent.closestCityDistance = closestCityDistance != null ? BigDecimal.valueOf(closestCityDistance) : null;
            eldEvent.latitude = latitude;
            eldEvent.longitude = longitude;
            // Engine hours are assigned only when present, so a NULL column leaves the EldEvent
            // field at its default.
            if(totalEngineHours != null)
                eldEvent.totalEngineHours = BigDecimal.valueOf(totalEngineHours);
            // Created and updated times are likewise left unset when NULL, rather than taking the
            // 0 that getLong returned.
            if(!cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_CREATED_DATETIME))) {
                eldEvent.createdDateTime = createdDateTime;
            }
            if(!cursor.isNull(cursor.getColumnIndex(UserAccessEntry.COLUMN_UPDATED_DATETIME))) {
                eldEvent.updatedDateTime = updatedDateTime;
            }
            eldEventList.add(eldEvent);
            cursor.moveToNext();
        }
        return eldEventList;
    }

    public void insertEventsFromCloud(ArrayList<EldEvent> cloudEvents) {
        // Inserts all cloud events in one transaction. Each insertOrThrow is caught and logged on
        // its own, so a row that violates a table constraint is skipped, the other rows are kept,
        // and the transaction is still committed.
        SQLiteDatabase database = eldDbHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            for (EldEvent event : cloudEvents) {
                ContentValues values = new ContentValues();
                values.put(UserAccessEntry.COLUMN_EVENT_ID, event.eventId);
                values.put(UserAccessEntry.COLUMN_EVENT_SEQUENCE_ID, event.eventSequenceId);
                values.put(UserAccessEntry.COLUMN_DRIVER_ID, event.driverId);
                values.put(UserAccessEntry.COLUMN_ORIGINATOR_USER_NAME, event.originatorUsername);
                values.put(UserAccessEntry.COLUMN_HARDWARE_ID, event.hardwareId);
                values.put(UserAccessEntry.COLUMN_EVENT_TYPE, event.eventType);
                values.put(UserAccessEntry.COLUMN_EVENT_CODE, event.eventCode);
                values.put(UserAccessEntry.COLUMN_CLOSEST_CITY_NAME, event.closestCityName);
                // BigDecimal values are converted to double because ContentValues cannot hold
                // BigDecimal.
                values.put(UserAccessEntry.COLUMN_CLOSEST_CITY_DISTANCE, event.closestCityDistance != null ? event.closestCityDistance.doubleValue() : null);
                values.put(UserAccessEntry.COLUMN_CLOSEST_CITY_BEARING, event.closestCityBearing);
                values.put(UserAccessEntry.COLUMN_LATITUDE, event.latitude);
                values.put(UserAccessEntry.COLUMN_LONGITUDE, event.longitude);
                values.put(UserAccessEntry.COLUMN_DATETIME, event.dateTime);
                values.put(UserAccessEntry.COLUMN_CREATED_DATETIME, event.createdDateTime);
                values.put(UserAccessEntry.COLUMN_UPDATED_DATETIME, event.updatedDateTime);
                // Rows are stamped as synchronized, using the cloud value or else the current UTC
                // milliseconds, so getAllNewRecords never selects them for upload.
                values.put(UserAccessEntry.COLUMN_SYNCHRONIZED_DATETIME, event.synchronizedDateTime != null ? event.synchronizedDateTime : Clock.nowUtc().getMillis());
                // StringUtils.isEmpty is true for both null and an empty string, so such a vehicle
                // id is left out of the row rather than stored.
                if(!StringUtils.isEmpty(event.vehicleId))
                    values.put(UserAccessEntry.COLUMN_VEHICLE_ID, event.vehicleId);
                if(event.totalEngineHours != null) {
                    values.put(UserAccessEntry.COLUMN_TOTAL_ENGINE_HOURS, event.totalEngineHours.doubleValue());
                }
                if(event.totalVehicleMiles != null) {
                    values.put(UserAccessEntry.COLUMN_TOTAL_VEHICLE_MILES, event.totalVehicleMiles);
                }
                if(event.totalVehicleKilometers != null) {
                    values.put(UserAccessEntry.COLUMN_TOTAL_VEHICLE_KILOMETERS, event.totalVehicleKilometers.doubleValue());
                }

                try {
                    database.insertOrThrow(UserAccessEntry.TABLE_NAME, null, values);
                }catch(Exception e){
                    FirebaseLogger.logException(e);
                }
            }
            // Reached only if the loop finishes; an exception escaping the loop skips this line,
            // and endTransaction in the finally block then rolls back every insert.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public int purgeEvents(DateTime untilDate) {
        // Delegates to the inherited purgeEvents overload, keyed on this table's DATETIME column,
        // and returns that helper's result.
        return purgeEvents(UserAccessEntry.TABLE_NAME, UserAccessEntry.COLUMN_DATETIME,eldDbHelper,untilDate);
    }
}
