/*
 * Collects, as string constants, the SQLite statements that build and reshape a local store of
 * driver-log events, plus JSON rule-set texts. CREATE TABLE strings define the event, driver,
 * vehicle, hardware, day and rule-set tables. ALTER TABLE ... ADD COLUMN strings add one column at
 * a time to a table that lacks it, and DROP strings remove tables and views with IF EXISTS. View
 * texts that embed status, origin, action and duty-status codes from enums are assigned once in
 * the static block when the class initializes, so those enum classes load then. Some views read
 * other views: DUTY_STATUS_EVENT_IS_AUTO_VIEW feeds EDIT_DUTY_STATUS_EVENT_VIEW, which feeds
 * VIEW_EDIT_VEHICLE_EVENTS, so a view can only be queried once every view it reads exists.
 */
package com.branetor.eldmain.data;

import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventEdit;
import com.branetor.mobile.timercalculations.DutyStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static members and no instance state; the view strings declared without a value are
 * blank finals, and the static block below must assign each of them exactly once or the class does
 * not compile.
 */
class DbBuildStrings {

    /**
     * Spaced on both sides so that "ALTER TABLE DRIVER" + ADD_COLUMN + "USER_NAME" joins into
     * "ALTER TABLE DRIVER ADD COLUMN USER_NAME" with no missing or doubled space.
     */
    private static final String ADD_COLUMN = " ADD COLUMN ";
    /**
     * Merges HARDWARE_ID, EVENT_TYPE and time from the six event tables, skipping rows whose
     * HARDWARE_ID is NULL. CERTIFY_RECORD_EVENT has no DATETIME column, so its
     * CERTIFICATION_DATETIME is renamed to line up with the other branches, because UNION matches
     * columns by position. UNION also drops exact duplicate rows, so two events with the same
     * hardware id, type and time, even from different tables, come out as one row.
     */
    static final String SQL_CREATE_HARDWARE_EVENTS_VIEW = "CREATE VIEW IF NOT EXISTS VIEW_HARDWARE_EVENTS AS " +
            "SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DUTY_STATUS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION " +
            "SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DRIVER_ACCESS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION " +
            "SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM POWER_EVENT WHERE HARDWARE_ID IS NOT NULL UNION " +
            "SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM MALFUNCTION_EVENT WHERE HARDWARE_ID IS NOT NULL UNION " +
            "SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,CERTIFICATION_DATETIME AS DATETIME FROM CERTIFY_RECORD_EVENT WHERE HARDWARE_ID IS NOT NULL UNION " +
            "SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM OTHER_EVENT WHERE HARDWARE_ID IS NOT NULL";

    /**
     * AUTOINCREMENT gives each row an _id that SQLite does not hand out again, even after the
     * highest row is deleted; HARDWARE_ID and LOG_RECORD_EVENT_TYPE have no key or uniqueness
     * rule, so many rows may share them.
     */
    static final String SQL_CREATE_ENGINE_SYNC_COMPLIANCE_TRACKER_TABLE =
            "CREATE TABLE ENGINE_SYNC_COMPLIANCE_TRACKER_EVENTS("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "HARDWARE_ID TEXT,"
                    + "LOG_RECORD_EVENT_TYPE INTEGER,"
                    + "START_EVENT_TIME INTEGER," + "END_EVENT_TIME INTEGER"
                    + ")";

    /**
     * Keyed by the EVENT_ID text, so inserting a second row with an existing EVENT_ID is a
     * constraint conflict. ORIGIN_UNIDENTIFIED and SYNC_FAILURE read 0 when an insert leaves them
     * out. The column list already holds every column that the MALFUNCTION_EVENT ALTER strings
     * below add.
     */
    static final String SQL_CREATE_MALFUNCTION_EVENT_TABLE = "CREATE TABLE MALFUNCTION_EVENT(" +
            "EVENT_ID TEXT PRIMARY KEY, " +
            "EVENT_SEQUENCE_ID TEXT," +
            "VEHICLE_ID TEXT," +
            "DRIVER_ID INTEGER," +
            "HARDWARE_ID TEXT," +
            "EVENT_TYPE TEXT," +
            "EVENT_CODE TEXT," +
            "MALFUNCTION_CODE TEXT," +
            "DATETIME INTEGER," +
            "TOTAL_ENGINE_HOURS NUMERIC," +
            "TOTAL_VEHICLE_MILES INTEGER," +
            "TOTAL_VEHICLE_KILOMETERS NUMERIC," +
            "DURATION TEXT," +
            "CLOSEST_CITY_NAME TEXT," +
            "CLOSEST_CITY_DISTANCE NUMERIC," +
            "CLOSEST_CITY_BEARING TEXT," +
            "LATITUDE TEXT," +
            "LONGITUDE TEXT," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * Besides the event data, this table carries the edit bookkeeping that the views below read:
     * RECORD_STATUS, RECORD_ORIGIN, ACTION, SUGGESTED_EDIT_ID, and ORIGIN_EVENT_ID, which the edit
     * views match against another row's EVENT_ID to find change requests pointing at it. Distances
     * are kept twice, as INTEGER mile columns and NUMERIC kilometre columns.
     */
    static final String SQL_CREATE_DUTY_STATUS_EVENT_TABLE = "CREATE TABLE DUTY_STATUS_EVENT(" +
            "EVENT_ID TEXT PRIMARY KEY, " +
            "EVENT_SEQUENCE_ID TEXT," +
            "VEHICLE_ID TEXT," +
            "DRIVER_ID INTEGER," +
            "CO_DRIVER_ID TEXT," +
            "HARDWARE_ID TEXT," +
            "DATETIME INTEGER," +
            "START_OF_DAY INTEGER," +
            "DRIVER_LOCATION_DESC TEXT," +
            "EVENT_CODE TEXT," +
            "EVENT_TYPE TEXT," +
            "DATA_CHECKSUM TEXT," +
            "RECORD_ORIGIN TEXT," +
            "RECORD_STATUS TEXT," +
            "CLOSEST_CITY_NAME TEXT," +
            "CLOSEST_CITY_DISTANCE NUMERIC," +
            "CLOSEST_CITY_BEARING TEXT," +
            "LATITUDE TEXT," +
            "LONGITUDE TEXT," +
            "DATA_DIAGNOSTIC_INDICATOR TEXT," +
            "MALFUNCTION_INDICATOR_STATUS TEXT," +
            "COMMENT_ANNOTATION TEXT," +
            "ELAPSED_ENGINE_HOURS NUMERIC," +
            "ACCUMULATED_VEHICLE_MILES INTEGER," +
            "TOTAL_ENGINE_HOURS NUMERIC," +
            "TOTAL_VEHICLE_MILES INTEGER," +
            "DISTANCE_SINCE_LAST_LAT_LONG INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "ORIGIN_EVENT_ID TEXT," +
            "ORIGINATOR_USER_NAME TEXT," +
            "ACTION TEXT," +
            "LOG_ID INTEGER," +
            "SUGGESTED_EDIT_ID INTEGER," +
            "ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0," +
            "SYNC_FAILURE INTEGER DEFAULT 0," +
            "TOTAL_VEHICLE_KILOMETERS NUMERIC," +
            "ACCUMULATED_VEHICLE_KILOMETERS NUMERIC," +
            "DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC," +
            "DATA_CHECKSUM_CANADA TEXT)";

