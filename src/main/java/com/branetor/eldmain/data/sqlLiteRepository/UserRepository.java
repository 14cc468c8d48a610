/*
 * Saves and loads driver users in the DRIVER SQLite table, using databases and the UTC conversion
 * supplied by EldDbHelper. saveEntity writes every User field into one row and replaces any row it
 * conflicts with. The full readers select whole DRIVER rows and map them through getUsers. The
 * day-based readers join DRIVER with duty status events and map only six columns through
 * getUserForExport. Each reader closes its cursor once the rows are mapped, so the returned User
 * objects do not depend on the cursor.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.mobile.timercalculations.DutyStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

// Stores and reads users in the DRIVER table
public class UserRepository {

    /**
     * Text stored in EXEMPT_STATUS for a true flag. On read, only an exact "YES" gives true; "NO",
     * null or any other text gives false.
     */
    public static final String YES = "YES";
    public static final String NO = "NO";

    /**
     * Supplies the readable and writable databases and converts device times to UTC for the
     * day-window queries.
     */
    private final EldDbHelper eldDbHelper;

    public UserRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Builds one DRIVER row from the user and inserts it. It returns the user's own driver id
     * rather than the row id that the insert reports, so callers get the same id whether or not a
     * row was written.
     */
    Long saveEntity(User user, Clock clock) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(UserEntry.COLUMN_DRIVER_ID, user.getDriverId());
        values.put(UserEntry.COLUMN_USER_NAME, user.getUserName());
        values.put(UserEntry.COLUMN_FIRST_NAME, user.getFirstName());
        values.put(UserEntry.COLUMN_LAST_NAME, user.getLastName());
        values.put(UserEntry.COLUMN_DRIVER_LICENSE_NUMBER, user.getDriverLicenseNumber());
        values.put(UserEntry.COLUMN_DRIVER_LICENSE_STATE, user.getDriverLicenseState());
        values.put(UserEntry.COLUMN_ELD_ACCOUNT_TYPE, user.getEldAccountType());
        // The boolean is stored as YES or NO text because getUsers maps it back by comparing the
        // text with YES.
        values.put(UserEntry.COLUMN_EXEMPT_STATUS, user.isExemptStatus() ? YES : NO);
        values.put(UserEntry.COLUMN_MULTI_DAY_STATUS, user.getMultiDayStatus());
        values.put(UserEntry.COLUMN_TWENTYFOUR_HOUR_PERIOD_START, user.getTwentyfourHourPeriodStart());
        values.put(UserEntry.COLUMN_CARRIER_NAME, user.getCarrierName());
        // The carrier DOT number goes into the column named CARRIER_DOT_NAME, and getUsers reads
        // it back with getInt, so the value must be numeric to round-trip.
        values.put(UserEntry.COLUMN_CARRIER_DOT_NAME, user.getCarrierDotNumber());

        values.put(UserEntry.COLUMN_CARRIER_EMAIL, user.getCarrierEmail());
        values.put(UserEntry.COLUMN_CARRIER_ADDRESS, user.getCarrierAddressLine1());
        values.put(UserEntry.COLUMN_CARRIER_ADDRESS2, user.getCarrierAddressLine2());
        values.put(UserEntry.COLUMN_CARRIER_CITY, user.getCarrierCity());
        values.put(UserEntry.COLUMN_CARRIER_STATE, user.getCarrierState());
        values.put(UserEntry.COLUMN_CARRIER_COUNTRY, user.getCarrierCountry());
        values.put(UserEntry.COLUMN_CARRIER_ZIP, user.getCarrierZipCode());

        values.put(UserEntry.COLUMN_LOCAL_ADDRESS, user.getLocalTerminalAddressLine1());
        values.put(UserEntry.COLUMN_LOCAL_ADDRESS2, user.getLocalTerminalAddressLine2());
        values.put(UserEntry.COLUMN_LOCAL_CITY, user.getLocalTerminalCity());
        values.put(UserEntry.COLUMN_LOCAL_STATE, user.getLocalTerminalState());
        values.put(UserEntry.COLUMN_LOCAL_COUNTRY, user.getLocalTerminalCountry());
        values.put(UserEntry.COLUMN_LOCAL_ZIP, user.getLocalTerminalZipCode());

        values.put(UserEntry.COLUMN_TIME_ZONE, user.getTimezone());

        // Both timestamps are UTC epoch millis taken from separate nowUtc calls, so they can
        // differ by a millisecond. A replaced row gets a fresh created time as well as a fresh
        // updated time.
        values.put(UserEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(UserEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());

        // With CONFLICT_REPLACE, a row that clashes on a unique or primary-key constraint is
        // deleted and this row is inserted in its place, rather than the insert failing.
        db.insertWithOnConflict(UserEntry.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return user.getDriverId();
    }

    public User getUserById(String driverId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // Binds the id as a query argument instead of concatenating it into the SQL. Every column
        // is selected because getUsers reads each DRIVER column by name.
        Cursor cursor = db.query(UserEntry.TABLE_NAME, null, "(" + UserEntry.COLUMN_DRIVER_ID + " = ? )", new String[]{driverId}, null, null, null);
        List<User> users = getUsers(cursor);
        cursor.close();
        // Returns the first matching row, or null when no row has this driver id.
        return users == null || users.isEmpty() ? null : users.get(0);
    }

    /**
     * Treats the DRIVER row with the largest _ID as the current user.
     */
    public User getCurrentUser() {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // On an empty table the subquery yields NULL, and "= NULL" matches nothing, so the cursor
        // has no rows.
        Cursor cursor = db.rawQuery("SELECT * FROM " + UserEntry.TABLE_NAME + " WHERE " + BaseColumns._ID
                + " = " + "( SELECT MAX ( " + BaseColumns._ID + " ) FROM " + UserEntry.TABLE_NAME + " ) ", null);
        List<User> currentUser = getUsers(cursor);
        cursor.close();
        // Returns null rather than an empty user when the table has no rows.
        return currentUser.isEmpty() ? null : currentUser.get(0);
    }

    public List<User> getUsersByIds(List<Long> userIds) {
        // Null or empty input returns an immutable empty list before any query. This guard is also
        // needed because an empty list would make nCopies receive -1 and throw.
        if (CollectionUtils.isEmpty(userIds)) {
            return Collections.emptyList();
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // Builds one placeholder per id. For example, with three ids, nCopies(2, "?,") joins to
        // "?,?," and the trailing "?" gives "DRIVER_ID in (?,?,?) ".
        String selection = UserEntry.COLUMN_DRIVER_ID + " in (" +
                StringUtils.join(Collections.nCopies(userIds.size() - 1, "?,"), "") + "?" +
                ") ";

        // The ids are bound as text in the same order as the placeholders. A null element would
        // throw on toString, and a repeated id still returns its row only once.
        String[] whereArgs = new String[userIds.size()];
        for (int i = 0; i < userIds.size(); i++) {
            whereArgs[i] = userIds.get(i).toString();
        }
        Cursor cursor = db.query(UserEntry.TABLE_NAME, null, selection, whereArgs, null, null, null);
        List<User> currentUsers = getUsers(cursor);
        cursor.close();
        return currentUsers;
    }

    /**
     * Maps every row of a full DRIVER cursor to a User. It relies on each looked-up column being
     * present in the cursor, which the SELECT * and all-column queries in this class provide. A
     * null cursor gives an empty list.
     */
    private List<User> getUsers(Cursor cursor) {
        List<User> users = new ArrayList<>();
        if (cursor != null) {
            // Positions on the first row. On an empty cursor getCount is zero, so the loop never
            // reads a row.
            cursor.moveToFirst();
            for (int index = 0; index < cursor.getCount(); index++) {
                // The column-to-field mapping must stay in step with saveEntity. A column written
                // there but not read here would come back empty on the User.
                User user = new User.Builder()
                        .driverId(cursor.getLong(cursor.getColumnIndex(UserEntry.COLUMN_DRIVER_ID)))
                        .userName(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_USER_NAME)))
                        .firstName(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_FIRST_NAME)))
                        .lastName(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LAST_NAME)))
                        .driverLicenseNumber(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_DRIVER_LICENSE_NUMBER)))
                        .driverLicenseState(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_DRIVER_LICENSE_STATE)))
                        .eldAccountType(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_ELD_ACCOUNT_TYPE)))
                        .isExemptStatus(YES.equals(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_EXEMPT_STATUS))))
                        .multiDayStatus(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_MULTI_DAY_STATUS)))
                        .twentyfourHourPeriodStart(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_TWENTYFOUR_HOUR_PERIOD_START)))
                        .carrierName(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_NAME)))
                        .carrierDotNumber(cursor.getInt(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_DOT_NAME)))

                        .timeZone(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_TIME_ZONE)))

                        .carrierEmail(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_EMAIL)))
                        .carrierAddressLine1(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_ADDRESS)))
                        .carrierAddressLine2(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_ADDRESS2)))
                        .carrierCity(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_CITY)))
                        .carrierState(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_STATE)))
                        .carrierCountry(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_COUNTRY)))
                        .carrierZipCode(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_CARRIER_ZIP)))

                        .localTerminalAddressLine1(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LOCAL_ADDRESS)))
                        .localTerminalAddressLine2(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LOCAL_ADDRESS2)))
                        .localTerminalCity(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LOCAL_CITY)))
                        .localTerminalState(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LOCAL_STATE)))
                        .localTerminalCountry(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LOCAL_COUNTRY)))
                        .localTerminalZipCode(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LOCAL_ZIP)))

                        .createdDatetime(cursor.getLong(cursor.getColumnIndex(UserEntry.COLUMN_CREATED_DATETIME)))
                        .updatedDatetime(cursor.getLong(cursor.getColumnIndex(UserEntry.COLUMN_UPDATED_DATETIME)))
                        .build();
                users.add(user);
                // Advancing must be the last step of each pass so that iteration i reads row i.
                // After the final row the cursor moves past the end, which the loop bound prevents
                // it from reading.
                cursor.moveToNext();
            }
        }
        return users;
    }

    /**
     * Reads every DRIVER row in table order.
     */
    public List<User> getAllUsersOnDevice() {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + UserEntry.TABLE_NAME, null);
        List<User> users = getUsers(cursor);
        cursor.close();
        // Returns null instead of an empty list when there are no rows, so callers must check for
        // null.
        return users.isEmpty() ? null : users;
    }

    /**
     * To get list of drivers who drove the given vehicle during the given day
     *
     * @param vin              vehicle identification number
     * @param powerUnitNumber  power unit number of the vehicle
     * @param deviceDateTime   start of the day
     * @param authorizedToEdit joins on the co-driver instead of the driver when true
     * @return matching users, most recently updated first
     */
    public List<User> getAllUsersByVinAndPowerUnitForDay(String vin, String powerUnitNumber, DateTime deviceDateTime, boolean authorizedToEdit) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // Picks which event column the driver table is joined on: the co-driver when
        // authorizedToEdit is true, otherwise the driver.
        String userJoinColumn = authorizedToEdit ? "CO_DRIVER_ID" : "DRIVER_ID";

        // Grouping by driver keeps one row per driver, carrying the latest UPDATED_DATETIME of
        // that driver's driving events, newest first.
        // String.valueOf turns a null vin or power unit number into the text "null", so such a
        // call matches only that literal value.
        Cursor cursor = db.rawQuery("SELECT DISTINCT "
                + "U." + UserEntry.COLUMN_DRIVER_ID + ", "
                + "U." + UserEntry.COLUMN_USER_NAME + ", "
                + "U." + UserEntry.COLUMN_FIRST_NAME + ", "
                + "U." + UserEntry.COLUMN_LAST_NAME + ", "
                + "U." + UserEntry.COLUMN_ELD_ACCOUNT_TYPE + ", "
                + "MAX(D." + "UPDATED_DATETIME" + ") AS " + UserEntry.COLUMN_UPDATED_DATETIME
                + " FROM " + "DUTY_STATUS_EVENT" + " D"
                + " JOIN " + "VEHICLE_INFO" + " V "
                + " ON " + "V." + "VEHICLE_INFO_ID" + " = D." + "VEHICLE_ID"
                + " JOIN " + UserEntry.TABLE_NAME + " U "
                + " ON " + "U." + UserEntry.COLUMN_DRIVER_ID + " = D." + userJoinColumn
                + " WHERE "
                + "("
                + " V." + "VIN" + " = ?"
                + " OR "
                + " V." + "VIN" + " = ?"
                + ")"
                + " AND V." + "POWER_UNIT_NUMBER" + " = ?"
                + " AND D." + "DATETIME" + " >= ?"
                + " AND D." + "DATETIME" + " < ?"
                + " AND D." + "RECORD_STATUS" + " = '" + RecordStatus.ACTIVE.getRecordStatus() + "'"
                + " AND D." + "EVENT_TYPE" + " = '" + DutyStatus.DRIVING.getEventType() + "'"
                + " AND D." + "EVENT_CODE" + " = '" + DutyStatus.DRIVING.getEventCode() + "'"
                + " GROUP BY " + "U." + UserEntry.COLUMN_DRIVER_ID
                + " ORDER BY " + UserEntry.COLUMN_UPDATED_DATETIME + " DESC", new String[] {
                String.valueOf(vin),
                String.valueOf("-" + vin), // also match the VIN with a leading '-'
                String.valueOf(powerUnitNumber),
                String.valueOf(eldDbHelper.convertToUTC(deviceDateTime).getMillis()),
                String.valueOf(eldDbHelper.convertToUTC(deviceDateTime).plusDays(1).getMillis())
        });

        // The query returns only six columns, so the rows go through the reduced mapper. getUsers
        // would look up columns that are not in this cursor.
        List<User> currentUsers = getUserForExport(cursor);
        cursor.close();
        return currentUsers;
    }

    /**
     * Finds the users whose user name appears as the originator of support-requested duty status
     * events on currentUser's log within the day that starts at deviceDateTime. The most recently
     * updated originator comes first. Unlike the vehicle query, it does not filter on record
     * status or event type. A null currentUser throws before the query runs.
     */
    public List<User> getAllSupportUsersForDay(DateTime deviceDateTime, User currentUser) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        // The join is on user name rather than driver id, because these events record the
        // originator by name. The IS NOT NULL test leaves out events with no originator. The
        // window is [start, start + 1 day) in UTC millis, so an event at exactly the next day's
        // start belongs to the next day. For example, a day starting at 0 ms spans event times 0
        // through 86399999.
        Cursor cursor = db.rawQuery("SELECT DISTINCT "
                + "U." + UserEntry.COLUMN_DRIVER_ID + ", "
                + "U." + UserEntry.COLUMN_USER_NAME + ", "
                + "U." + UserEntry.COLUMN_FIRST_NAME + ", "
                + "U." + UserEntry.COLUMN_LAST_NAME + ", "
                + "U." + UserEntry.COLUMN_ELD_ACCOUNT_TYPE + ", "
                + "MAX(D." + "UPDATED_DATETIME" + ") AS " + UserEntry.COLUMN_UPDATED_DATETIME
                + " FROM " + "DUTY_STATUS_EVENT" + " D"
                + " JOIN " + UserEntry.TABLE_NAME + " U "
                + " ON " + "U." + UserEntry.COLUMN_USER_NAME + " = D." + "ORIGINATOR_USER_NAME"
                + " WHERE "
                + " D." + "RECORD_ORIGIN" + " = '" + RecordOrigin.REQUESTED_BY_SUPPORT.getOriginCode() + "'"
                + " AND D." + "ORIGINATOR_USER_NAME" + " IS NOT NULL "
                + " AND D." + "DRIVER_ID" + " = ?"
                + " AND D." + "DATETIME" + " >= ?"
                + " AND D." + "DATETIME" + " < ?"
                + " GROUP BY " + "U." + UserEntry.COLUMN_DRIVER_ID
                + " ORDER BY " + UserEntry.COLUMN_UPDATED_DATETIME + " DESC", new String[] {
                String.valueOf(currentUser.getDriverId()),
                String.valueOf(eldDbHelper.convertToUTC(deviceDateTime).getMillis()),
                String.valueOf(eldDbHelper.convertToUTC(deviceDateTime).plusDays(1).getMillis())
        });

        // Uses the six-column mapper because the query selects only those columns.
        // UPDATED_DATETIME holds the latest event update per originator, not the user row's own
        // update time.
        List<User> currentUsers = getUserForExport(cursor);
        cursor.close();
        return currentUsers;
    }

    /**
     * Maps the six columns that the day-based join queries select: driver id, user name, first and
     * last name, account type, and the aggregated updated time. Every other User field is left
     * unset by the builder. Iteration follows the same first-row and advance-last pattern as
     * getUsers, and a null cursor gives an empty list.
     */
    private List<User> getUserForExport(Cursor cursor) {

        List<User> users = new ArrayList<>();
        if (cursor != null) {
            cursor.moveToFirst();
            for (int index = 0; index < cursor.getCount(); index++) {
                // Each column is looked up by name, so the queries feeding this method must keep
                // their selected columns named after the UserEntry constants. The MAX aggregate is
                // aliased to UPDATED_DATETIME for this reason.
                User user = new User.Builder()
                        .driverId(cursor.getLong(cursor.getColumnIndex(UserEntry.COLUMN_DRIVER_ID)))
                        .userName(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_USER_NAME)))
                        .firstName(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_FIRST_NAME)))
                        .lastName(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_LAST_NAME)))
                        .eldAccountType(cursor.getString(cursor.getColumnIndex(UserEntry.COLUMN_ELD_ACCOUNT_TYPE)))
                        .updatedDatetime(cursor.getLong(cursor.getColumnIndex(UserEntry.COLUMN_UPDATED_DATETIME)))
                        .build();
                users.add(user);
                cursor.moveToNext();
            }
        }
        return users;
    }

    /**
     * Holds the table and column names shared by the insert, the readers and the SQL built in this
     * class. Extending BaseColumns supplies the _ID column that getCurrentUser orders by. Renaming
     * a constant changes the SQL it appears in, so it must still match the table's real column
     * names.
     */
    public static class UserEntry implements BaseColumns {
        public static final String TABLE_NAME = "DRIVER";
        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_USER_NAME = "USER_NAME";
        public static final String COLUMN_FIRST_NAME = "FIRST_NAME";
        public static final String COLUMN_LAST_NAME = "LAST_NAME";
        public static final String COLUMN_DRIVER_LICENSE_NUMBER = "DRIVER_LICENSE_NUMBER";
        public static final String COLUMN_ELD_ACCOUNT_TYPE = "ELD_ACCOUNT_TYPE";
        public static final String COLUMN_EXEMPT_STATUS = "EXEMPT_STATUS";
        public static final String COLUMN_MULTI_DAY_STATUS = "MULTI_DAY_STATUS";
        public static final String COLUMN_CARRIER_NAME = "CARRIER_NAME";
        public static final String COLUMN_CARRIER_DOT_NAME = "CARRIER_DOT_NAME";
        public static final String COLUMN_TWENTYFOUR_HOUR_PERIOD_START = "TWENTYFOUR_HOUR_PERIOD_START";
        public static final String COLUMN_OPERATING_ZONE = "OPERATING_ZONE";
        public static final String COLUMN_DRIVER_LICENSE_STATE = "DRIVER_LICENSE_STATE";
        public static final String COLUMN_TIME_ZONE = "TIME_ZONE";
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME";
        public static final String COLUMN_CREATED_DATETIME = "CREATED_DATETIME";

        public static final String COLUMN_CARRIER_EMAIL = "CARRIER_EMAIL";
        public static final String COLUMN_CARRIER_ADDRESS = "CARRIER_ADDRESS";
        public static final String COLUMN_CARRIER_ADDRESS2 = "CARRIER_ADDRESS_2";
        public static final String COLUMN_CARRIER_CITY = "CARRIER_CITY";
        public static final String COLUMN_CARRIER_STATE = "CARRIER_STATE";
        public static final String COLUMN_CARRIER_ZIP = "CARRIER_ZIP";
        public static final String COLUMN_CARRIER_COUNTRY = "CARRIER_COUNTRY";

        public static final String COLUMN_LOCAL_ADDRESS = "LOCAL_ADDRESS";
        public static final String COLUMN_LOCAL_ADDRESS2 = "LOCAL_ADDRESS_2";
        public static final String COLUMN_LOCAL_CITY = "LOCAL_CITY";
        public static final String COLUMN_LOCAL_ZIP = "LOCAL_ZIP";
        public static final String COLUMN_LOCAL_COUNTRY = "LOCAL_COUNTRY";
        public static final String COLUMN_LOCAL_STATE = "LOCAL_STATE";
    }
}
