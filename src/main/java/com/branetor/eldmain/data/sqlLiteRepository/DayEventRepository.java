/*
 * Persists and reads per-driver log days in the SQLite table EVENT_DAYS, each row keyed by a UTC
 * midnight and a driver id. Each row holds the instants where that local day starts and ends,
 * certification and edit-request flags, a suggested edit id and a copy of the driver's and
 * carrier's details. saveEventDate inserts a day once and the update methods change individual
 * columns, while every read that returns BaseEldLog objects goes through getBaseEldRecords, which
 * attaches an EldSnapshot to each. getDaysBetweenDates assembles its SQL from a DayLogFilter
 * through small helpers whose strings are concatenated in a fixed order. getEstimatedDayEvent
 * computes a day that may not be stored, borrowing the snapshot of the nearest stored day, with
 * start and end derived from the UTC key plus the 24-hour period offset, corrected by the time
 * zone offset.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.models.OperatingZoneEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ViewAllLogsFilter;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.models.DayLogFilter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DayEventRepository {

    /**
     * YES and NO are the text values written for the exemption flag, both into the stored row by
     * saveEventDate and into the snapshot built by getEstimatedDayEventWithTimeAtMidnightUTC, so
     * readers of hosExempt compare against these strings.
     */
    public static final String YES = "YES";
    public static final String NO = "NO";
    /**
     * Each method asks the helper for a database on every call and closes every cursor it opens
     * before returning; no database or cursor is kept in a field.
     */
    private final EldDbHelper eldDbHelper;

    public DayEventRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Looks up the stored day whose UTC_DATE equals the instant's epoch millis for this driver, so
     * the caller must pass the exact UTC midnight key, not any time within the day. Null arguments
     * or no match give null; if several rows matched, only the first in query order is returned.
     */
    public BaseEldLog getActualDayEvent(DateTime utcDate, Long driverId){
        if(driverId == null || utcDate == null) {
            return null;
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(DayEntry.TABLE_NAME, null,
                DayEntry.COLUMN_UTC_DATE + " = ? AND " +
                DayEntry.COLUMN_DRIVER_ID + " = ? ",    // The columns for the WHERE clause
                new String[] {String.valueOf(utcDate.getMillis()), driverId.toString()},
                null, null, null);
        List<BaseEldLog> baseEldRecords = getBaseEldRecords(cursor);
        cursor.close();
        return baseEldRecords.isEmpty() ? null : baseEldRecords.get(0);
    }

    /**
     * Same lookup as getActualDayEvent but with the key given as raw epoch millis; both arguments
     * must be non-null because they are turned into strings with toString before the query.
     */
    public BaseEldLog getEventDateByDateAndDriverId(Long utcDate, Long driverId){
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(DayEntry.TABLE_NAME, null,
                DayEntry.COLUMN_UTC_DATE + " = ? AND " +
                        DayEntry.COLUMN_DRIVER_ID + " = ? ",    // The columns for the WHERE clause
                new String[] {utcDate.toString(), driverId.toString()},
                null, null, null);
        List<BaseEldLog> baseEldRecords = getBaseEldRecords(cursor);
        cursor.close();
        return baseEldRecords.isEmpty() ? null : baseEldRecords.get(0);
    }

    /**
     * Returns rows ordered by UTC_DATE. With a null filter every driver's rows come back newest
     * first with no limit; otherwise the WHERE text comes from getWhere, the sort direction from
     * the filter and the row cap from getLimit.
     */
    public List<BaseEldLog> getDaysBetweenDates(DayLogFilter filter){

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        StringBuilder stringBuilder = new StringBuilder()
                .append("SELECT").append(" * FROM ") .append(DayEntry.TABLE_NAME);
        if(filter != null){
            stringBuilder
                    .append(" WHERE ")
                    .append(getWhere(filter))
                    .append(" ORDER BY ")
                    .append(DayEntry.COLUMN_UTC_DATE)
                    .append(filter.isAscending() ? " ASC" : " DESC")
                    .append(getLimit(filter));
        } else {
            stringBuilder
                    .append(" ORDER BY ")
                    .append(DayEntry.COLUMN_UTC_DATE)
                    .append(" DESC");
        }
        // The helpers write every filter value into the SQL as a %d-formatted number, so the raw
        // query carries no bind arguments.
        Cursor cursor = db.rawQuery(stringBuilder.toString(), null);
        List<BaseEldLog> baseEldRecords = getBaseEldRecords(cursor);
        cursor.close();
        return baseEldRecords;
    }

    /**
     * Maps every row of the cursor into a BaseEldLog with its own EldSnapshot, reading columns by
     * name, so the cursor must include all DayEntry columns read here (callers pass a null
     * projection). An integer flag becomes true only when the stored value is exactly 1, and an
     * empty cursor gives an empty list. The cursor is left open for the caller to close.
     */
    @SuppressLint("Range")
    private List<BaseEldLog> getBaseEldRecords(Cursor cursor) {
        cursor.moveToFirst();
        List<BaseEldLog> baseEldLogs = new ArrayList<>();
        // The loop runs cursor.getCount() times, starting at the moveToFirst above and advancing
        // with moveToNext at the end of each pass.
        for(int i = 0; i < cursor.getCount(); i++){
            BaseEldLog baseEldLog = new BaseEldLog();
            int isCertified = cursor.getInt(cursor.getColumnIndex(DayEntry.COLUMN_IS_CERTIFIED));
            int isEditRequested = cursor.getInt(cursor.getColumnIndex(DayEntry.COLUMN_IS_EDIT_REQUESTED));
            int isValidatedDate = cursor.getInt(cursor.getColumnIndex(DayEntry.COLUMN_IS_VALIDATED_DATE));
            String status = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_STATUS));
            baseEldLog.driverId = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_DRIVER_ID));
            baseEldLog.date = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_UTC_DATE));
            baseEldLog.startDateTime = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_START_DATETIME));
            baseEldLog.endDateTime = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_END_DATETIME));
            baseEldLog.isCertified = isCertified == 1;
            baseEldLog.isEditRequested = isEditRequested == 1;
            // A NULL suggested edit id stays null rather than becoming 0, which lets callers tell
            // rows with a pending suggestion apart.
            baseEldLog.suggestedEditId = cursor.isNull(cursor.getColumnIndex(DayEntry.COLUMN_SUGGESTED_EDIT_ID)) ?
                    null : Long.valueOf(cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_SUGGESTED_EDIT_ID)));
            baseEldLog.isValidDate = isValidatedDate == 1;
            // The stored status text is converted back by BaseEldLog.statusFromString; a NULL
            // column leaves status null.
            baseEldLog.status = status != null ? BaseEldLog.statusFromString(status) : null;
            EldSnapshot snapshot = new EldSnapshot();
            snapshot.timeZoneName = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_TIME_ZONE));
            snapshot.twentyFourHourPeriodStart = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_TWENTYFOUR_HOUR_PERIOD_START));
            snapshot.hosExempt = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_EXEMPT_STATUS));
            snapshot.hosExemptComment = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_EXEMPT_STATUS_COMMENT));
            snapshot.driverLicense = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_DRIVER_LICENSE_NUMBER));
            snapshot.driverLicenseState = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_DRIVER_LICENSE_STATE));
            snapshot.dotNumber = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_CARRIER_DOT_NAME));
            snapshot.carrierName = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_CARRIER_NAME));
            snapshot.firstName = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_FIRST_NAME));
            snapshot.lastName = cursor.getString(cursor.getColumnIndex(DayEntry.COLUMN_LAST_NAME));
            snapshot.rulesetId = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_RULE_SET_ID));
            // Operating zone and Canada rule set are optional; when the column is NULL the
            // snapshot field keeps the value a new EldSnapshot starts with.
            if (!cursor.isNull(cursor.getColumnIndex(DayEntry.COLUMN_OPERATING_ZONE))) {
                snapshot.operatingZone = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_OPERATING_ZONE));
            }
            if (!cursor.isNull(cursor.getColumnIndex(DayEntry.COLUMN_CANADA_RULE_SET_ID))) {
                snapshot.canadaRulesetId = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_CANADA_RULE_SET_ID));
            }
            baseEldLog.snapshot = snapshot;
            baseEldLogs.add(baseEldLog);
            cursor.moveToNext();
        }
        return baseEldLogs;
    }


    /**
     * Creates the day row for this driver and UTC midnight key only when none exists yet, so
     * repeated calls for the same date insert once and never overwrite flags or snapshot data
     * already stored. A null date does nothing; with a non-null date the user must be non-null.
     */
    public void saveEventDate(DateTime date, User user, Long ruleSetId){

        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        if (date != null) {
            BaseEldLog dayEvent = getActualDayEvent(date, user.getDriverId());
            if(dayEvent==null){
                // The stored start is the local start of the driver's day expressed in UTC: the
                // key plus the 24-hour period offset, minus the zone's offset at that instant. For
                // example, a key of midnight UTC, a 0 h period offset and a zone at -5 h give
                // 00:00 + 0 - (-5 h) = 05:00 UTC.
                DateTime startDateTime = date;
                if(user.getTwentyfourHourPeriodStart()!=null) {
                    startDateTime = date.plus(Clock.get24HourOffSetInMillis(user.getTwentyfourHourPeriodStart()));
                }
                try {
                    // Joda's DateTimeZone.forID throws IllegalArgumentException for an id it does
                    // not know, which the catch below absorbs.
                    if(user.getTimezone() != null && DateTimeZone.forID(user.getTimezone()) != null) {
                        startDateTime = startDateTime.minus(DateTimeZone.forID(user.getTimezone()).getOffset(startDateTime));
                    }
                } catch (IllegalArgumentException ignored) {
                    // unknown time zone id: the start time is kept without the offset
                }
                values.put(DayEntry.COLUMN_UTC_DATE, date.getMillis());
                values.put(DayEntry.COLUMN_START_DATETIME, startDateTime.getMillis());
                values.put(DayEntry.COLUMN_DRIVER_ID, user.getDriverId());
                values.put(DayEntry.COLUMN_TIME_ZONE, user.getTimezone());
                values.put(DayEntry.COLUMN_TWENTYFOUR_HOUR_PERIOD_START, user.getTwentyfourHourPeriodStart());
                // The end is one millisecond before the next day's start, so consecutive days
                // never share an instant; for the 05:00 UTC start above, the end is 04:59:59.999
                // UTC the following day.
                values.put(DayEntry.COLUMN_END_DATETIME, startDateTime.plusDays(1).minusMillis(1).getMillis());
                // New days start uncertified, without an edit request and not validated; these
                // flags change afterwards only through the update methods.
                values.put(DayEntry.COLUMN_IS_CERTIFIED, false);
                values.put(DayEntry.COLUMN_IS_EDIT_REQUESTED, false);
                values.put(DayEntry.COLUMN_IS_VALIDATED_DATE, false);
                values.put(DayEntry.COLUMN_EXEMPT_STATUS, user.isExemptStatus() ? YES : NO);
                values.put(DayEntry.COLUMN_EXEMPT_STATUS_COMMENT, user.getExemptStatusComment());
                values.put(DayEntry.COLUMN_DRIVER_LICENSE_NUMBER, user.getDriverLicenseNumber());
                values.put(DayEntry.COLUMN_DRIVER_LICENSE_STATE, user.getDriverLicenseState());
                // The DOT number is stored as text; a null value stays NULL.
                values.put(DayEntry.COLUMN_CARRIER_DOT_NAME, user.getCarrierDotNumber() != null?
                        user.getCarrierDotNumber().toString() : null);
                values.put(DayEntry.COLUMN_CARRIER_NAME, user.getCarrierName());
                values.put(DayEntry.COLUMN_FIRST_NAME, user.getFirstName());
                values.put(DayEntry.COLUMN_LAST_NAME, user.getLastName());

                // The rule set in the user's active snapshot wins; the ruleSetId argument is used
                // only when that snapshot or its rule set is absent, and may itself be null.
                if(user.getActiveSnapshot() != null && user.getActiveSnapshot().rulesetId != null) {
                    values.put(DayEntry.COLUMN_RULE_SET_ID, user.getActiveSnapshot().rulesetId);
                } else {
                    values.put(DayEntry.COLUMN_RULE_SET_ID, ruleSetId);
                }

                // Canada rule set and operating zone are written only when present, leaving the
                // columns NULL otherwise, which getBaseEldRecords reads back as unset.
                if(user.getActiveSnapshot() != null) {
                    if(user.getActiveSnapshot().canadaRulesetId != null) {
                        values.put(DayEntry.COLUMN_CANADA_RULE_SET_ID, user.getActiveSnapshot().canadaRulesetId);
                    }
                    if (user.getActiveSnapshot().operatingZone != null) {
                        values.put(DayEntry.COLUMN_OPERATING_ZONE, user.getActiveSnapshot().operatingZone);
                    }
                }
                // Insert the new row
                db.insert(DayEntry.TABLE_NAME, null, values);
            }
        }
    }

    /**
     * Returns the UTC midnight key of the log day containing now. nowUtc is midnight of now's UTC
     * calendar date, built from the year, month and day read in UTC so the zone of the passed
     * instant does not move it.
     */
    private DateTime getTheBaseEldDate(DateTime now, String twentyFourHourPeriod){

        DateTimeZone timeZone = DateTimeZone.UTC;
        DateTime nowUtc = new DateTime( now.withZone(timeZone).getYear(),
                now.withZone(timeZone).getMonthOfYear(),
                now.withZone(timeZone).getDayOfMonth(),
                0, 0, timeZone);

        // Without a period start, the day never moves back, because nowUtc is never after now and
        // an instant exactly on UTC midnight begins that day. With a period start, any instant before midnight plus
        // that offset belongs to the previous day. For example, with a 6 h offset, 03:00 UTC
        // yields the previous day's midnight.
        if( (twentyFourHourPeriod == null && now.isBefore(nowUtc)) ||
                twentyFourHourPeriod != null && now.isBefore(nowUtc.plus(Clock.get24HourOffSetInMillis(twentyFourHourPeriod)))){
            // Stepping back one day assigns instants before the period start to the day that began
            // on the previous UTC date.
            nowUtc = nowUtc.minusDays(1);
        }

        return nowUtc;
    }

    /**
     * Sets the certified flag on the day keyed by driver and UTC midnight and returns how many
     * rows changed, so 0 means no such day is stored. The flag is written as "1" or "0", which
     * getBaseEldRecords and isDateCertified read back by comparing with 1.
     */
    public int updateCertificationStatus(Long driverId, DateTime utcDate, boolean isCertified) {

        // The key is sent as decimal epoch millis, the same form in which saveEventDate stores
        // UTC_DATE.
        String startLocation = String.valueOf(utcDate.getMillis());
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(DayEntry.COLUMN_IS_CERTIFIED, isCertified ? "1" : "0");

        // Which row to update, based on the date and the driver
        String selection = DayEntry.COLUMN_UTC_DATE + " = ? AND "+ DayEntry.COLUMN_DRIVER_ID +" = ?";
        String[] selectionArgs = { startLocation, String.valueOf(driverId) };

        return db.update(
                DayEntry.TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }


    /**
     * Clears the edit-requested flag for one driver's day without touching SUGGESTED_EDIT_ID; a
     * missing row goes unnoticed because the update count is discarded.
     */
    public void removeDateEditRequested(Long driverId, DateTime utcDate) {

        String startLocation = String.valueOf(utcDate.getMillis());
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(DayEntry.COLUMN_IS_EDIT_REQUESTED, 0);

        // Which row to update, based on the date and the driver
        String selection = DayEntry.COLUMN_UTC_DATE + " = ? AND "+ DayEntry.COLUMN_DRIVER_ID +" = ?";
        String[] selectionArgs = { startLocation, String.valueOf(driverId) };

        db.update(
                DayEntry.TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }


    /**
     * Reports whether the driver has any uncertified day whose key falls strictly before the UTC
     * midnight of the user's current start of day, so that day itself never counts. LIMIT 1 keeps
     * the check to a single row since only existence matters.
     */
    public boolean checkForUncertifiedDays(User user) {

        // calculate logs certify range for user
        Long initialDateUtc = Clock.getMidnightUtc(user.getCurrentStartOfDay()).getMillis();

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                DayEntry.TABLE_NAME,  // Table to query
                null,  // The array of columns to return (pass null to get all)
                DayEntry.COLUMN_IS_CERTIFIED + " = ? AND " +
                        DayEntry.COLUMN_DRIVER_ID + " = ? AND " +
                        DayEntry.COLUMN_UTC_DATE + " < ?",    // The columns for the WHERE clause
                new String[] {String.valueOf(0), user.getDriverId().toString(), String.valueOf(initialDateUtc)}, // The values for the WHERE clause
                null,                    // don't group the rows
                null,                    // don't filter by row groups
                null,               // The sort order
                "1");                 // LIMIT COUNT 1
        boolean notEmpty = cursor.getCount() > 0;
        cursor.close();
        return notEmpty;

    }

    /**
     * Reports whether any stored day of the driver, of any date, still carries an edit request;
     * driverId must be non-null.
     */
    public boolean checkForRequestedEdits(Long driverId) {

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        Cursor cursor = db.query(
                DayEntry.TABLE_NAME,  // Table to query
                null,  // The array of columns to return (pass null to get all)
                DayEntry.COLUMN_IS_EDIT_REQUESTED + " = ? AND " +
                        DayEntry.COLUMN_DRIVER_ID + " = ? ",    // The columns for the WHERE clause
                new String[] {String.valueOf(1), driverId.toString()}, // The values for the WHERE clause
                null,                    // don't group the rows
                null,                    // don't filter by row groups
                null,               // The sort order
                "1");                 // LIMIT COUNT 1
        boolean notEmpty = cursor.getCount() > 0;
        cursor.close();
        return notEmpty;

    }


    /**
     * Produces a day for now even when none is stored: getTheBaseEldDate picks the UTC midnight
     * key from the user's period start, and the rest is delegated.
     */
    public BaseEldLog getEstimatedDayEvent(DateTime now, User user, Long defaultRulesetId){
        DateTime baseEldDate = getTheBaseEldDate(now, user.getTwentyfourHourPeriodStart());
        return getEstimatedDayEventWithTimeAtMidnightUTC(user, defaultRulesetId, baseEldDate);
    }

    /**
     * Builds an unsaved BaseEldLog for the given key and never returns null. Its snapshot comes
     * from the nearest earlier stored day, else the nearest later one, else the user's active
     * snapshot, else one built from the user's profile with defaultRulesetId.
     */
    @NonNull
    public BaseEldLog getEstimatedDayEventWithTimeAtMidnightUTC(User user, Long defaultRulesetId, DateTime baseEldDate) {
        BaseEldLog baseEldLog = getPreviousBaseEldLogByDateAndUser(user, baseEldDate);

        if(baseEldLog == null){
            baseEldLog = getFutureBaseEldLogByDateAndUser(user, baseEldDate);
            if(baseEldLog == null){
                baseEldLog = new BaseEldLog();
                baseEldLog.driverId = user.getDriverId();
                EldSnapshot activeSnapshot = user.getActiveSnapshot();
                if(activeSnapshot != null) {
                    baseEldLog.snapshot = activeSnapshot;
                } else {
                    EldSnapshot snapshot = new EldSnapshot();
                    snapshot.timeZoneName = user.getTimezone();
                    snapshot.twentyFourHourPeriodStart = user.getTwentyfourHourPeriodStart();
                    snapshot.hosExempt = user.isExemptStatus() ? YES : NO;
                    snapshot.hosExemptComment = user.getExemptStatusComment();
                    snapshot.driverLicense = user.getDriverLicenseNumber();
                    snapshot.driverLicenseState = user.getDriverLicenseState();
                    snapshot.dotNumber = user.getCarrierDotNumber() != null?
                            user.getCarrierDotNumber().toString() : null;
                    snapshot.carrierName = user.getCarrierName();
                    snapshot.firstName = user.getFirstName();
                    snapshot.lastName = user.getLastName();
                    snapshot.rulesetId = defaultRulesetId;
                    baseEldLog.snapshot = snapshot;
                }
            }
        }

        // Whatever row supplied the snapshot, its flags, suggestion and status belong to another
        // day, so they are reset and the date replaced by this key.
        baseEldLog.isCertified = false;
        baseEldLog.isValidDate = false;
        baseEldLog.isEditRequested = false;
        baseEldLog.suggestedEditId = null;
        baseEldLog.status = null;
        baseEldLog.date = baseEldDate.getMillis();
        DateTime endDate = baseEldDate.plusDays(1).minusMillis(1);

        // Start and end are derived as in saveEventDate: shift by the snapshot's period offset,
        // then subtract the zone offset taken at each shifted instant. For a key of midnight UTC,
        // a 6 h offset and a zone at -5 h, start is 11:00 UTC and end is 10:59:59.999 UTC the next
        // day.
        if (baseEldLog.snapshot != null) {
            String twentyFourHourPeriodStart = baseEldLog.snapshot.twentyFourHourPeriodStart;

            if (twentyFourHourPeriodStart != null) {
                baseEldDate = baseEldDate.plus(Clock.get24HourOffSetInMillis(twentyFourHourPeriodStart));
                endDate = endDate.plus(Clock.get24HourOffSetInMillis(baseEldLog.snapshot.twentyFourHourPeriodStart));
            }

            // StringUtils.isNotEmpty skips a null or empty zone name; an id Joda does not know
            // makes DateTimeZone.forID throw IllegalArgumentException, which reaches the caller.
            if (StringUtils.isNotEmpty(baseEldLog.snapshot.timeZoneName) &&
                    DateTimeZone.forID(baseEldLog.snapshot.timeZoneName) != null) {
                baseEldDate = baseEldDate.minus(DateTimeZone.forID(baseEldLog.snapshot.timeZoneName)
                        .getOffset(baseEldDate));
                endDate = endDate.minus(DateTimeZone.forID(baseEldLog.snapshot.timeZoneName)
                        .getOffset(endDate));
            }
        }
        baseEldLog.startDateTime = baseEldDate.getMillis();
        baseEldLog.endDateTime = endDate.getMillis();
        return baseEldLog;
    }

    /**
     * Finds the driver's stored day with the greatest key strictly before date, or null when there
     * is none or when the user, its driver id or the date is null.
     */
    private BaseEldLog getPreviousBaseEldLogByDateAndUser(User currentUser, DateTime date){
        BaseEldLog lastEvent = null;
        if(
                currentUser != null && currentUser.getDriverId() != null &&
                        date!=null){
            SQLiteDatabase db = eldDbHelper.getReadableDatabase();
            Cursor cursor = db.query(DayEntry.TABLE_NAME, null,
                    DayEntry.COLUMN_DRIVER_ID + " = ? AND "
                            + DayEntry.COLUMN_UTC_DATE + " < ?",
                    new String[] {currentUser.getDriverId().toString(),
                            String.valueOf(date.getMillis())}, null, null,
                    DayEntry.COLUMN_UTC_DATE+" DESC", "1");

            List<BaseEldLog> baseEldRecords = getBaseEldRecords(cursor);
            if (!baseEldRecords.isEmpty()) {
                lastEvent = baseEldRecords.get(0);
            }
            cursor.close();
        }
        return lastEvent;
    }

    /**
     * Mirrors the previous lookup with the smallest key strictly after date; a row whose key
     * equals date is matched by neither lookup.
     */
    private BaseEldLog getFutureBaseEldLogByDateAndUser(User currentUser, DateTime date){
        BaseEldLog lastEvent = null;
        if(
                currentUser != null && currentUser.getDriverId() != null &&
                        date!=null){
            SQLiteDatabase db = eldDbHelper.getReadableDatabase();
            Cursor cursor = db.query(DayEntry.TABLE_NAME, null,
                    DayEntry.COLUMN_DRIVER_ID + " = ? AND "
                            + DayEntry.COLUMN_UTC_DATE + " > ?",
                    new String[] {currentUser.getDriverId().toString(),
                            String.valueOf(date.getMillis())}, null, null,
                    DayEntry.COLUMN_UTC_DATE+" ASC", "1");

            List<BaseEldLog> baseEldRecords = getBaseEldRecords(cursor);
            if (!baseEldRecords.isEmpty()) {
                lastEvent = baseEldRecords.get(0);
            }
            cursor.close();
        }
        return lastEvent;
    }

    /**
     * Concatenates the clauses in a fixed order because getSelectedDateWhere may open a
     * parenthesis that getPeriodWhere closes. For user 7, selected date S, start A, end B and
     * showCurrentDay false, the result is DRIVER_ID = 7 AND ( START_DATETIME = S OR ( UTC_DATE > A
     * AND UTC_DATE < B)).
     */
    private String getWhere(@NonNull DayLogFilter filter){
        return getDriverWhere(filter) + getSelectedDateWhere(filter) + getPeriodWhere(filter) + getFilterWhere(filter);
    }

    /**
     * A limit of zero or less adds no LIMIT clause.
     */
    private String getLimit(@NonNull DayLogFilter filter){
        return filter.getLimit()>0?" LIMIT "+filter.getLimit() : "";
    }

    /**
     * Returns an empty string when the filter has neither bound. With a selected date the range is
     * OR-ed with it, and the final ")" closes the one opened by getSelectedDateWhere; otherwise
     * the range is AND-ed after the driver clause, or starts the WHERE text when no user is set.
     */
    private String getPeriodWhere(@NonNull DayLogFilter filter){

        if(filter.getStartDate()== null && filter.getEndDate() == null){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        if(filter.getSelectedDate() != null){
            stringBuilder.append(" OR ");
        } else {
            if (filter.getCurrentUser() != null) {
                stringBuilder.append(" AND ");
            }
        }

        stringBuilder.append("(");

        // The " AND " joiner is added only when a start bound exists, since getEndDateWhere always
        // returns a clause.
        stringBuilder
                .append(getStartDateWhere(filter))
                .append(filter.getStartDate() == null?"":" AND ")
                .append(getEndDateWhere(filter))
                .append(")");

        if(filter.getSelectedDate() != null){
            stringBuilder.append(")");
        }

        return stringBuilder.toString();
    }

    /**
     * An empty list or one containing NONE adds nothing. With REQUESTED_EDITS_RECORDS,
     * edit-requested days are OR-ed with whichever certified states are chosen. Without it, only
     * days with no edit request are kept, narrowed by certification. Example: {CERTIFIED_RECORDS}
     * gives " AND (IS_EDIT_REQUESTED <> 1 AND IS_CERTIFIED = 1 )".
     */
    private String getFilterWhere(@NonNull DayLogFilter filter) {
        if (!CollectionUtils.isEmpty(filter.getAllLogsFilters()) && !filter.getAllLogsFilters().contains(ViewAllLogsFilter.NONE)) {
            StringBuilder stringBuilder = new StringBuilder().append(" AND (");
            if (filter.getAllLogsFilters().contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS)) {
                stringBuilder.append(DayEntry.COLUMN_IS_EDIT_REQUESTED).append(" = 1");
                if (filter.getAllLogsFilters().contains(ViewAllLogsFilter.CERTIFIED_RECORDS)) {
                    stringBuilder.append(" OR ").append(DayEntry.COLUMN_IS_CERTIFIED).append(" = 1 ");
                }
                if (filter.getAllLogsFilters().contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS)) {
                    stringBuilder.append(" OR ").append(DayEntry.COLUMN_IS_CERTIFIED).append(" <> 1 ");
                }
                stringBuilder.append(")");
            } else {
                stringBuilder.append(DayEntry.COLUMN_IS_EDIT_REQUESTED).append(" <> 1");
                // The test holds unless both certified states are chosen; when neither is chosen
                // the ternary falls to "<> 1", so only uncertified days without edit requests
                // remain.
                if (!filter.getAllLogsFilters().contains(ViewAllLogsFilter.CERTIFIED_RECORDS) ||
                        !filter.getAllLogsFilters().contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS)) {
                    stringBuilder.append(" AND ").append(DayEntry.COLUMN_IS_CERTIFIED)
                            .append(filter.getAllLogsFilters().contains(ViewAllLogsFilter.CERTIFIED_RECORDS)?" = 1 ":" <> 1 ")
                            .append(")");
                } else {
                    stringBuilder.append(")");
                }
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * The driver id is formatted with %d under Locale.US so its digits come out as plain ASCII; a
     * null user leaves rows unrestricted by driver.
     */
    private String getDriverWhere(DayLogFilter filter) {
        return filter.getCurrentUser() == null ? "":
                String.format(Locale.US, " %s = %d", DayEntry.COLUMN_DRIVER_ID, filter.getCurrentUser().getDriverId());
    }

    /**
     * Matches a day by its exact START_DATETIME rather than its UTC key. The "(" is opened only
     * when a period bound exists, because only then does getPeriodWhere emit the matching ")".
     */
    private String getSelectedDateWhere(DayLogFilter filter) {
        if(filter.getSelectedDate() == null) {
            return "";
        }
        String query = filter.getCurrentUser() == null ?"" : " AND ";


        query += filter.getStartDate() != null || filter.getEndDate() != null?"(":"";

        query = String.format( Locale.US, "%s %s = %d", query, DayEntry.COLUMN_START_DATETIME, filter.getSelectedDate().getMillis());

        return query;
    }

    /**
     * showCurrentDay makes the lower bound inclusive; otherwise the day keyed exactly at the start
     * date is excluded.
     */
    private String getStartDateWhere(DayLogFilter filter) {
        return filter.getStartDate()==null?"":
                String.format( Locale.US, filter.isShowCurrentDay() ? " %s >= %d" : " %s > %d",
                        DayEntry.COLUMN_UTC_DATE, filter.getStartDate().getMillis());
    }

    /**
     * With no end date, the upper bound is the value of Clock.getMidnightUtc() and is exclusive
     * whatever showCurrentDay says.
     */
    private String getEndDateWhere(DayLogFilter filter) {
        if(filter.getEndDate()==null){
            return String.format(Locale.US, " %s < %d", DayEntry.COLUMN_UTC_DATE, Clock.getMidnightUtc().getMillis());
        } else {
            return String.format( Locale.US, filter.isShowCurrentDay() ? " %s <= %d" : " %s < %d",
                    DayEntry.COLUMN_UTC_DATE, filter.getEndDate().getMillis());
        }
    }

    /**
     * Returns false both when the day is uncertified and when no row exists for the driver and
     * key, so this result cannot tell the two cases apart.
     */
    public boolean isDateCertified(DateTime date, Long driverId){
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(DayEntry.TABLE_NAME, new String[]{DayEntry.COLUMN_IS_CERTIFIED},
                DayEntry.COLUMN_DRIVER_ID + " = ? AND "
                        + DayEntry.COLUMN_UTC_DATE + " = ?",
                new String[] {driverId.toString(),
                        String.valueOf(date.getMillis())}, null, null,
                null, "1");
        boolean isCertified = false;
        if(cursor.getCount() > 0) {
            cursor.moveToFirst();
            isCertified = cursor.getInt(cursor.getColumnIndex(DayEntry.COLUMN_IS_CERTIFIED)) == 1;
        }
        cursor.close();
        return isCertified;
    }

    /**
     * Returns the driver's days carrying a positive suggested edit id. When a log is given, only
     * rows whose START_DATETIME lies within its start and end, both inclusive, are kept. Bind
     * arguments are collected in the same order as their placeholders are appended.
     */
    public List<BaseEldLog> getEldSuggestedEditsByDriverId(Long driverId, BaseEldLog baseEldLog){
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        List<String> args = new ArrayList<>();

        args.add(driverId.toString());

        String selection = DayEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND " + DayEntry.COLUMN_SUGGESTED_EDIT_ID + " IS NOT NULL"
                + " AND " + DayEntry.COLUMN_SUGGESTED_EDIT_ID + " > 0";

        if(baseEldLog != null && baseEldLog.startDateTime != null) {
            selection += " AND " + DayEntry.COLUMN_START_DATETIME + " >= ? ";
            args.add(String.valueOf(baseEldLog.startDateTime));
        }
        if(baseEldLog != null && baseEldLog.endDateTime != null) {
            selection += " AND " + DayEntry.COLUMN_START_DATETIME + " <= ? ";
            args.add(String.valueOf(baseEldLog.endDateTime));
        }

        Cursor cursor = db.query(DayEntry.TABLE_NAME, null,
                selection,
                args.toArray(new String[args.size()]), null, null,
                null);
        List<BaseEldLog> result = getBaseEldRecords(cursor);
        cursor.close();
        return result;
    }


    /**
     * Clears the edit flag and the suggestion id on every row pointing at this suggestion, for all
     * drivers, since the selection checks only the id.
     */
    public void removeResolvedSuggestedEdit(Long eldEventId) {

        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(DayEntry.COLUMN_IS_EDIT_REQUESTED, 0);
        values.putNull(DayEntry.COLUMN_SUGGESTED_EDIT_ID);

        String selection = DayEntry.COLUMN_SUGGESTED_EDIT_ID+ " = ?";
        String[] selectionArgs = { eldEventId.toString() };

        db.update(
                DayEntry.TABLE_NAME,
                values,
                selection,
                selectionArgs);

    }


    /**
     * check for any event record linked to this day that has errors.
     * @return true if at least one such record exists
     */
    public boolean doSyncValidationErrorsExists(DateTime utcDate, Long driverId, Long coDriverId) {
        // The query unions five joins of the day row for utcDate against event tables, matching
        // when an event flagged SYNC_FAILURE '1' belongs to that day. Bind values follow
        // placeholder order: the duty status, power and malfunction parts each take date, driver
        // and co-driver; the driver access and certification parts take date and driver, 13 values
        // in all.
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String[] args = new String[]{
                String.valueOf(utcDate.getMillis()),
                driverId.toString(),
                coDriverId.toString(),
                String.valueOf(utcDate.getMillis()),
                driverId.toString(),
                coDriverId.toString(),
                String.valueOf(utcDate.getMillis()),
                driverId.toString(),
                coDriverId.toString(),
                String.valueOf(utcDate.getMillis()),
                driverId.toString(),
                String.valueOf(utcDate.getMillis()),
                driverId.toString()
        };

        // In the first three parts an event counts if it is the driver's own and falls within the
        // driver's day, or if it belongs to the co-driver id and falls within any day row with
        // that key. Driver access events count only for the driver. Certification events are tied
        // by CERTIFICATION_DATETIME equal to the day key instead of the start–end window.
        StringBuilder stringBuilder = new StringBuilder()
                .append("SELECT").append(" D.* ")
                .append("FROM ").append(DayEntry.TABLE_NAME)
                .append(" D, ").append("DUTY_STATUS_EVENT").append(" E")
                .append(" WHERE D.").append(DayEntry.COLUMN_UTC_DATE).append(" = ?")
                .append(" AND E.").append("DATETIME")
                .append(" BETWEEN D.").append(DayEntry.COLUMN_START_DATETIME)
                .append(" AND D.").append(DayEntry.COLUMN_END_DATETIME)
                .append(" AND E.").append("SYNC_FAILURE").append(" = '").append(1).append("'")
                .append(" AND ((D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = E.").append("DRIVER_ID").append(" AND D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = ? )")
                .append(" OR E.").append("DRIVER_ID").append(" = ?)")
                .append(" UNION ")
                .append("SELECT").append(" D.* ")
                .append("FROM ").append(DayEntry.TABLE_NAME).append(" D, ").append("POWER_EVENT").append(" E")
                .append(" WHERE D.").append(DayEntry.COLUMN_UTC_DATE).append(" = ?")
                .append(" AND E.").append("DATETIME")
                .append(" BETWEEN D.").append(DayEntry.COLUMN_START_DATETIME)
                .append(" AND D.").append(DayEntry.COLUMN_END_DATETIME)
                .append(" AND E.").append("SYNC_FAILURE").append(" = '").append(1).append("'")
                .append(" AND ((D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = E.").append("DRIVER_ID").append(" AND D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = ? )")
                .append(" OR E.").append("DRIVER_ID").append(" = ?)")
                .append(" UNION ")
                .append("SELECT").append(" D.* ")
                .append("FROM ").append(DayEntry.TABLE_NAME).append(" D, ").append("MALFUNCTION_EVENT").append(" E")
                .append(" WHERE D.").append(DayEntry.COLUMN_UTC_DATE).append(" = ?")
                .append(" AND E.").append("DATETIME")
                .append(" BETWEEN D.").append(DayEntry.COLUMN_START_DATETIME)
                .append(" AND D.").append(DayEntry.COLUMN_END_DATETIME)
                .append(" AND E.").append("SYNC_FAILURE").append(" = '").append(1).append("'")
                .append(" AND ((D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = E.").append("DRIVER_ID").append(" AND D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = ? )")
                .append(" OR E.").append("DRIVER_ID").append(" = ?)")
                .append(" UNION ")
                .append("SELECT").append(" D.* ")
                .append("FROM ").append(DayEntry.TABLE_NAME).append(" D, ").append("DRIVER_ACCESS_EVENT").append(" E")
                .append(" WHERE D.").append(DayEntry.COLUMN_UTC_DATE).append(" = ?")
                .append(" AND E.").append("DATETIME")
                .append(" BETWEEN D.").append(DayEntry.COLUMN_START_DATETIME)
                .append(" AND D.").append(DayEntry.COLUMN_END_DATETIME)
                .append(" AND E.").append("SYNC_FAILURE").append(" = '").append(1).append("'")
                .append(" AND (D.").append(DayEntry.COLUMN_DRIVER_ID)
                .append(" = E.").append("DRIVER_ID")
                .append(" AND D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = ? )")
                .append(" UNION ")
                .append("SELECT").append(" D.* ")
                .append("FROM ").append(DayEntry.TABLE_NAME).append(" D, ").append("CERTIFY_RECORD_EVENT").append(" E")
                .append(" WHERE D.").append(DayEntry.COLUMN_UTC_DATE).append(" = ?")
                .append(" AND E.").append("CERTIFICATION_DATETIME").append(" = D.").append(DayEntry.COLUMN_UTC_DATE)
                .append(" AND E.").append("SYNC_FAILURE").append(" = '").append(1).append("'")
                .append(" AND (D.").append(DayEntry.COLUMN_DRIVER_ID)
                .append(" = E.").append("DRIVER_ID")
                .append(" AND D.").append(DayEntry.COLUMN_DRIVER_ID).append(" = ? )")
        ;

        Cursor cursor = db.rawQuery(stringBuilder.toString(), args);

        // UNION drops duplicate rows, but only whether any row came back is used.
        boolean hasErrors = cursor.getCount() > 0;
        cursor.close();
        return hasErrors;
    }

    /**
     * Deletes every driver's days keyed at or before utcDate and returns the number of rows
     * removed.
     */
    public int purgeDays(DateTime utcDate) {

        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        String selection = DayEntry.COLUMN_UTC_DATE + " <= ?";
        String[] selectionArgs = { String.valueOf(utcDate.getMillis()) };

        return db.delete(DayEntry.TABLE_NAME, selection, selectionArgs);
    }

    /**
     * Returns the driver's days whose suggested edit id is in the list; a null or empty list
     * returns an empty list without touching the database.
     */
    public List<BaseEldLog> getDayEventsBySuggestionIds(List<String> suggestionIds, long driverId) {
        if (CollectionUtils.isEmpty(suggestionIds)) {
            return Collections.emptyList();
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        // Builds one placeholder per id: for three ids nCopies gives "?," twice, joined to "?,?,"
        // and finished with "?" as "?,?,?". The empty guard above keeps nCopies from being called
        // with -1, which throws IllegalArgumentException.
        String placeHolders = StringUtils.join(Collections.nCopies(suggestionIds.size() - 1, "?,"), "").concat("?");
        String selection = DayEntry.COLUMN_SUGGESTED_EDIT_ID + " in (" + placeHolders + ") AND " + DayEntry.COLUMN_DRIVER_ID + " = ?";

        // The driver id is appended to the caller's own list so that it binds to the trailing
        // DRIVER_ID placeholder; the list must accept add, and after the call it holds this extra
        // element.
        suggestionIds.add(String.valueOf(driverId));

        Cursor cursor = db.query(
                DayEntry.TABLE_NAME,
                null,
                selection,
                suggestionIds.toArray(new String[0]),
                null,
                null,
                null);
        List<BaseEldLog> records = getBaseEldRecords(cursor);
        cursor.close();
        return records;
    }

    /**
     * Stores the event's status code as the operating zone of the driver's day whose key equals
     * baseEldLog.getDateTime() in millis; nothing changes if no such row exists.
     */
    public void updateOperatingZoneForDayEvent(User user, BaseEldLog baseEldLog, OperatingZoneEvent event) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DayEntry.COLUMN_OPERATING_ZONE, event.getStatus().getEventCode());
        db.update(DayEntry.TABLE_NAME, values, DayEntry.COLUMN_UTC_DATE + " = ? AND " + DayEntry.COLUMN_DRIVER_ID + " = ?",
                new String[] {String.valueOf(baseEldLog.getDateTime().getMillis()), String.valueOf(user.getDriverId())});
    }

    /**
     * Uses the same keying as the operating zone update; a null canadaRulesetId writes NULL, which
     * getBaseEldRecords reads back as unset.
     */
    public void updateCycleForDayEvent(User user, BaseEldLog baseEldLog, Long canadaRulesetId) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DayEntry.COLUMN_CANADA_RULE_SET_ID, canadaRulesetId);
        db.update(DayEntry.TABLE_NAME, values, DayEntry.COLUMN_UTC_DATE + " = ? AND " + DayEntry.COLUMN_DRIVER_ID + " = ?",
                new String[] {String.valueOf(baseEldLog.getDateTime().getMillis()), String.valueOf(user.getDriverId())});
    }

    /**
     * Finds the driver's day whose start–end window contains now, both ends inclusive; if windows
     * overlap, the one with the earliest start is returned. Null arguments give null.
     */
    public BaseEldLog getDayEventContainingThisTime(DateTime now, Long driverId) {
        if(now == null || driverId == null) {
            return null;
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.query(DayEntry.TABLE_NAME, null,
                DayEntry.COLUMN_START_DATETIME + " <= ? AND " + DayEntry.COLUMN_END_DATETIME + " >= ? AND " +
                        DayEntry.COLUMN_DRIVER_ID + " = ? ",    // The columns for the WHERE clause
                new String[] {String.valueOf(now.getMillis()), String.valueOf(now.getMillis()), driverId.toString()},
                null, null, DayEntry.COLUMN_START_DATETIME + " ASC", "1");
        List<BaseEldLog> baseEldRecords = getBaseEldRecords(cursor);
        cursor.close();
        return baseEldRecords.isEmpty() ? null : baseEldRecords.get(0);
    }

    /**
     * Returns the UTC dates listed in DAY_EVENTS_FOR_LAST_N_DAYS for which the driver has no
     * EVENT_DAYS row, newest first. The LEFT JOIN keeps every listed date, and the IS NULL test
     * keeps only those with no joined day; the driver test sits in the ON clause so unmatched
     * dates survive the join.
     */
    public List<DateTime> getAllEmptyLogEventsForNDays(Long driverId, DateTime fromUtcDate){
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        List<String> args = new ArrayList<>();

        args.add(driverId.toString());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT ").append(DayEntry.COLUMN_LOG_UTC_DATE + ", D.LOG_DATE,")
                .append("").append("CASE WHEN ED." + DayEntry.COLUMN_START_DATETIME + " IS NOT NULL")
                .append(" THEN '1' ELSE '0' END AS 'EXISTS'")
                .append(" FROM ").append(DayEntry.DAY_EVENTS_FOR_LAST_N_DAYS).append(" D")
                .append(" LEFT JOIN EVENT_DAYS ED ON ED.UTC_DATE = D.LOG_UTC_DATE AND DRIVER_ID = ?")
                .append(" WHERE ED." + DayEntry.COLUMN_START_DATETIME + " IS NULL");

        // When given, the lower bound is inclusive; the CAST makes SQLite compare the string bind
        // value as an integer against the millis column. Bind order is driver id, then this bound.
        if(fromUtcDate != null) {
            args.add(String.valueOf(fromUtcDate.getMillis()));
            stringBuilder.append(" AND D." + DayEntry.COLUMN_LOG_UTC_DATE + " >= CAST(? AS INTEGER)");
        }

        stringBuilder.append(" ORDER BY " + DayEntry.COLUMN_LOG_UTC_DATE + " DESC");

        Cursor cursor = db.rawQuery(stringBuilder.toString(), args.toArray(new String[args.size()]));

        List<DateTime> result = getDates(cursor);
        cursor.close();
        return result;
    }

    /**
     * Turns each LOG_UTC_DATE epoch-millis value into a DateTime in UTC, keeping the query's
     * order; the cursor stays open for the caller.
     */
    private List<DateTime> getDates(Cursor cursor) {
        cursor.moveToFirst();
        List<DateTime> dates = new ArrayList<>();
        for(int i = 0; i < cursor.getCount(); i++){
            Long logUtcDate = cursor.getLong(cursor.getColumnIndex(DayEntry.COLUMN_LOG_UTC_DATE));
            dates.add(new DateTime(logUtcDate, DateTimeZone.UTC));
            cursor.moveToNext();
        }
        return dates;
    }

    /**
     * Copies the snapshot's rule sets and operating zone onto the driver's day at this key only
     * while it is not yet validated; validated days are left unchanged. Null snapshot fields write
     * NULL.
     */
    public void updateEstimatedCurrentDayEvent(Long userId, EldSnapshot snapshot, DateTime midnightUtc) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DayEntry.COLUMN_CANADA_RULE_SET_ID, snapshot.canadaRulesetId);
        values.put(DayEntry.COLUMN_OPERATING_ZONE, snapshot.operatingZone);
        values.put(DayEntry.COLUMN_RULE_SET_ID, snapshot.rulesetId);
        db.update(DayEntry.TABLE_NAME,
                values,
                DayEntry.COLUMN_DRIVER_ID + " = ? AND " + DayEntry.COLUMN_IS_VALIDATED_DATE + " = 0 AND " +
                        DayEntry.COLUMN_UTC_DATE + " = ?",
                new String[] {String.valueOf(userId), String.valueOf(midnightUtc.getMillis())});
    }


    /**
     * Table and column names used in every query here; LOG_UTC_DATE and DAY_EVENTS_FOR_LAST_N_DAYS
     * name the date list read by getAllEmptyLogEventsForNDays rather than columns of EVENT_DAYS.
     */
    public static class DayEntry implements BaseColumns {

        public static final String TABLE_NAME = "EVENT_DAYS";
        public static final String COLUMN_LOG_UTC_DATE = "LOG_UTC_DATE";
        public static final String DAY_EVENTS_FOR_LAST_N_DAYS = "DAY_EVENTS_FOR_LAST_N_DAYS";

        public static final String COLUMN_UTC_DATE = "UTC_DATE";
        public static final String COLUMN_START_DATETIME = "START_DATETIME";
        public static final String COLUMN_END_DATETIME = "END_DATETIME";
        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_COUNT = "COUNT";
        public static final String COLUMN_IS_CERTIFIED = "IS_CERTIFIED";
        public static final String COLUMN_IS_EDIT_REQUESTED = "IS_EDIT_REQUESTED";
        public static final String COLUMN_SUGGESTED_EDIT_ID = "SUGGESTED_EDIT_ID";
        public static final String COLUMN_TIMEZONE_OFFSET = "TIMEZONE_OFFSET";
        public static final String COLUMN_IS_VALIDATED_DATE = "IS_VALIDATED_DATE";
        public static final String COLUMN_TIME_ZONE = "TIME_ZONE";
        public static final String COLUMN_TWENTYFOUR_HOUR_PERIOD_START = "TWENTYFOUR_HOUR_PERIOD_START";
        public static final String COLUMN_STATUS = "STATUS";
        public static final String COLUMN_EXEMPT_STATUS = "EXEMPT_STATUS";
        public static final String COLUMN_EXEMPT_STATUS_COMMENT = "EXEMPT_STATUS_COMMENT";
        public static final String COLUMN_DRIVER_LICENSE_NUMBER = "DRIVER_LICENSE_NUMBER";
        public static final String COLUMN_DRIVER_LICENSE_STATE = "DRIVER_LICENSE_STATE";
        public static final String COLUMN_CARRIER_DOT_NAME = "CARRIER_DOT_NAME";
        public static final String COLUMN_CARRIER_NAME = "CARRIER_NAME";
        public static final String COLUMN_FIRST_NAME = "FIRST_NAME";
        public static final String COLUMN_LAST_NAME = "LAST_NAME";
        public static final String COLUMN_RULE_SET_ID = "RULE_SET_ID";
        public static final String COLUMN_CANADA_RULE_SET_ID = "CANADA_RULE_SET_ID";
        public static final String COLUMN_OPERATING_ZONE = "OPERATING_ZONE";
    }
}