    /**
     * Has RECORD_STATUS but no TOTAL_VEHICLE_MILES or TOTAL_ENGINE_HOURS, which is why the vehicle
     * views select NULL for those two columns from this table.
     */
    static final String SQL_CREATE_OTHER_EVENT_TABLE = "CREATE TABLE OTHER_EVENT(" +
            "EVENT_ID TEXT PRIMARY KEY, " +
            "EVENT_SEQUENCE_ID TEXT," +
            "VEHICLE_ID TEXT," +
            "DRIVER_ID INTEGER," +
            "HARDWARE_ID TEXT," +
            "DATETIME INTEGER," +
            "DRIVER_LOCATION_DESC TEXT," +
            "EVENT_CODE TEXT," +
            "EVENT_TYPE TEXT," +
            "CLOSEST_CITY_NAME TEXT," +
            "CLOSEST_CITY_DISTANCE NUMERIC," +
            "CLOSEST_CITY_BEARING TEXT," +
            "DISTANCE_SINCE_LAST_LAT_LONG INTEGER," +
            "DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC," +
            "LATITUDE TEXT," +
            "LONGITUDE TEXT," +
            "COMMENT_ANNOTATION TEXT," +
            "RECORD_ORIGIN TEXT," +
            "RECORD_STATUS TEXT," +
            "DEFERRED_TIME INTEGER," +
            "SHIFT_START_TIME INTEGER," +
            "SHIFT_END_TIME INTEGER," +
            "TOTAL_OFF_DUTY_HOURS INTEGER," +
            "TOTAL_ON_DUTY_NOT_DRIVING_HOURS INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "ORIGINATOR_USER_NAME TEXT," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * Has no RECORD_STATUS column, so the vehicle views put the ACTIVE status constant in that
     * position for rows from this table.
     */
    static final String SQL_CREATE_USER_ACCESS_TABLE = "CREATE TABLE DRIVER_ACCESS_EVENT(" +
            "EVENT_ID TEXT PRIMARY KEY, " +
            "EVENT_SEQUENCE_ID TEXT," +
            "VEHICLE_ID TEXT," +
            "DRIVER_ID INTEGER," +
            "ORIGINATOR_USER_NAME TEXT," +
            "HARDWARE_ID TEXT," +
            "EVENT_CODE TEXT," +
            "EVENT_TYPE TEXT," +
            "DATETIME INTEGER," +
            "TOTAL_ENGINE_HOURS NUMERIC," +
            "TOTAL_VEHICLE_MILES INTEGER," +
            "TOTAL_VEHICLE_KILOMETERS NUMERIC," +
            "CLOSEST_CITY_NAME TEXT," +
            "CLOSEST_CITY_DISTANCE NUMERIC," +
            "CLOSEST_CITY_BEARING TEXT," +
            "LATITUDE TEXT," +
            "LONGITUDE TEXT," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * The only event table with CERTIFICATION_DATETIME in place of DATETIME, so every union view
     * renames it. BITMAP is not a SQLite type name; by SQLite's naming rules it gets numeric
     * affinity, and blob values are still stored as blobs.
     */
    static final String SQL_CREATE_CERTIFY_RECORD_EVENT_TABLE = "CREATE TABLE CERTIFY_RECORD_EVENT(" +
            "EVENT_ID TEXT PRIMARY KEY, " +
            "EVENT_SEQUENCE_ID TEXT," +
            "VEHICLE_ID TEXT," +
            "DRIVER_ID INTEGER," +
            "HARDWARE_ID TEXT," +
            "EVENT_CODE TEXT," +
            "EVENT_TYPE TEXT," +
            "RECORD_STATUS TEXT," +
            "CLOSEST_CITY_NAME TEXT," +
            "CLOSEST_CITY_DISTANCE NUMERIC," +
            "CLOSEST_CITY_BEARING TEXT," +
            "LATITUDE TEXT," +
            "LONGITUDE TEXT," +
            "TOTAL_ENGINE_HOURS NUMERIC," +
            "TOTAL_VEHICLE_MILES INTEGER," +
            "TOTAL_VEHICLE_KILOMETERS NUMERIC," +
            "TIMEZONE_OFFSET TEXT," +
            "SIGNATURE BITMAP," +
            "CERTIFICATION_DATETIME INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * LATITUDE and LONGITUDE are NUMERIC here but TEXT in the other event tables, so under SQLite
     * affinity a number-like text value is stored as a number in this table and as text in the
     * others. Like MALFUNCTION_EVENT and DRIVER_ACCESS_EVENT, it has no RECORD_STATUS column.
     */
    static final String SQL_CREATE_POWER_EVENT_TABLE = "CREATE TABLE POWER_EVENT(" +
            "EVENT_ID TEXT PRIMARY KEY, " +
            "EVENT_SEQUENCE_ID TEXT," +
            "VEHICLE_ID TEXT," +
            "DRIVER_ID INTEGER," +
            "HARDWARE_ID TEXT," +
            "EVENT_TYPE TEXT," +
            "EVENT_CODE TEXT," +
            "DATETIME INTEGER," +
            "TOTAL_ENGINE_HOURS NUMERIC," +
            "TOTAL_VEHICLE_MILES INTEGER," +
            "TOTAL_VEHICLE_KILOMETERS NUMERIC," +
            "LATITUDE NUMERIC," +
            "LONGITUDE NUMERIC," +
            "DISTANCE_SINCE_LAST_LAT_LONG INTEGER," +
            "DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC," +
            "CLOSEST_CITY_NAME TEXT," +
            "CLOSEST_CITY_DISTANCE NUMERIC," +
            "CLOSEST_CITY_BEARING TEXT," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * Has no primary key and no unique rule. Each row pairs an EVENT_ID with a DRIVER_ID, plus
     * created, updated and sync times.
     */
    static final String SQL_CREATE_REJECTED_UNIDENTIFIED_EVENT_TABLE = "CREATE TABLE REJECTED_UNIDENTIFIED_EVENT("
            + "EVENT_ID TEXT," +
            "DRIVER_ID INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * VEHICLE_INFO_ID is the value that the event tables' VEHICLE_ID is joined to in
     * VIEW_ALL_HARDWARE_EVENTS, and VIEW_VEHICLE_EVENTS renames VEHICLE_ID to this name. DRIVER_ID
     * and CO_DRIVER_ID are TEXT here although DRIVER.DRIVER_ID is INTEGER.
     */
    static final String SQL_CREATE_VEHICLE_INFO_TABLE = "CREATE TABLE VEHICLE_INFO(" +
            "VEHICLE_INFO_ID TEXT PRIMARY KEY, " +
            "POWER_UNIT_NUMBER TEXT," +
            "VIN TEXT," +
            "SHIPPING_DOC_NUMBER TEXT," +
            "TRAILER_1 TEXT," +
            "TRAILER_2 TEXT," +
            "TRAILER_3 TEXT," +
            "DRIVER_ID TEXT," +
            "CO_DRIVER_ID TEXT," +
            "DATETIME INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * DRIVER_ID INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so inserting NULL there
     * assigns a new id and a duplicate id fails. Unlike the event tables, this table has no
     * SYNC_FAILURE column.
     */
    static final String SQL_CREATE_USER_TABLE = "CREATE TABLE DRIVER(" +
            "DRIVER_ID INTEGER PRIMARY KEY, " +
            "USER_NAME TEXT," +
            "FIRST_NAME TEXT," +
            "LAST_NAME TEXT," +
            "DRIVER_LICENSE_NUMBER TEXT," +
            "DRIVER_LICENSE_STATE TEXT," +
            "ELD_ACCOUNT_TYPE TEXT," +
            "EXEMPT_STATUS TEXT," +
            "MULTI_DAY_STATUS TEXT," +
            "TWENTYFOUR_HOUR_PERIOD_START TEXT," +
            "CARRIER_NAME TEXT," +
            "CARRIER_DOT_NAME TEXT," +
            "TIME_ZONE TEXT," +
            "OPERATING_ZONE INTEGER," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "CARRIER_EMAIL TEXT," +
            "CARRIER_CITY TEXT," +
            "CARRIER_STATE TEXT," +
            "CARRIER_COUNTRY TEXT," +
            "CARRIER_ZIP TEXT," +
            "CARRIER_ADDRESS TEXT," +
            "CARRIER_ADDRESS_2 TEXT," +
            "LOCAL_CITY TEXT," +
            "LOCAL_STATE TEXT," +
            "LOCAL_COUNTRY TEXT," +
            "LOCAL_ZIP TEXT," +
            "LOCAL_ADDRESS TEXT," +
            "LOCAL_ADDRESS_2 TEXT," +
            "SYNCHRONIZED_DATETIME INTEGER)";

    /**
     * IS_SUCCESSFUL is declared INTEGER because SQLite has no separate boolean type. _id comes
     * from AUTOINCREMENT, so row order by _id follows insert order.
     */
    static final String SQL_CREATE_TIME_SYNC_TABLE = "CREATE TABLE TIME_SYNC(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "ATTEMPT_TO_SERVER_TIME INTEGER," +
            "EXTERNAL_TIME INTEGER," +
            "IS_SUCCESSFUL INTEGER)";

    /**
     * Has no key and no created, updated or sync columns; a row holds a START_TIME and a DURATION
     * for one HARDWARE_ID, and nothing stops overlapping or repeated rows.
     */
    static final String SQL_CREATE_GPS_LOST_EVENT_TABLE = "CREATE TABLE GPS_LOST_EVENT(" +
            "HARDWARE_ID TEXT," +
            "START_TIME INTEGER," +
            "DURATION INTEGER)";

    /**
     * HARDWARE_ID is the key that every event table's HARDWARE_ID is joined to in
     * VIEW_ALL_HARDWARE_EVENTS to fetch MOBILE_ID and ADAPTER_ID.
     */
    static final String SQL_CREATE_HARDWARE_TABLE = "CREATE TABLE HARDWARE(" +
            "HARDWARE_ID TEXT PRIMARY KEY, " +
            "DIAGNOSTIC_EVENT_INDICATOR TEXT," +
            "MOBILE_ID TEXT," +
            "ADAPTER_ID TEXT," +
            "ADAPTER_FIRMWARE_VERSION TEXT," +
            "ADAPTER_AVAILABLE_FIRMWARE_VERSION TEXT," +
            "AUTHENTICATION_VALUE TEXT," +
            "ELD_IDENTIFIER TEXT," +
            "ELD_PROVIDER TEXT," +
            "ELD_REGISTRATION_ID TEXT," +
            "MALFUNCTION_INDICATOR_STATUS TEXT," +
            "EVENT_SEQUENCE_ID TEXT," +
            "CREATED_DATETIME INTEGER," +
            "UPDATED_DATETIME INTEGER," +
            "SYNCHRONIZED_DATETIME INTEGER," +
            "SYNC_FAILURE INTEGER DEFAULT 0)";

    /**
     * RULE_SET_DATA is declared CLOB, which SQLite's naming rules give text affinity, so a long
     * text such as one of the JSON rule sets below fits in one column; RULE_SET_ID is the rowid
     * alias.
     */
    static final String SQL_CREATE_RULE_SET_TABLE = "CREATE TABLE RULE_SET_TABLE(" +
            "RULE_SET_ID INTEGER PRIMARY KEY, " +
            "RULE_SET_NAME TEXT," +
            "RULE_SET_DESCRIPTION TEXT," +
            "RULE_SET_MIN_IOS TEXT," +
            "RULE_SET_MIN_ANDROID TEXT," +
            "RULE_SET_ACTIVE TEXT," +
            "RULE_SET_DATA CLOB)";

    /**
     * Each type suffix starts with a space so it can follow a column name directly; for example
     * "OPERATING_ZONE" + INTEGER_TYPE gives "OPERATING_ZONE INTEGER".
     */
    private static final String CLOB_TYPE = " CLOB";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String BITMAP_TYPE = " BITMAP";
    private static final String TEXT_TYPE = " TEXT";
    private static final String NUMERIC_TYPE = " NUMERIC";

    /**
     * IF EXISTS makes each DROP finish without an error when the table is absent; a DROP discards
     * the table's rows along with it.
     */
    static final String SQL_DELETE_USER_TABLE = "DROP TABLE IF EXISTS DRIVER";
    /**
     * SQLite's ADD COLUMN fails if the column already exists, and SQL_CREATE_USER_TABLE already
     * lists USER_NAME and OPERATING_ZONE, so these two ALTERs only succeed on a DRIVER table that
     * lacks them; existing rows then read NULL in the new column.
     */
    static final String SQL_ALTER_USER_TABLE_ADD_USER_NAME = "ALTER TABLE DRIVER" + ADD_COLUMN + "USER_NAME"
            + TEXT_TYPE;
    static final String SQL_ALTER_USER_TABLE_ADD_OPERATING_ZONE = "ALTER TABLE DRIVER" + ADD_COLUMN + "OPERATING_ZONE"
            + INTEGER_TYPE;

    static final String SQL_DELETE_HARDWARE_TABLE = "DROP TABLE IF EXISTS HARDWARE";
    /**
     * The trailing " DEFAULT 0" makes rows already in HARDWARE read 0 rather than NULL for
     * SYNC_FAILURE, the same value the CREATE text gives rows inserted without it.
     */
    static final String SQL_ALTER_HARDWARE_TABLE_ADD_SYNC_FAILURE = "ALTER TABLE HARDWARE" + ADD_COLUMN + "SYNC_FAILURE"
            + INTEGER_TYPE + " DEFAULT 0";

    static final String SQL_DELETE_USER_ACCESS_TABLE = "DROP TABLE IF EXISTS DRIVER_ACCESS_EVENT";
    /**
     * Every DRIVER_ACCESS_EVENT ALTER in this group adds a column that
     * SQL_CREATE_USER_ACCESS_TABLE already declares, so each one succeeds only where that column
     * is missing; the SYNC_FAILURE one alone sets a default, so existing rows read 0 there and
     * NULL in the others.
     */
    static final String SQL_ALTER_USER_ACCESS_TABLE_ADD_SYNC_FAILURE = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "SYNC_FAILURE"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_USER_ACCESS_TABLE_ADD_CREATED_DATETIME = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "CREATED_DATETIME"
            + INTEGER_TYPE;
    static final String SQL_ALTER_USER_ACCESS_TABLE_ADD_UPDATED_DATETIME = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "UPDATED_DATETIME"
            + INTEGER_TYPE;
    static final String SQL_ALTER_USER_ACCESS_EVENT_TABLE_ADD_CLOSEST_CITY_NAME = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "CLOSEST_CITY_NAME"
            + TEXT_TYPE;
    static final String SQL_ALTER_USER_ACCESS_EVENT_TABLE_ADD_CLOSEST_CITY_DISTANCE = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "CLOSEST_CITY_DISTANCE"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_USER_ACCESS_EVENT_TABLE_ADD_CLOSEST_CITY_BEARING = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "CLOSEST_CITY_BEARING"
            + TEXT_TYPE;
    static final String SQL_ALTER_USER_ACCESS_EVENT_TABLE_ADD_LATITUDE = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "LATITUDE"
            + TEXT_TYPE;
    static final String SQL_ALTER_USER_ACCESS_EVENT_TABLE_ADD_LONGITUDE = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "LONGITUDE"
            + TEXT_TYPE;
    static final String SQL_ALTER_USER_ACCESS_EVENT_TABLE_ADD_ORIGINATOR_USER_NAME = "ALTER TABLE DRIVER_ACCESS_EVENT" + ADD_COLUMN + "ORIGINATOR_USER_NAME"
            + TEXT_TYPE;
    /**
     * Spelled with a literal " ADD COLUMN " and mixed-case "Alter Table" instead of ADD_COLUMN;
     * SQL keywords are case-insensitive, so the statement has the same effect as the upper-case
     * ones. The kilometre total is NUMERIC so it can hold fractions beside the INTEGER mile
     * column.
     */
    static final String SQL_ALTER_USER_ACCESS_EVENT_TABLE_ADD_TOTAL_KILOMETERS_FOR_CANADA = "Alter Table DRIVER_ACCESS_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS"
            + NUMERIC_TYPE;

    static final String SQL_DELETE_POWER_EVENT_TABLE = "DROP TABLE IF EXISTS POWER_EVENT";
    /**
     * Same pattern for POWER_EVENT: the two columns with " DEFAULT 0" give existing rows 0, while
     * the datetime and kilometre columns read NULL in rows already present.
     */
    static final String SQL_ALTER_POWER_EVENT_TABLE_ADD_SYNC_FAILURE = "ALTER TABLE POWER_EVENT" + ADD_COLUMN + "SYNC_FAILURE"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_POWER_EVENT_TABLE_ADD_UPDATED_DATETIME = "ALTER TABLE POWER_EVENT" + ADD_COLUMN + "UPDATED_DATETIME"
            + INTEGER_TYPE;
    static final String SQL_ALTER_POWER_EVENT_TABLE_ADD_CREATED_DATETIME = "ALTER TABLE POWER_EVENT" + ADD_COLUMN + "CREATED_DATETIME"
            + INTEGER_TYPE;
    static final String SQL_ALTER_POWER_EVENT_TABLE_ADD_COLUMN_ORIGIN_UNIDENTIFIED = "ALTER TABLE POWER_EVENT" + ADD_COLUMN + "ORIGIN_UNIDENTIFIED"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_POWER_EVENT_TABLE_ADD_TOTAL_VEHICLE_KILOMETERS_FOR_CANADA = "Alter Table POWER_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_POWER_EVENT_TABLE_ADD_DIST_LAT_LONG_KILOMETERS_FOR_CANADA = "Alter Table POWER_EVENT ADD COLUMN DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS"
            + NUMERIC_TYPE;

    /**
     * CERTIFY_RECORD_EVENT has its ALTER strings further down, after the VEHICLE_INFO group.
     */
    static final String SQL_DELETE_CERTIFY_RECORD_EVENT_TABLE = "DROP TABLE IF EXISTS CERTIFY_RECORD_EVENT";

    static final String SQL_DELETE_MALFUNCTION_EVENT_TABLE = "DROP TABLE IF EXISTS MALFUNCTION_EVENT";
    /**
     * The MALFUNCTION_EVENT columns added here match the names and types in
     * SQL_CREATE_MALFUNCTION_EVENT_TABLE, so a table widened by these ALTERs ends up with the same
     * columns, though in a different order, which matters only to SELECT * readers.
     */
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_SYNC_FAILURE = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "SYNC_FAILURE"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_CREATED_DATETIME = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "CREATED_DATETIME"
            + INTEGER_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_UPDATED_DATETIME = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "UPDATED_DATETIME"
            + INTEGER_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_DURATION = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "DURATION"
            + TEXT_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_LATITUDE = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "LATITUDE"
            + TEXT_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_LONGITUDE = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "LONGITUDE"
            + TEXT_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_CLOSEST_CITY_NAME = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "CLOSEST_CITY_NAME"
            + TEXT_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_CLOSEST_CITY_DISTANCE = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "CLOSEST_CITY_DISTANCE"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_CLOSEST_CITY_BEARING = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "CLOSEST_CITY_BEARING"
            + TEXT_TYPE;
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_COLUMN_ORIGIN_UNIDENTIFIED = "ALTER TABLE MALFUNCTION_EVENT" + ADD_COLUMN + "ORIGIN_UNIDENTIFIED"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_MALFUNCTION_EVENT_TABLE_ADD_TOTAL_KILOMETERS_FOR_CANADA = "Alter Table MALFUNCTION_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS"
            + NUMERIC_TYPE;

    /**
     * OTHER_EVENT has only one ALTER, for the kilometre distance; its other columns come only from
     * SQL_CREATE_OTHER_EVENT_TABLE.
     */
    static final String SQL_DELETE_OTHER_EVENT_TABLE = "DROP TABLE IF EXISTS OTHER_EVENT";
    static final String SQL_ALTER_OTHER_EVENT_TABLE_ADD_COLUMN_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS = "Alter Table OTHER_EVENT ADD COLUMN DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS"
            + NUMERIC_TYPE;

    /**
     * No CREATE string for CALLBACK_EVENTS is kept with these; IF EXISTS lets the drop run whether
     * or not the table is present.
     */
    static final String SQL_DELETE_CALLBACK_TABLE = "DROP TABLE IF EXISTS CALLBACK_EVENTS";

    /**
     * Has no primary key. It carries its own driver and carrier columns with the same names as in
     * DRIVER, so a day row can be read without a join. RULE_SET_ID and CANADA_RULE_SET_ID have no
     * default here, so rows inserted without them read NULL.
     */
    static final String SQL_CREATE_DAY_EVENT_TABLE = "CREATE TABLE EVENT_DAYS(" +
            "DRIVER_ID INTEGER," +
            "UTC_DATE INTEGER," +
            "TIME_ZONE TEXT," +
            "TIMEZONE_OFFSET TEXT," +
            "TWENTYFOUR_HOUR_PERIOD_START TEXT," +
            "START_DATETIME INTEGER," +
            "END_DATETIME INTEGER," +
            "IS_CERTIFIED INTEGER," +
            "IS_EDIT_REQUESTED INTEGER," +
            "SUGGESTED_EDIT_ID INTEGER," +
            "IS_VALIDATED_DATE INTEGER," +
            "STATUS TEXT," +
            "FIRST_NAME TEXT," +
            "LAST_NAME TEXT," +
            "DRIVER_LICENSE_NUMBER TEXT," +
            "DRIVER_LICENSE_STATE TEXT," +
            "EXEMPT_STATUS TEXT," +
            "EXEMPT_STATUS_COMMENT TEXT," +
            "CARRIER_NAME TEXT," +
            "CARRIER_DOT_NAME TEXT," +
            "RULE_SET_ID INTEGER," +
            "OPERATING_ZONE INTEGER," +
            "CANADA_RULE_SET_ID INTEGER)";

    /**
     * Drops VEHICLE_INFO; the join in VIEW_ALL_HARDWARE_EVENTS is a LEFT JOIN, so with no matching
     * vehicle row VIN comes out NULL.
     */
    static final String SQL_DELETE_VEHICLE_INFO_TABLE = "DROP TABLE IF EXISTS VEHICLE_INFO";
    /**
     * CO_DRIVER_ID is TEXT here, matching SQL_CREATE_VEHICLE_INFO_TABLE; SYNC_FAILURE alone gets "
     * DEFAULT 0".
     */
    static final String SQL_ALTER_VEHICLE_INFO_TABLE_ADD_CO_DRIVER_ID = "ALTER TABLE VEHICLE_INFO" + ADD_COLUMN + "CO_DRIVER_ID"
            + TEXT_TYPE;
    static final String SQL_ALTER_VEHICLE_INFO_TABLE_ADD_UPDATED_DATETIME = "ALTER TABLE VEHICLE_INFO" + ADD_COLUMN + "UPDATED_DATETIME"
            + INTEGER_TYPE;
    static final String SQL_ALTER_VEHICLE_INFO_TABLE_ADD_SYNC_FAILURE = "ALTER TABLE VEHICLE_INFO" + ADD_COLUMN + "SYNC_FAILURE"
            + INTEGER_TYPE + " DEFAULT 0";

    /**
     * The CERTIFY_RECORD_EVENT ALTERs add location, totals and SYNC_FAILURE, all already present
     * in SQL_CREATE_CERTIFY_RECORD_EVENT_TABLE, so they apply only to a table missing those
     * columns.
     */
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_CLOSEST_CITY_NAME = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "CLOSEST_CITY_NAME"
            + TEXT_TYPE;
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_CLOSEST_CITY_DISTANCE = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "CLOSEST_CITY_DISTANCE"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_CLOSEST_CITY_BEARING = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "CLOSEST_CITY_BEARING"
            + TEXT_TYPE;
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_LATITUDE = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "LATITUDE"
            + TEXT_TYPE;
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_LONGITUDE = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "LONGITUDE"
            + TEXT_TYPE;
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_SYNC_FAILURE = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "SYNC_FAILURE"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_TOTAL_ENGINE_HOURS = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "TOTAL_ENGINE_HOURS"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_CERTIFY_RECORD_EVENT_TABLE_ADD_TOTAL_VEHICLE_MILES = "ALTER TABLE CERTIFY_RECORD_EVENT" + ADD_COLUMN + "TOTAL_VEHICLE_MILES"
            + INTEGER_TYPE;
    static final String SQL_ALTER_CERTIFICATION_EVENT_TABLE_ADD_TOTAL_KILOMETERS_FOR_CANADA = "Alter Table CERTIFY_RECORD_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS"
            + NUMERIC_TYPE;

    static final String SQL_DELETE_TIME_SYNC_TABLE = "DROP TABLE IF EXISTS TIME_SYNC";

    /**
     * VIEW_EDIT_VEHICLE_EVENTS selects from this view, so it cannot be queried again until
     * EDIT_DUTY_STATUS_EVENT_VIEW is recreated.
     */
    public static final String SQL_DROP_EDIT_DUTY_STATUS_EVENTS_VIEW = "DROP VIEW IF EXISTS EDIT_DUTY_STATUS_EVENT_VIEW";
    static final String SQL_DELETE_DUTY_STATUS_EVENT_TABLE = "DROP TABLE IF EXISTS DUTY_STATUS_EVENT";
    /**
     * Each DUTY_STATUS_EVENT ALTER adds a column that SQL_CREATE_DUTY_STATUS_EVENT_TABLE already
     * declares with the same type; running one against a table built from that text raises a
     * duplicate-column error.
     */
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_TOTAL_ENGINE_HOURS = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "TOTAL_ENGINE_HOURS"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_TOTAL_VEHICLE_MILES = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "TOTAL_VEHICLE_MILES"
            + INTEGER_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_ACTION = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "ACTION"
            + TEXT_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_LOG_ID = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "LOG_ID"
            + INTEGER_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_SUGGESTED_EDIT_ID = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "SUGGESTED_EDIT_ID"
            + INTEGER_TYPE;
    /**
     * DUTY_STATUS_EVENT_IS_AUTO_VIEW marks a row with ORIGIN_UNIDENTIFIED = 1 as auto-recorded;
     * DEFAULT 0 makes rows already present read 0 rather than NULL, so they fall through to the
     * view's other CASE branches.
     */
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_COLUMN_ORIGIN_UNIDENTIFIED = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "ORIGIN_UNIDENTIFIED"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_SYNC_FAILURE = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "SYNC_FAILURE"
            + INTEGER_TYPE + " DEFAULT 0";
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_ORIGINATOR_USER_NAME = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "ORIGINATOR_USER_NAME"
            + TEXT_TYPE;
    /**
     * ORIGIN_EVENT_ID is the column the edit views compare to EVENT_ID to find change-request rows
     * that point back at an active row.
     */
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_ORIGIN_EVENT_ID = "ALTER TABLE DUTY_STATUS_EVENT" + ADD_COLUMN + "ORIGIN_EVENT_ID"
            + TEXT_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_TOTAL_KILOMETERS_FOR_CANADA = "Alter Table DUTY_STATUS_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_ACCUMULATED_KILOMETERS_FOR_CANADA = "Alter Table DUTY_STATUS_EVENT ADD COLUMN ACCUMULATED_VEHICLE_KILOMETERS"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS = "Alter Table DUTY_STATUS_EVENT ADD COLUMN DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS"
            + NUMERIC_TYPE;
    static final String SQL_ALTER_DUTY_STATUS_EVENT_TABLE_ADD_CANADA_CHECKSUM = "Alter Table DUTY_STATUS_EVENT ADD COLUMN DATA_CHECKSUM_CANADA"
            + TEXT_TYPE;

    /**
     * Despite the _ID in the constant name, the column added is FIRST_NAME itself; the same holds
     * for LAST_NAME below.
     */
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_FIRST_NAME_ID = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "FIRST_NAME"
            + TEXT_TYPE;
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_LAST_NAME_ID = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "LAST_NAME"
            + TEXT_TYPE;
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_DRIVER_LICENSE_NUMBER = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "DRIVER_LICENSE_NUMBER"
            + TEXT_TYPE;
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_DRIVER_LICENSE_STATE = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "DRIVER_LICENSE_STATE"
            + TEXT_TYPE;
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_EXEMPT_STATUS = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "EXEMPT_STATUS"
            + TEXT_TYPE;
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_EXEMPT_STATUS_COMMENT = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "EXEMPT_STATUS_COMMENT"
            + TEXT_TYPE;
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_CARRIER_NAME = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "CARRIER_NAME"
            + TEXT_TYPE;
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_CARRIER_DOT_NAME = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "CARRIER_DOT_NAME"
            + TEXT_TYPE;
    /**
     * With DEFAULT 1, rows already in EVENT_DAYS read RULE_SET_ID 1 after this ALTER, while a
     * table made from SQL_CREATE_DAY_EVENT_TABLE has no default for that column.
     */
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_RULE_SET_ID = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "RULE_SET_ID"
            + INTEGER_TYPE + " DEFAULT 1";
    static final String SQL_ALTER_DAY_EVENT_TABLE_ADD_SUGGESTED_EDIT_ID = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "SUGGESTED_EDIT_ID"
            + INTEGER_TYPE;
    static final String SQL_ALTER_DAY_EVENT_ADD_OPERATING_ZONE = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "OPERATING_ZONE"
            + INTEGER_TYPE;
    static final String SQL_ALTER_DAY_EVENT_ADD_CANADA_RULE_SET_ID = "ALTER TABLE EVENT_DAYS" + ADD_COLUMN + "CANADA_RULE_SET_ID"
            + INTEGER_TYPE;

    /**
     * EDIT_DUTY_STATUS_EVENT_VIEW reads this view, so dropping it leaves that view unusable until
     * it is created again.
     */
    public static final String SQL_DROP_DUTY_STATUS_EVENTS_IS_AUTO_VIEW = "DROP VIEW IF EXISTS DUTY_STATUS_EVENT_IS_AUTO_VIEW";

    /**
     * Assigned in the static block because its text embeds RecordStatus codes that are only known
     * at run time.
     */
    static final String SQL_CREATE_VEHICLE_EVENTS_VIEW;

    public static final String SQL_DROP_EDIT_VEHICLE_EVENTS_VIEW = "DROP VIEW IF EXISTS VIEW_EDIT_VEHICLE_EVENTS";

    /**
     * Assigned in the static block; the text selects from EDIT_DUTY_STATUS_EVENT_VIEW.
     */
    static final String SQL_CREATE_EDIT_VEHICLE_EVENTS_VIEW;

    static final String SQL_CREATE_EDIT_MILEAGE_HOURS_VIEW;

    public static final String SQL_DROP_MILEAGE_HOURS_VIEW = "DROP VIEW IF EXISTS MILEAGE_HOURS_VIEW";

    public static final String SQL_DROP_HARDWARE_EVENTS_VIEW = "DROP VIEW IF EXISTS VIEW_HARDWARE_EVENTS";

    /**
     * Assigned in the static block; it mixes DUTY_STATUS_EVENT rows with malfunction and power
     * rows.
     */
    static final String SQL_CREATE_MILEAGE_HOURS_VIEW;

    public static final String SQL_DROP_EDIT_MILEAGE_HOURS_VIEW = "DROP VIEW IF EXISTS EDIT_MILEAGE_HOURS_VIEW";

    /**
     * Assigned in the static block; the text reads from DUTY_STATUS_EVENT_IS_AUTO_VIEW.
     */
    static final String SQL_CREATE_EDIT_DUTY_STATUS_EVENTS_VIEW;

    public static final String SQL_DROP_VEHICLE_EVENTS_VIEW = "DROP VIEW IF EXISTS VIEW_VEHICLE_EVENTS";

    public static final String SQL_DROP_RESOLVED_SUGGESTED_EDITS_VIEW = "DROP VIEW IF EXISTS RESOLVED_SUGGESTED_EDITS_VIEW";

    /**
     * The recursive CTE starts at date('now','-199 day') and adds one day while the date is before
     * date(), so it yields 200 rows ending with today; 'now' is UTC in SQLite, so the days are UTC
     * days. strftime('%s', date) gives seconds at midnight, and times 1000 gives milliseconds,
     * e.g. the first day after the epoch start gives 86400 * 1000 = 86400000. A view is evaluated
     * at every query, so the window moves with the current day.
     */
    static final String DAY_EVENTS_FOR_LAST_N_DAYS = "CREATE VIEW IF NOT EXISTS DAY_EVENTS_FOR_LAST_N_DAYS AS "
            + "WITH RECURSIVE dates(date) AS ( VALUES(date('now','-199 day')) UNION ALL SELECT date(date, '+1 day') FROM dates WHERE date < date()) "
            + "SELECT strftime('%s', D.date)*1000 AS LOG_UTC_DATE, D.DATE AS LOG_DATE FROM dates D";

    /**
     * Assigned in the static block; its CASE labels rely on EldEventEdit action names and
     * RecordStatus codes.
     */
    static final String SQL_CREATE_RESOLVED_SUGGESTED_EDITS_VIEW;

    /**
     * Assigned in the static block; every other edit view depends on it directly or through
     * EDIT_DUTY_STATUS_EVENT_VIEW.
     */
    static final String SQL_CREATE_DUTY_STATUS_EVENTS_IS_AUTO_VIEW;

    /**
     * Assigned in the static block; it joins HARDWARE and VEHICLE_INFO onto each event table.
     */
    static final String SQL_CREATE_ALL_EVENTS_VIEW;

    /**
     * Supplies the " D" alias for the table name it is appended to, so it must come right after
     * "FROM <table>", ahead of leftJoinForAllVehicleView, whose ON clause refers to D.
     */
    @NotNull
    private static String leftJoinForAllHardwareView() {
        return " D LEFT JOIN HARDWARE H ON  D.HARDWARE_ID = H.HARDWARE_ID";
    }

    @NotNull
    private static String leftJoinForAllVehicleView() {
        // LEFT JOIN keeps an event whose VEHICLE_ID has no VEHICLE_INFO row, giving VIN as NULL
        // instead of dropping the event.
        return " LEFT JOIN VEHICLE_INFO V ON  D.VEHICLE_ID = V.VEHICLE_INFO_ID";
    }

    static {
        // One row per vehicle event from every event table with a non-NULL VEHICLE_ID.
        // DUTY_STATUS_EVENT is read twice, once for DRIVER_ID and once with CO_DRIVER_ID renamed
        // to DRIVER_ID, so a co-driven event shows up under both drivers. Tables without
        // RECORD_STATUS get ACTIVE's status pasted in unquoted as a bare SQL literal; OTHER_EVENT
        // supplies NULL mileage and hours. UNION removes rows that match in all seven columns.
        SQL_CREATE_VEHICLE_EVENTS_VIEW = "CREATE VIEW IF NOT EXISTS VIEW_VEHICLE_EVENTS AS " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID, DATETIME, EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, RECORD_STATUS " +
                "FROM DUTY_STATUS_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, CO_DRIVER_ID AS DRIVER_ID, DATETIME, EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, RECORD_STATUS " +
                "FROM DUTY_STATUS_EVENT WHERE VEHICLE_ID IS NOT NULL AND CO_DRIVER_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM POWER_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM MALFUNCTION_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM DRIVER_ACCESS_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,CERTIFICATION_DATETIME AS DATETIME,EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, RECORD_STATUS " +
                "FROM CERTIFY_RECORD_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE,  NULL AS TOTAL_VEHICLE_MILES,  NULL AS TOTAL_ENGINE_HOURS, RECORD_STATUS FROM OTHER_EVENT WHERE VEHICLE_ID IS NOT NULL";

        // Same shape as VIEW_VEHICLE_EVENTS, but the duty-status branches read
        // EDIT_DUTY_STATUS_EVENT_VIEW, so pending change requests take the place of the rows they
        // target. This view has no CERTIFY_RECORD_EVENT branch, so certifications appear only in
        // VIEW_VEHICLE_EVENTS.
        SQL_CREATE_EDIT_VEHICLE_EVENTS_VIEW = "CREATE VIEW IF NOT EXISTS VIEW_EDIT_VEHICLE_EVENTS AS " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID, DATETIME, EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, RECORD_STATUS " +
                "FROM EDIT_DUTY_STATUS_EVENT_VIEW WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, CO_DRIVER_ID AS DRIVER_ID, DATETIME, EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, RECORD_STATUS " +
                "FROM EDIT_DUTY_STATUS_EVENT_VIEW WHERE VEHICLE_ID IS NOT NULL AND CO_DRIVER_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM POWER_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM MALFUNCTION_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM DRIVER_ACCESS_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID AS VEHICLE_INFO_ID, DRIVER_ID,DATETIME,EVENT_TYPE,  NULL AS TOTAL_VEHICLE_MILES,  NULL AS TOTAL_ENGINE_HOURS, RECORD_STATUS FROM OTHER_EVENT WHERE VEHICLE_ID IS NOT NULL";

        // Keeps VEHICLE_ID under its own name and adds EVENT_CODE; only duty-status, malfunction
        // and power rows are read, and the last two get ACTIVE as their status.
        SQL_CREATE_MILEAGE_HOURS_VIEW = "CREATE VIEW IF NOT EXISTS MILEAGE_HOURS_VIEW AS " +
                "SELECT VEHICLE_ID, DRIVER_ID, DATETIME, EVENT_CODE, EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, RECORD_STATUS FROM DUTY_STATUS_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID, DRIVER_ID,DATETIME,EVENT_CODE,EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM MALFUNCTION_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID, DRIVER_ID,DATETIME,EVENT_CODE, EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM POWER_EVENT WHERE VEHICLE_ID IS NOT NULL";

        // The duty-status branch applies the same filter as EDIT_DUTY_STATUS_EVENT_VIEW, but
        // inline on DUTY_STATUS_EVENT A. A row passes if it is a change request, or if it is
        // ACTIVE, its ACTION is neither switch-drivers-request nor deactivate, and no
        // change-request row B names it in ORIGIN_EVENT_ID. "ACTION IS NULL OR" is needed because
        // ACTION != 'x' is NULL, not true, when ACTION is NULL.
        SQL_CREATE_EDIT_MILEAGE_HOURS_VIEW = "CREATE VIEW IF NOT EXISTS EDIT_MILEAGE_HOURS_VIEW AS " +
                "SELECT VEHICLE_ID, DRIVER_ID, DATETIME, EVENT_CODE, EVENT_TYPE, TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, RECORD_STATUS FROM DUTY_STATUS_EVENT A WHERE VEHICLE_ID IS NOT NULL " +
                        "AND (RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus() + "  " +
                        "OR (RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus() + " AND ( ACTION IS NULL OR (ACTION != '" + EldEvent.ActionEnum.SWITCH_DRIVERS_REQUEST.toString() + "' AND ACTION != '" + EldEvent.ActionEnum.DEACTIVATE.toString() + "'))  " +
                        "AND EVENT_ID NOT IN (SELECT B.ORIGIN_EVENT_ID FROM DUTY_STATUS_EVENT B  WHERE B.RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus() + "  AND B.ORIGIN_EVENT_ID IS NOT NULL AND B.ORIGIN_EVENT_ID = A.EVENT_ID))) " +
                        "UNION " +
                "SELECT VEHICLE_ID, DRIVER_ID,DATETIME,EVENT_CODE,EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM MALFUNCTION_EVENT WHERE VEHICLE_ID IS NOT NULL UNION " +
                "SELECT VEHICLE_ID, DRIVER_ID,DATETIME,EVENT_CODE, EVENT_TYPE,TOTAL_VEHICLE_MILES, TOTAL_ENGINE_HOURS, " + RecordStatus.ACTIVE.getRecordStatus() + " AS RECORD_STATUS FROM POWER_EVENT WHERE VEHICLE_ID IS NOT NULL";

        // Selects every column of DUTY_STATUS_EVENT_IS_AUTO_VIEW, including IS_AUTO_RECORDED and
        // IS_PC_END, under the same rule as the edit mileage view. The subquery's
        // B.ORIGIN_EVENT_ID IS NOT NULL keeps NULL out of the NOT IN list, where a single NULL
        // would stop the test from ever being true. For example, an active row X with a
        // change-request row whose ORIGIN_EVENT_ID is X is replaced by that change-request row.
        SQL_CREATE_EDIT_DUTY_STATUS_EVENTS_VIEW = "CREATE VIEW IF NOT EXISTS EDIT_DUTY_STATUS_EVENT_VIEW AS " +
                "SELECT * " +
                " FROM DUTY_STATUS_EVENT_IS_AUTO_VIEW A WHERE (RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus() + "" +
                "  OR (RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus() + " AND ( ACTION IS NULL OR (ACTION != '" + EldEvent.ActionEnum.SWITCH_DRIVERS_REQUEST.toString() + "' AND ACTION != '" + EldEvent.ActionEnum.DEACTIVATE.toString()+"'))" +
                "  AND EVENT_ID NOT IN (SELECT B.ORIGIN_EVENT_ID FROM DUTY_STATUS_EVENT B  WHERE B.RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus() + "" +
                "  AND B.ORIGIN_EVENT_ID IS NOT NULL AND B.ORIGIN_EVENT_ID = A.EVENT_ID)))";

        // Reports a status for each duty-status row that has a SUGGESTED_EDIT_ID. APPLY with
        // ACTIVE and DEACTIVATE with INACTIVE_CHANGED map to 'ACCEPTED'; APPLY with
        // INACTIVE_CHANGED_REJECTED and SILENT_REJECT_APPLY with ACTIVE map to 'REJECTED'. The
        // WHERE clause admits only those four action and status pairs. The action names come from
        // EldEventEdit.ActionEnum and are quoted, while the status codes are pasted unquoted.
        SQL_CREATE_RESOLVED_SUGGESTED_EDITS_VIEW = "CREATE VIEW IF NOT EXISTS RESOLVED_SUGGESTED_EDITS_VIEW AS "
                + "SELECT "
                + " SUGGESTED_EDIT_ID, "
                + "CASE WHEN (ACTION = '" + EldEventEdit.ActionEnum.APPLY.toString() + "' AND RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus()+ ") THEN 'ACCEPTED'"
                + "WHEN (ACTION = '" + EldEventEdit.ActionEnum.DEACTIVATE.toString() + "'AND RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGED.getRecordStatus()+ ") THEN 'ACCEPTED'"
                + "WHEN (ACTION = '" + EldEventEdit.ActionEnum.APPLY.toString() + "' AND RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGED_REJECTED.getRecordStatus()+ ") THEN 'REJECTED'"
                + "WHEN (ACTION = '" + EldEventEdit.ActionEnum.SILENT_REJECT_APPLY.toString() + "' AND RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus()+ ") THEN 'REJECTED'"
                + "ELSE 'IN-PROGRESS'"
                + "END AS SUGGESTED_EDIT_STATUS, "
                + "DATETIME "
                + "FROM DUTY_STATUS_EVENT A "
                + "WHERE SUGGESTED_EDIT_ID IS NOT NULL AND "
                + "((ACTION = '" + EldEventEdit.ActionEnum.APPLY.toString() + "' AND (RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus() + " OR RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGED_REJECTED.getRecordStatus() + ")) OR "
                + "(ACTION = '" + EldEventEdit.ActionEnum.DEACTIVATE.toString() + "'AND RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGED.getRecordStatus() + ") OR "
                + "(ACTION = '" + EldEventEdit.ActionEnum.SILENT_REJECT_APPLY.toString() + "'AND RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus() + ") )";

        // Adds two computed columns to every DUTY_STATUS_EVENT row. IS_AUTO_RECORDED is 1 for
        // device-recorded or assumed-from-unidentified origins, or for ORIGIN_UNIDENTIFIED = 1. It
        // is also 1 for an event of DRIVING's event type with the DRIVING or ON_DUTY_NOT_DRIVING
        // code that is not a driver edit and whose latitude and longitude differ from the
        // manual-entry marker. A NULL latitude or longitude makes that != test NULL, so such a row
        // falls through to the next branch.
        SQL_CREATE_DUTY_STATUS_EVENTS_IS_AUTO_VIEW = "CREATE VIEW IF NOT EXISTS DUTY_STATUS_EVENT_IS_AUTO_VIEW AS " +
                "SELECT D.* ," +
                "(CASE " +
                " WHEN D.RECORD_ORIGIN = " + RecordOrigin.RECORDED_BY_DEVICE.getOriginCode() + " THEN 1 " +
                " WHEN D.RECORD_ORIGIN = " + RecordOrigin.ASSUMED_FROM_UNIDENTIFIED.getOriginCode() + " THEN 1 " +
                " WHEN D.ORIGIN_UNIDENTIFIED = 1 THEN 1 " +
                " WHEN D.EVENT_TYPE = " + DutyStatus.DRIVING.getEventType()
                + " AND (D.EVENT_CODE = " + DutyStatus.DRIVING.getEventCode()
                + " OR D.EVENT_CODE = " + DutyStatus.ON_DUTY_NOT_DRIVING.getEventCode() + ")" +
                " AND (D.RECORD_ORIGIN <> " + RecordOrigin.DRIVER_EDIT_OR_ENTRY.getOriginCode() +
                " AND D.LATITUDE != " + "'" + LocationInputType.GPS_MANUALLY_ENTERED.getLocationInputType() + "'" +
                " AND D.LONGITUDE != " + "'" + LocationInputType.GPS_MANUALLY_ENTERED.getLocationInputType() + "') THEN 1 " +
                " WHEN D.EVENT_TYPE = " + DutyStatus.DRIVING.getEventType()
                + " AND (D.EVENT_CODE = " + DutyStatus.DRIVING.getEventCode()
                + " OR D.EVENT_CODE = " + DutyStatus.ON_DUTY_NOT_DRIVING.getEventCode() + ")" +
                " AND D.RECORD_ORIGIN = " + RecordOrigin.DRIVER_EDIT_OR_ENTRY.getOriginCode()
                + " THEN COALESCE((" +
                "SELECT 1 FROM DUTY_STATUS_EVENT D2" +
                " WHERE D2.DATETIME = D.DATETIME" +
                " AND D2.DRIVER_ID = D.DRIVER_ID" +
                " AND D2.EVENT_TYPE = D.EVENT_TYPE" +
                " AND D2.EVENT_CODE = D.EVENT_CODE" +
                " AND D2.RECORD_STATUS = " + RecordStatus.INACTIVE_CHANGED.getRecordStatus() +
                " AND D2.RECORD_ORIGIN <> " + RecordOrigin.DRIVER_EDIT_OR_ENTRY.getOriginCode() +
                " GROUP BY D2.DATETIME HAVING count(EVENT_ID) > 0), 0) " +
                "ELSE 0 " +
                "END) as IS_AUTO_RECORDED, " +
                "(CASE " +
                "WHEN D.EVENT_TYPE = " + DutyStatus.CLEARED_YM_PC.getEventType()
                + " AND D.EVENT_CODE = " + DutyStatus.CLEARED_YM_PC.getEventCode()
                + " THEN (" +
                "SELECT (" +
                "CASE " +
                "WHEN I1.EVENT_TYPE = " + DutyStatus.PERSONAL_CONVEYANCE.getEventType() +
                " AND I1.EVENT_CODE = " + DutyStatus.PERSONAL_CONVEYANCE.getEventCode() + " THEN 1 " +
                "ELSE 0 " +
                "END) " +
                " FROM DUTY_STATUS_EVENT I1" +
                " WHERE " +
                " I1.DATETIME < D.DATETIME" +
                " AND I1.DRIVER_ID = D.DRIVER_ID" +
                " AND I1.EVENT_TYPE = " + DutyStatus.PERSONAL_CONVEYANCE.getEventType() +
                " AND I1.RECORD_STATUS = " + RecordStatus.ACTIVE.getNumericRecordStatus() +
                " ORDER BY I1.DATETIME DESC" +
                " LIMIT 1) " +
                "ELSE 0 " +
                "END) AS IS_PC_END " +
                "FROM DUTY_STATUS_EVENT D";

        // Six branches, one per event table, each aliased D through leftJoinForAllHardwareView and
        // joined to HARDWARE by HARDWARE_ID and to VEHICLE_INFO by VEHICLE_ID. Both joins are
        // LEFT, so an event with no matching hardware or vehicle row stays, with NULL MOBILE_ID,
        // ADAPTER_ID or VIN. CERTIFY_RECORD_EVENT again supplies CERTIFICATION_DATETIME as
        // DATETIME, and UNION removes duplicate rows across the branches.
        SQL_CREATE_ALL_EVENTS_VIEW = "CREATE VIEW IF NOT EXISTS VIEW_ALL_HARDWARE_EVENTS AS " +
                "SELECT D.DRIVER_ID AS DRIVER_ID, D.HARDWARE_ID AS HARDWARE_ID, D.EVENT_TYPE AS EVENT_TYPE, H.MOBILE_ID AS MOBILE_ID, H.ADAPTER_ID AS ADAPTER_ID, V.VIN AS VIN, D.DATETIME AS DATETIME FROM DUTY_STATUS_EVENT" +
                leftJoinForAllHardwareView() +
                leftJoinForAllVehicleView() +
                " WHERE D.HARDWARE_ID IS NOT NULL UNION " +

                "SELECT D.DRIVER_ID AS DRIVER_ID, D.HARDWARE_ID AS HARDWARE_ID, D.EVENT_TYPE AS EVENT_TYPE, H.MOBILE_ID AS MOBILE_ID, H.ADAPTER_ID AS ADAPTER_ID, V.VIN AS VIN, D.DATETIME AS DATETIME FROM DRIVER_ACCESS_EVENT" +
                leftJoinForAllHardwareView() +
                leftJoinForAllVehicleView() +
                " WHERE D.HARDWARE_ID IS NOT NULL UNION " +

                "SELECT D.DRIVER_ID AS DRIVER_ID, D.HARDWARE_ID AS HARDWARE_ID, D.EVENT_TYPE AS EVENT_TYPE, H.MOBILE_ID AS MOBILE_ID, H.ADAPTER_ID AS ADAPTER_ID, V.VIN AS VIN, D.DATETIME AS DATETIME FROM POWER_EVENT" +
                leftJoinForAllHardwareView() +
                leftJoinForAllVehicleView() +
                " WHERE D.HARDWARE_ID IS NOT NULL UNION " +

                "SELECT D.DRIVER_ID AS DRIVER_ID, D.HARDWARE_ID AS HARDWARE_ID, D.EVENT_TYPE AS EVENT_TYPE, H.MOBILE_ID AS MOBILE_ID, H.ADAPTER_ID AS ADAPTER_ID, V.VIN AS VIN, D.DATETIME AS DATETIME FROM MALFUNCTION_EVENT" +
                leftJoinForAllHardwareView() +
                leftJoinForAllVehicleView() +
                " WHERE D.HARDWARE_ID IS NOT NULL UNION " +

                "SELECT D.DRIVER_ID AS DRIVER_ID, D.HARDWARE_ID AS HARDWARE_ID, D.EVENT_TYPE AS EVENT_TYPE, H.MOBILE_ID AS MOBILE_ID, H.ADAPTER_ID AS ADAPTER_ID, V.VIN AS VIN, D.CERTIFICATION_DATETIME AS DATETIME FROM CERTIFY_RECORD_EVENT" +
                leftJoinForAllHardwareView() +
                leftJoinForAllVehicleView() +
                " WHERE D.HARDWARE_ID IS NOT NULL UNION " +

                "SELECT D.DRIVER_ID AS DRIVER_ID, D.HARDWARE_ID AS HARDWARE_ID, D.EVENT_TYPE AS EVENT_TYPE, H.MOBILE_ID AS MOBILE_ID, H.ADAPTER_ID AS ADAPTER_ID, V.VIN AS VIN, D.DATETIME AS DATETIME FROM OTHER_EVENT" +
                leftJoinForAllHardwareView() +
                leftJoinForAllVehicleView() +
                " WHERE D.HARDWARE_ID IS NOT NULL";
    }

    /**
     * Rule-set JSON in which every value, numeric or boolean, is a quoted string, so a reader must
     * parse numbers and flags from text. fed_7 and fed_8 differ only in multidayBasis (7 or 8),
     * hours (60 or 70) and desc.
     */
    static final String fed_7 = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"7\", \"hours\": \"60\", \"driveHours\": \"11\", "
            + "\"shiftHours\": \"14\", \"resetHours\": \"10\", \"desc\": \"USA Property 60 Hour/7 Day\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\"}";

    /**
     * Same keys and values as fed_7 plus the break-split keys: split enabled, sleeper split
     * between 7 and 8, off-duty split between 2 and 3, and false for both the on-duty-not-driving
     * and second-break flags.
     */
    static final String fed_7_hosChange = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"7\", \"hours\": \"60\", \"driveHours\": \"11\", "
            + "\"shiftHours\": \"14\", \"resetHours\": \"10\", \"desc\": \"USA Property 60 Hour/7 Day\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", \"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"isBreakSplitEnabled\": \"true\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"7\", \"maxOffDutyBreakSplitDuration\": \"3\", \"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"false\"}";

    static final String fed_8 = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"8\", \"hours\": \"70\", \"driveHours\": \"11\", "
            + "\"shiftHours\": \"14\", \"resetHours\": \"10\", \"desc\": \"USA Property 70 Hour/8 Day\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\"}";

    /**
     * fed_8 with the same break-split additions as fed_7_hosChange; none of the other values
     * change.
     */
    static final String fed_8_hosChange = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"8\", \"hours\": \"70\", \"driveHours\": \"11\", "
            + "\"shiftHours\": \"14\", \"resetHours\": \"10\", \"desc\": \"USA Property 70 Hour/8 Day\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", \"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"isBreakSplitEnabled\": \"true\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"7\", \"maxOffDutyBreakSplitDuration\": \"3\", \"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"false\"}";

    /**
     * Florida texts raise driveHours to 12 and shiftHours to 16; florida_7 pairs 70 hours with a
     * 7-day basis, and florida_8 pairs 80 hours with an 8-day basis.
     */
    public static String florida_7 = "{ \"country\": \"USA\", \"state\": \"Florida\", \"multidayBasis\": \"7\", \"hours\": \"70\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"16\", \"resetHours\": \"10\", \"desc\": \"USA Florida 70 Hour/7 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\"}";

    public static String florida_8 = "{ \"country\": \"USA\", \"state\": \"Florida\", \"multidayBasis\": \"8\", \"hours\": \"80\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"16\", \"resetHours\": \"10\", \"desc\": \"USA Florida 80 Hour/8 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\"}";

    /**
     * Differs from the Florida 7-day text in shiftHours 15 and resetHours 8, and it already
     * carries isBreakSplitEnabled "false" without the other split keys.
     */
    public static String texas_7 = "{ \"country\": \"USA\", \"state\": \"Texas\", \"multidayBasis\": \"7\", \"hours\": \"70\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"15\", \"resetHours\": \"8\", \"desc\": \"USA Texas 70 Hour/7 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", \"isBreakSplitEnabled\": \"false\"}";

    /**
     * Same values as florida_8 apart from state and desc.
     */
    public static String california_8 = "{ \"country\": \"USA\", \"state\": \"California\", \"multidayBasis\": \"8\", \"hours\": \"80\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"16\", \"resetHours\": \"10\", \"desc\": \"USA California 80 Hour/8 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\"}";

    /**
     * The Florida hosChange texts add the same break-split keys and values as fed_7_hosChange.
     */
    public static String florida_7_hosChange = "{ \"country\": \"USA\", \"state\": \"Florida\", \"multidayBasis\": \"7\", \"hours\": \"70\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"16\", \"resetHours\": \"10\", \"desc\": \"USA Florida 70 Hour/7 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", \"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"isBreakSplitEnabled\": \"true\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"7\", \"maxOffDutyBreakSplitDuration\": \"3\", \"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"false\"}";

    public static String florida_8_hosChange = "{ \"country\": \"USA\", \"state\": \"Florida\", \"multidayBasis\": \"8\", \"hours\": \"80\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"16\", \"resetHours\": \"10\", \"desc\": \"USA Florida 80 Hour/8 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", \"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"isBreakSplitEnabled\": \"true\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"7\", \"maxOffDutyBreakSplitDuration\": \"3\", \"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"false\"}";

    /**
     * Unlike the federal and Florida hosChange texts, this sets the on-duty-not-driving flag and
     * doesSecondBreakApplyToShift to "true", keeps split disabled, and gives equal minimum and
     * maximum split lengths (8 and 8, 2 and 2).
     */
    public static String texas_7_hosChange = "{ \"country\": \"USA\", \"state\": \"Texas\", \"multidayBasis\": \"7\", \"hours\": \"70\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"15\", \"resetHours\": \"8\", \"desc\": \"USA Texas 70 Hour/7 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", \"doesODNDApplyToOnDutyBreakTimer\": \"true\", \"isBreakSplitEnabled\": \"false\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"8\", \"maxOffDutyBreakSplitDuration\": \"2\", \"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"true\"}";

    /**
     * Uses the Texas-style flag and split values from texas_7_hosChange, except that
     * isBreakSplitEnabled is "true".
     */
    public static String california_8_hosChange = "{ \"country\": \"USA\", \"state\": \"California\", \"multidayBasis\": \"8\", \"hours\": \"80\", \"driveHours\": \"12\", "
            + "\"shiftHours\": \"16\", \"resetHours\": \"10\", \"desc\": \"USA California 80 Hour/8 Day (Intrastate)\", "
            + "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", \"doesODNDApplyToOnDutyBreakTimer\": \"true\", \"isBreakSplitEnabled\": \"true\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"8\", \"maxOffDutyBreakSplitDuration\": \"2\", \"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"true\"}";

    /**
     * Adds daily on-duty and off-duty limits and a 36-hour cycleReset. A nested operatingZone2
     * object holds a second full rule set, with 80 hours, 15 drive hours, 20 shift hours and 18
     * daily on-duty hours, so a reader must pick the top level or the nested object by operating
     * zone.
     */
    public static String canada_cycle_1 = "{ \"country\": \"CANADA\", \"desc\": \"Canada South / Cycle 1 (70 Hour/7 Day)\", \"multidayBasis\": \"7\", "
            + "\"hours\": \"70\", \"driveHours\": \"13\", \"shiftHours\": \"16\", \"resetHours\": \"8\", \"cycleReset\": \"36\", "
            + "\"maxRestBreakTime\": \"8\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"2\", "
            + "\"maxOffDutyBreakSplitDuration\": \"8\", \"minOffDutyBreakSplitDuration\": \"2\", \"dailyOnDutyHours\": \"14\", \"dailyOffDutyLongBreakHours\": \"10\", "
            + "\"dailyOffDutyShortBreakHours\": \"2\", \"dailyOffDutyChunkMinutes\": \"30\", "
            + "\"isBreakSplitEnabled\": \"true\", \"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"doesSecondBreakApplyToShift\": \"false\", "
            + "\"minTeamSleeperBreakSplitDuration\": \"4\", \"operatingZone2\":{ \"country\": \"CANADA\", \"desc\": \"Canada North / Cycle 1 (80 Hour/7 Day)\", "
            + "\"multidayBasis\": \"7\", \"hours\": \"80\", \"driveHours\": \"15\", \"shiftHours\": \"20\", \"resetHours\": \"8\", \"cycleReset\": \"36\", "
            + "\"maxRestBreakTime\": \"8\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"2\", "
            + "\"maxOffDutyBreakSplitDuration\": \"8\", \"minOffDutyBreakSplitDuration\": \"2\", \"dailyOffDutyShortBreakHours\": \"0\", \"dailyOnDutyHours\": \"18\", "
            + "\"dailyOffDutyLongBreakHours\": \"8\", \"isBreakSplitEnabled\": \"true\", \"doesSecondBreakApplyToShift\": \"false\", "
            + "\"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"minTeamSleeperBreakSplitDuration\": \"4\"}"
            + "}";

    /**
     * Like canada_cycle_1 but with a 14-day basis, 120 hours and a 72-hour cycleReset, plus
     * maxCycleHoursWithout24HourBreak, which is 70 at the top level and 80 in operatingZone2.
     */
    public static String canada_cycle_2 = "{ \"country\": \"CANADA\", \"desc\": \"Canada South / Cycle 2 (120 Hour/14 Day)\", \"multidayBasis\": \"14\", "
            + "\"hours\": \"120\", \"driveHours\": \"13\", \"shiftHours\": \"16\", \"resetHours\": \"8\", \"cycleReset\": \"72\", "
            + "\"maxRestBreakTime\": \"8\", \"maxSleeperBreakSplitDuration\": \"8\", \"minSleeperBreakSplitDuration\": \"2\", \"maxOffDutyBreakSplitDuration\": \"8\", \"minOffDutyBreakSplitDuration\": \"2\", \"dailyOnDutyHours\": \"14\", \"dailyOffDutyLongBreakHours\": \"10\", "
            + "\"dailyOffDutyShortBreakHours\": \"2\", \"dailyOffDutyChunkMinutes\": \"30\", \"maxCycleHoursWithout24HourBreak\": \"70\", \"isBreakSplitEnabled\": \"true\", "
            + "\"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"doesSecondBreakApplyToShift\": \"false\", \"minTeamSleeperBreakSplitDuration\": \"4\", "
            + "\"operatingZone2\":{ \"country\": \"CANADA\", \"desc\": \"Canada North / Cycle 2 (120 Hour/14 Day)\", \"multidayBasis\": \"14\", \"hours\": \"120\", "
            + "\"driveHours\": \"15\", \"shiftHours\": \"20\", \"resetHours\": \"8\", \"cycleReset\": \"72\", \"maxRestBreakTime\": \"8\", \"maxSleeperBreakSplitDuration\": \"8\", "
            + "\"minSleeperBreakSplitDuration\": \"2\", \"maxOffDutyBreakSplitDuration\": \"8\", \"minOffDutyBreakSplitDuration\": \"2\", \"dailyOffDutyShortBreakHours\": \"0\", "
            + "\"dailyOnDutyHours\": \"18\", \"maxCycleHoursWithout24HourBreak\": \"80\", \"dailyOffDutyLongBreakHours\": \"8\", \"isBreakSplitEnabled\": \"true\", \"doesSecondBreakApplyToShift\": \"false\", \"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"minTeamSleeperBreakSplitDuration\": \"4\"}"
            + "}";

}
