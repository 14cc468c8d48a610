/*
 * Creates and migrates the on-device SQLite database HOS.db, which holds driver, vehicle,
 * hardware, rule-set and hours-of-service event records. onCreate builds every table and view at
 * the current layout and then seeds RULE_SET_TABLE through populateAllRuleSets, which gathers
 * three fixed Ruleset lists. onUpgrade walks a switch with deliberate fall-through, so a file at
 * an older version runs each later step in order down to the last case. Some of those steps also
 * rewrite data: they derive EVENT_DAYS rows from duty-status events, copy certification status and
 * mileage totals into place, and clamp out-of-range mileage and engine-hour values while logging a
 * diagnostic row in MALFUNCTION_EVENT. The data helpers all take the SQLiteDatabase passed into
 * the callback; clearAllDriversDayEvents is the exception, because it touches shared preferences
 * instead.
 */
package com.branetor.eldmain.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.data.models.MalfunctionEventEntity;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.commoncomponents.client.model.Ruleset;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Takes the connection plumbing and shared helpers such as getNextSequenceNumber and
 * resetAllSyncFailure from EldDbHelper. This subclass supplies the file name, the version, the
 * schema callbacks and the data-migration helpers that those callbacks call.
 */
public class EldDatabaseGeneration extends EldDbHelper {

    /**
     * Schema version handed to the parent constructor; a stored version lower than this leads into
     * onUpgrade. The highest case label there is 71, so a file at 71 runs only case 71 and then
     * reaches default. Raising this number needs a matching new case placed above default, or the
     * new step never runs.
     */
    private static final int DATABASE_VERSION = 72;
    /**
     * Name of the database file passed to the parent; every table and view created below lives in
     * this one file.
     */
    private static final String DATABASE_NAME = "HOS.db";
    /**
     * Text stored in EXEMPT_STATUS. saveEventDate writes YES or NO from the user's boolean, and
     * getListOfUsers turns only an exact YES back into true, so any other stored text, null
     * included, reads as not exempt.
     */
    private static final String YES = "YES";
    private static final String NO = "NO";


    /**
     * Forwards the context and preferences helper to EldDbHelper together with the fixed name and
     * version; no schema work happens in the constructor, only in the callbacks below.
     */
    public EldDatabaseGeneration(Context context, PreferencesHelper preferencesHelpers) {
        super(context, DATABASE_NAME, DATABASE_VERSION, preferencesHelpers);
    }

    /**
     * Builds a new database directly at the latest layout, so none of the onUpgrade steps run for
     * a fresh install. Any column or view added here must also get a new upgrade case, and the
     * reverse, or fresh and upgraded installs end up with different schemas. Rule sets are
     * inserted last, once RULE_SET_TABLE exists.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE DRIVER(DRIVER_ID INTEGER PRIMARY KEY, USER_NAME TEXT,FIRST_NAME TEXT,LAST_NAME TEXT,DRIVER_LICENSE_NUMBER TEXT,DRIVER_LICENSE_STATE TEXT,ELD_ACCOUNT_TYPE TEXT,EXEMPT_STATUS TEXT,MULTI_DAY_STATUS TEXT,TWENTYFOUR_HOUR_PERIOD_START TEXT,CARRIER_NAME TEXT,CARRIER_DOT_NAME TEXT,TIME_ZONE TEXT,OPERATING_ZONE INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,CARRIER_EMAIL TEXT,CARRIER_CITY TEXT,CARRIER_STATE TEXT,CARRIER_COUNTRY TEXT,CARRIER_ZIP TEXT,CARRIER_ADDRESS TEXT,CARRIER_ADDRESS_2 TEXT,LOCAL_CITY TEXT,LOCAL_STATE TEXT,LOCAL_COUNTRY TEXT,LOCAL_ZIP TEXT,LOCAL_ADDRESS TEXT,LOCAL_ADDRESS_2 TEXT,SYNCHRONIZED_DATETIME INTEGER)");
        db.execSQL("CREATE TABLE EVENT_DAYS(DRIVER_ID INTEGER,UTC_DATE INTEGER,TIME_ZONE TEXT,TIMEZONE_OFFSET TEXT,TWENTYFOUR_HOUR_PERIOD_START TEXT,START_DATETIME INTEGER,END_DATETIME INTEGER,IS_CERTIFIED INTEGER,IS_EDIT_REQUESTED INTEGER,SUGGESTED_EDIT_ID INTEGER,IS_VALIDATED_DATE INTEGER,STATUS TEXT,FIRST_NAME TEXT,LAST_NAME TEXT,DRIVER_LICENSE_NUMBER TEXT,DRIVER_LICENSE_STATE TEXT,EXEMPT_STATUS TEXT,EXEMPT_STATUS_COMMENT TEXT,CARRIER_NAME TEXT,CARRIER_DOT_NAME TEXT,RULE_SET_ID INTEGER,OPERATING_ZONE INTEGER,CANADA_RULE_SET_ID INTEGER)");
        db.execSQL("CREATE TABLE VEHICLE_INFO(VEHICLE_INFO_ID TEXT PRIMARY KEY, POWER_UNIT_NUMBER TEXT,VIN TEXT,SHIPPING_DOC_NUMBER TEXT,TRAILER_1 TEXT,TRAILER_2 TEXT,TRAILER_3 TEXT,DRIVER_ID TEXT,CO_DRIVER_ID TEXT,DATETIME INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,SYNC_FAILURE INTEGER DEFAULT 0)");
        // EVENT_ID is a text primary key, so a second row with the same id is rejected. This table
        // alone carries all four mileage and engine-hour columns that
        // getAllInvalidDutyStatusEvents range-checks, and it keeps mile and kilometer columns side
        // by side.
        db.execSQL("CREATE TABLE DUTY_STATUS_EVENT(EVENT_ID TEXT PRIMARY KEY, EVENT_SEQUENCE_ID TEXT,VEHICLE_ID TEXT,DRIVER_ID INTEGER,CO_DRIVER_ID TEXT,HARDWARE_ID TEXT,DATETIME INTEGER,START_OF_DAY INTEGER,DRIVER_LOCATION_DESC TEXT,EVENT_CODE TEXT,EVENT_TYPE TEXT,DATA_CHECKSUM TEXT,RECORD_ORIGIN TEXT,RECORD_STATUS TEXT,CLOSEST_CITY_NAME TEXT,CLOSEST_CITY_DISTANCE NUMERIC,CLOSEST_CITY_BEARING TEXT,LATITUDE TEXT,LONGITUDE TEXT,DATA_DIAGNOSTIC_INDICATOR TEXT,MALFUNCTION_INDICATOR_STATUS TEXT,COMMENT_ANNOTATION TEXT,ELAPSED_ENGINE_HOURS NUMERIC,ACCUMULATED_VEHICLE_MILES INTEGER,TOTAL_ENGINE_HOURS NUMERIC,TOTAL_VEHICLE_MILES INTEGER,DISTANCE_SINCE_LAST_LAT_LONG INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,ORIGIN_EVENT_ID TEXT,ORIGINATOR_USER_NAME TEXT,ACTION TEXT,LOG_ID INTEGER,SUGGESTED_EDIT_ID INTEGER,ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0,SYNC_FAILURE INTEGER DEFAULT 0,TOTAL_VEHICLE_KILOMETERS NUMERIC,ACCUMULATED_VEHICLE_KILOMETERS NUMERIC,DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC,DATA_CHECKSUM_CANADA TEXT)");
        db.execSQL("CREATE TABLE CERTIFY_RECORD_EVENT(EVENT_ID TEXT PRIMARY KEY, EVENT_SEQUENCE_ID TEXT,VEHICLE_ID TEXT,DRIVER_ID INTEGER,HARDWARE_ID TEXT,EVENT_CODE TEXT,EVENT_TYPE TEXT,RECORD_STATUS TEXT,CLOSEST_CITY_NAME TEXT,CLOSEST_CITY_DISTANCE NUMERIC,CLOSEST_CITY_BEARING TEXT,LATITUDE TEXT,LONGITUDE TEXT,TOTAL_ENGINE_HOURS NUMERIC,TOTAL_VEHICLE_MILES INTEGER,TOTAL_VEHICLE_KILOMETERS NUMERIC,TIMEZONE_OFFSET TEXT,SIGNATURE BITMAP,CERTIFICATION_DATETIME INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,SYNC_FAILURE INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE HARDWARE(HARDWARE_ID TEXT PRIMARY KEY, DIAGNOSTIC_EVENT_INDICATOR TEXT,MOBILE_ID TEXT,ADAPTER_ID TEXT,ADAPTER_FIRMWARE_VERSION TEXT,ADAPTER_AVAILABLE_FIRMWARE_VERSION TEXT,AUTHENTICATION_VALUE TEXT,ELD_IDENTIFIER TEXT,ELD_PROVIDER TEXT,ELD_REGISTRATION_ID TEXT,MALFUNCTION_INDICATOR_STATUS TEXT,EVENT_SEQUENCE_ID TEXT,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,SYNC_FAILURE INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE DRIVER_ACCESS_EVENT(EVENT_ID TEXT PRIMARY KEY, EVENT_SEQUENCE_ID TEXT,VEHICLE_ID TEXT,DRIVER_ID INTEGER,ORIGINATOR_USER_NAME TEXT,HARDWARE_ID TEXT,EVENT_CODE TEXT,EVENT_TYPE TEXT,DATETIME INTEGER,TOTAL_ENGINE_HOURS NUMERIC,TOTAL_VEHICLE_MILES INTEGER,TOTAL_VEHICLE_KILOMETERS NUMERIC,CLOSEST_CITY_NAME TEXT,CLOSEST_CITY_DISTANCE NUMERIC,CLOSEST_CITY_BEARING TEXT,LATITUDE TEXT,LONGITUDE TEXT,SYNCHRONIZED_DATETIME INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNC_FAILURE INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE POWER_EVENT(EVENT_ID TEXT PRIMARY KEY, EVENT_SEQUENCE_ID TEXT,VEHICLE_ID TEXT,DRIVER_ID INTEGER,HARDWARE_ID TEXT,EVENT_TYPE TEXT,EVENT_CODE TEXT,DATETIME INTEGER,TOTAL_ENGINE_HOURS NUMERIC,TOTAL_VEHICLE_MILES INTEGER,TOTAL_VEHICLE_KILOMETERS NUMERIC,LATITUDE NUMERIC,LONGITUDE NUMERIC,DISTANCE_SINCE_LAST_LAT_LONG INTEGER,DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC,CLOSEST_CITY_NAME TEXT,CLOSEST_CITY_DISTANCE NUMERIC,CLOSEST_CITY_BEARING TEXT,SYNCHRONIZED_DATETIME INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0,SYNC_FAILURE INTEGER DEFAULT 0)");
        // Target table of saveMalfunctionEntity; DURATION is stored as text, and EVENT_SEQUENCE_ID
        // is filled from getNextSequenceNumber for the row's hardware id.
        db.execSQL("CREATE TABLE MALFUNCTION_EVENT(EVENT_ID TEXT PRIMARY KEY, EVENT_SEQUENCE_ID TEXT,VEHICLE_ID TEXT,DRIVER_ID INTEGER,HARDWARE_ID TEXT,EVENT_TYPE TEXT,EVENT_CODE TEXT,MALFUNCTION_CODE TEXT,DATETIME INTEGER,TOTAL_ENGINE_HOURS NUMERIC,TOTAL_VEHICLE_MILES INTEGER,TOTAL_VEHICLE_KILOMETERS NUMERIC,DURATION TEXT,CLOSEST_CITY_NAME TEXT,CLOSEST_CITY_DISTANCE NUMERIC,CLOSEST_CITY_BEARING TEXT,LATITUDE TEXT,LONGITUDE TEXT,SYNCHRONIZED_DATETIME INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0,SYNC_FAILURE INTEGER DEFAULT 0)");
        // This table has no primary key, so identical rows for the same hardware and start time
        // can coexist.
        db.execSQL("CREATE TABLE GPS_LOST_EVENT(HARDWARE_ID TEXT,START_TIME INTEGER,DURATION INTEGER)");
        // AUTOINCREMENT makes SQLite hand out each _id only once, even after rows are deleted.
        db.execSQL("CREATE TABLE ENGINE_SYNC_COMPLIANCE_TRACKER_EVENTS(_id INTEGER PRIMARY KEY AUTOINCREMENT, HARDWARE_ID TEXT,LOG_RECORD_EVENT_TYPE INTEGER,START_EVENT_TIME INTEGER,END_EVENT_TIME INTEGER)");
        db.execSQL("CREATE TABLE TIME_SYNC(_id INTEGER PRIMARY KEY AUTOINCREMENT, ATTEMPT_TO_SERVER_TIME INTEGER,EXTERNAL_TIME INTEGER,IS_SUCCESSFUL INTEGER)");
        db.execSQL("CREATE TABLE OTHER_EVENT(EVENT_ID TEXT PRIMARY KEY, EVENT_SEQUENCE_ID TEXT,VEHICLE_ID TEXT,DRIVER_ID INTEGER,HARDWARE_ID TEXT,DATETIME INTEGER,DRIVER_LOCATION_DESC TEXT,EVENT_CODE TEXT,EVENT_TYPE TEXT,CLOSEST_CITY_NAME TEXT,CLOSEST_CITY_DISTANCE NUMERIC,CLOSEST_CITY_BEARING TEXT,DISTANCE_SINCE_LAST_LAT_LONG INTEGER,DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC,LATITUDE TEXT,LONGITUDE TEXT,COMMENT_ANNOTATION TEXT,RECORD_ORIGIN TEXT,RECORD_STATUS TEXT,DEFERRED_TIME INTEGER,SHIFT_START_TIME INTEGER,SHIFT_END_TIME INTEGER,TOTAL_OFF_DUTY_HOURS INTEGER,TOTAL_ON_DUTY_NOT_DRIVING_HOURS INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,ORIGINATOR_USER_NAME TEXT,SYNC_FAILURE INTEGER DEFAULT 0)");
        db.execSQL(DbBuildStrings.SQL_CREATE_DUTY_STATUS_EVENTS_IS_AUTO_VIEW);
        db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_DUTY_STATUS_EVENTS_VIEW);
        db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
        db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_VEHICLE_EVENTS_VIEW);
        // Merges hardware id, event type and time from the six event tables that carry
        // HARDWARE_ID. CERTIFY_RECORD_EVENT has no DATETIME column, so its CERTIFICATION_DATETIME
        // is renamed to line up with the other selects. UNION, unlike UNION ALL, drops rows that
        // are equal in all three columns, and rows with a null HARDWARE_ID are left out. The same
        // statement is repeated in upgrade cases 43, 51 and 68 and has to be kept identical there.
        db.execSQL("CREATE VIEW IF NOT EXISTS VIEW_HARDWARE_EVENTS AS SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DUTY_STATUS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DRIVER_ACCESS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM POWER_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM MALFUNCTION_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,CERTIFICATION_DATETIME AS DATETIME FROM CERTIFY_RECORD_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM OTHER_EVENT WHERE HARDWARE_ID IS NOT NULL");
        db.execSQL(DbBuildStrings.SQL_CREATE_RESOLVED_SUGGESTED_EDITS_VIEW);
        db.execSQL(DbBuildStrings.SQL_CREATE_MILEAGE_HOURS_VIEW);
        db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_MILEAGE_HOURS_VIEW);
        // RULE_SET_ID is the primary key, which lets the INSERT OR REPLACE in populateAllRuleSets
        // rewrite a rule set in place instead of adding a second row. RULE_SET_ACTIVE is text and
        // receives the strings true or false.
        db.execSQL("CREATE TABLE RULE_SET_TABLE(RULE_SET_ID INTEGER PRIMARY KEY, RULE_SET_NAME TEXT,RULE_SET_DESCRIPTION TEXT,RULE_SET_MIN_IOS TEXT,RULE_SET_MIN_ANDROID TEXT,RULE_SET_ACTIVE TEXT,RULE_SET_DATA CLOB)");
        // No primary key is declared here, so the same EVENT_ID can be stored more than once, for
        // example once per DRIVER_ID.
        db.execSQL("CREATE TABLE REJECTED_UNIDENTIFIED_EVENT(EVENT_ID TEXT,DRIVER_ID INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,SYNC_FAILURE INTEGER DEFAULT 0)");
        db.execSQL(DbBuildStrings.SQL_CREATE_ALL_EVENTS_VIEW);
        // The recursive CTE starts at date('now','-199 day') and adds one day while the value is
        // before date(), so the last row is today and the view yields 200 rows. strftime('%s')
        // gives seconds at UTC midnight, and multiplying by 1000 turns them into milliseconds like
        // the other time columns. 'now' is evaluated each time the view is queried, so the window
        // moves forward day by day without rebuilding the view.
        db.execSQL("CREATE VIEW IF NOT EXISTS DAY_EVENTS_FOR_LAST_N_DAYS AS WITH RECURSIVE dates(date) AS ( VALUES(date('now','-199 day')) UNION ALL SELECT date(date, '+1 day') FROM dates WHERE date < date()) SELECT strftime('%s', D.date)*1000 AS LOG_UTC_DATE, D.DATE AS LOG_DATE FROM dates D");
        // Seeds the fourteen rule sets; this has to come after the CREATE TABLE RULE_SET_TABLE
        // statement above.
        populateAllRuleSets(db);
    }


    /**
     * Builds rule sets 1 to 6. All six share the inactive flag and require app version 6.2. The
     * two property sets carry their settings as inline JSON, and the four intrastate sets take
     * theirs from DbBuildStrings. The same names come back in getHosUpdate2020Rules under ids 7 to
     * 12, so RULE_SET_ID, not the name, tells the rows apart.
     */
    private List<Ruleset> getOriginalRuleSets() {

        List<Ruleset> ruleSetList = new ArrayList<>();
        // One shared flag, so all six rule sets in this list are stored as inactive.
        Boolean active = false;
        Ruleset ruleset01 = new Ruleset();
        ruleset01.id = 1L;
        ruleset01.name = "USA_PROPERTY_7";
        ruleset01.description = "USA Property 60 Hour/7 Day";
        ruleset01.minIOSAppVersion = "6.2";
        ruleset01.minAndroidAppVersion = "6.2";
        ruleset01.active = active;
        // Stored verbatim in RULE_SET_DATA. Every value, numbers included, is written as a quoted
        // JSON string. These embedded double quotes are the reason populateAllRuleSets wraps this
        // field in single quotes.
        ruleset01.rulesetData = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"7\", " +
                "\"hours\": \"60\", \"driveHours\": \"11\", \"shiftHours\": \"14\", \"resetHours\": \"10\", " +
                "\"desc\": \"USA Property 60 Hour/7 Day\", \"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\"}";

        Ruleset ruleset02 = new Ruleset();
        ruleset02.id = 2L;
        ruleset02.name = "USA_PROPERTY_8";
        ruleset02.description = "USA Property 70 Hour/8 Day";
        ruleset02.minIOSAppVersion = "6.2";
        ruleset02.minAndroidAppVersion = "6.2";
        ruleset02.active = active;
        ruleset02.rulesetData = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"8\", " +
                "\"hours\": \"70\", \"driveHours\": \"11\", \"shiftHours\": \"14\", \"resetHours\": \"10\", " +
                "\"desc\": \"USA Property 70 Hour/8 Day\", \"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\"}";

        Ruleset ruleset03 = new Ruleset();
        ruleset03.id = 3L;
        ruleset03.name = "USA_FLORIDA_7";
        ruleset03.description = "USA Florida 70 Hour/7 Day (Intrastate)";
        ruleset03.minIOSAppVersion = "6.2";
        ruleset03.minAndroidAppVersion = "6.2";
        ruleset03.active = active;
        ruleset03.rulesetData = DbBuildStrings.florida_7;


        Ruleset ruleset04 = new Ruleset();
        ruleset04.id = 4L;
        ruleset04.name = "USA_FLORIDA_8";
        ruleset04.description = "USA Florida 80 Hour/8 Day (Intrastate)";
        ruleset04.minIOSAppVersion = "6.2";
        ruleset04.minAndroidAppVersion = "6.2";
        ruleset04.active = active;
        ruleset04.rulesetData = DbBuildStrings.florida_8;


        Ruleset ruleset05 = new Ruleset();
        ruleset05.id = 5L;
        ruleset05.name = "USA_TEXAS_7";
        ruleset05.description = "USA Texas 70 Hour/7 Day (Intrastate)";
        ruleset05.minIOSAppVersion = "6.2";
        ruleset05.minAndroidAppVersion = "6.2";
        ruleset05.active = active;
        ruleset05.rulesetData = DbBuildStrings.texas_7;


        Ruleset ruleset06 = new Ruleset();
        ruleset06.id = 6L;
        ruleset06.name = "USA_CALIFORNIA_8";
        ruleset06.description = "USA California 80 Hour/8 Day (Intrastate)";
        ruleset06.minIOSAppVersion = "6.2";
        ruleset06.minAndroidAppVersion = "6.2";
        ruleset06.active = active;
        ruleset06.rulesetData = DbBuildStrings.california_8;

        ruleSetList.add(ruleset01);
        ruleSetList.add(ruleset02);
        ruleSetList.add(ruleset03);
        ruleSetList.add(ruleset04);
        ruleSetList.add(ruleset05);
        ruleSetList.add(ruleset06);
        return ruleSetList;
    }


    /**
     * Builds rule sets 7 to 12 under the same names and descriptions as 1 to 6, but active and
     * requiring app version 8.1.0. For example, ruleset07 repeats ruleset01's 60 hours, 11 drive
     * hours and 14 shift hours. It then adds the split-break keys: sleeper split bounds 7 and 8,
     * off-duty split bounds 2 and 3, and the two false switches.
     */
    private List<Ruleset> getHosUpdate2020Rules() {
        List<Ruleset> ruleSetList = new ArrayList<>();
        // Shared by all six entries, so every rule set in this list is stored as active.
        Boolean active = true;
        Ruleset ruleset07 = new Ruleset();
        ruleset07.id = 7L;
        ruleset07.name = "USA_PROPERTY_7";
        ruleset07.description = "USA Property 60 Hour/7 Day";
        ruleset07.minIOSAppVersion = "8.1.0";
        ruleset07.minAndroidAppVersion = "8.1.0";
        ruleset07.active = active;
        ruleset07.rulesetData = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"7\", \"hours\": \"60\", " +
                "\"driveHours\": \"11\", \"shiftHours\": \"14\", \"resetHours\": \"10\", \"desc\": \"USA Property 60 Hour/7 Day\", " +
                "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", " +
                "\"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"isBreakSplitEnabled\": \"true\", \"maxSleeperBreakSplitDuration\": \"8\", " +
                "\"minSleeperBreakSplitDuration\": \"7\", \"maxOffDutyBreakSplitDuration\": \"3\", " +
                "\"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"false\"}";

        Ruleset ruleset08 = new Ruleset();
        ruleset08.id = 8L;
        ruleset08.name = "USA_PROPERTY_8";
        ruleset08.description = "USA Property 70 Hour/8 Day";
        ruleset08.minIOSAppVersion = "8.1.0";
        ruleset08.minAndroidAppVersion = "8.1.0";
        ruleset08.active = active;
        ruleset08.rulesetData = "{ \"country\": \"USA\", \"state\": \"Property\", \"multidayBasis\": \"8\", \"hours\": \"70\", " +
                "\"driveHours\": \"11\", \"shiftHours\": \"14\", \"resetHours\": \"10\", \"desc\": \"USA Property 70 Hour/8 Day\", " +
                "\"cycleReset\": \"34\", \"maxRestBreakTime\": \"8\", \"restBreakReset\": \"30\", " +
                "\"doesODNDApplyToOnDutyBreakTimer\": \"false\", \"isBreakSplitEnabled\": \"true\", \"maxSleeperBreakSplitDuration\": \"8\", " +
                "\"minSleeperBreakSplitDuration\": \"7\", \"maxOffDutyBreakSplitDuration\": \"3\", " +
                "\"minOffDutyBreakSplitDuration\": \"2\", \"doesSecondBreakApplyToShift\": \"false\"}";

        Ruleset ruleset09 = new Ruleset();
        ruleset09.id = 9L;
        ruleset09.name = "USA_FLORIDA_7";
        ruleset09.description = "USA Florida 70 Hour/7 Day (Intrastate)";
        ruleset09.minIOSAppVersion = "8.1.0";
        ruleset09.minAndroidAppVersion = "8.1.0";
        ruleset09.active = active;
        ruleset09.rulesetData = DbBuildStrings.florida_7_hosChange;

        Ruleset ruleset10 = new Ruleset();
        ruleset10.id = 10L;
        ruleset10.name = "USA_FLORIDA_8";
        ruleset10.description = "USA Florida 80 Hour/8 Day (Intrastate)";
        ruleset10.minIOSAppVersion = "8.1.0";
        ruleset10.minAndroidAppVersion = "8.1.0";
        ruleset10.active = active;
        ruleset10.rulesetData = DbBuildStrings.florida_8_hosChange;

        Ruleset ruleset11 = new Ruleset();
        ruleset11.id = 11L;
        ruleset11.name = "USA_TEXAS_7";
        ruleset11.description = "USA Texas 70 Hour/7 Day (Intrastate)";
        ruleset11.minIOSAppVersion = "8.1.0";
        ruleset11.minAndroidAppVersion = "8.1.0";
        ruleset11.active = active;
        ruleset11.rulesetData = DbBuildStrings.texas_7_hosChange;

        Ruleset ruleset12 = new Ruleset();
        ruleset12.id = 12L;
        ruleset12.name = "USA_CALIFORNIA_8";
        ruleset12.description = "USA California 80 Hour/8 Day (Intrastate)";
        ruleset12.minIOSAppVersion = "8.1.0";
        ruleset12.minAndroidAppVersion = "8.1.0";
        ruleset12.active = active;
        ruleset12.rulesetData = DbBuildStrings.california_8_hosChange;

        ruleSetList.add(ruleset07);
        ruleSetList.add(ruleset08);
        ruleSetList.add(ruleset09);
        ruleSetList.add(ruleset10);
        ruleSetList.add(ruleset11);
        ruleSetList.add(ruleset12);
        return ruleSetList;
    }

    /**
     * Builds rule sets 13 and 14. Each is inactive, requires app version 9.0.0 and takes its JSON
     * from DbBuildStrings.
     */
    private List<Ruleset> getCanadaRules() {
        List<Ruleset> ruleSetList = new ArrayList<>();

        Ruleset ruleset13 = new Ruleset();
        ruleset13.id = 13L;
        ruleset13.name = "CANADA_7";
        ruleset13.description = "Canada Cycle 1 (7 Day)";
        ruleset13.minIOSAppVersion = "9.0.0";
        ruleset13.minAndroidAppVersion = "9.0.0";
        ruleset13.active = false;
        ruleset13.rulesetData = DbBuildStrings.canada_cycle_1;

        Ruleset ruleset14 = new Ruleset();
        ruleset14.id = 14L;
        ruleset14.name = "CANADA_14";
        ruleset14.description = "Canada Cycle 2 (14 Day)";
        ruleset14.minIOSAppVersion = "9.0.0";
        ruleset14.minAndroidAppVersion = "9.0.0";
        ruleset14.active = false;
        ruleset14.rulesetData = DbBuildStrings.canada_cycle_2;

        ruleSetList.add(ruleset13);
        ruleSetList.add(ruleset14);

        return ruleSetList;
    }

    /**
     * Collects the fourteen rule sets in id order 1 to 14 and writes one statement per set. It
     * runs from onCreate and again from upgrade cases 57, 59, 60 and 63. Because the insert
     * replaces by primary key, repeats are harmless: a file upgraded from 57 runs this four times
     * and still ends with one row per id.
     */
    private void populateAllRuleSets(SQLiteDatabase database) {

        // The original, 2020-update and Canada lists are appended in that order.
        List<Ruleset> ruleSetList = new ArrayList<>();
        ruleSetList.addAll(getOriginalRuleSets());
        ruleSetList.addAll(getHosUpdate2020Rules());
        ruleSetList.addAll(getCanadaRules());

        // The values are spliced into the statement text. The id goes in as a bare number and the
        // text fields sit in double quotes. Boolean concatenation turns active into true or false.
        // The JSON goes in single quotes, because its own double quotes would otherwise end the
        // literal.
        for (Ruleset ruleset : ruleSetList)
            database.execSQL("INSERT OR REPLACE INTO " +
                    "RULE_SET_TABLE" + "(RULE_SET_ID, RULE_SET_NAME, RULE_SET_DESCRIPTION, RULE_SET_MIN_IOS, RULE_SET_MIN_ANDROID, RULE_SET_ACTIVE, RULE_SET_DATA) VALUES " +
                    "(" + ruleset.id + ", \"" + ruleset.name + "\", \"" + ruleset.description + "\", \"" + ruleset.minIOSAppVersion + "\", \"" + ruleset.minAndroidAppVersion + "\", \"" + ruleset.active + "\", \'" + ruleset.rulesetData + "\');");

    }

    /**
     * Enters at the case equal to the stored version and falls through to default, so each later
     * step runs once, oldest first. Upgrading from 68, for example, rebuilds seven views,
     * recreates the auto view in 69, adds kilometer columns in 70 and creates the day view in 71.
     * newVersion is never read. A version without a label, such as 30 or anything below 29, goes
     * straight to default and changes nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // A new migration goes in as a case for the version being left, placed just above default,
        // so every older file reaches it by falling through.
        switch (oldVersion) {

            // Note the lack of break statements is intentional.

            case 29:
                // ADD COLUMN keeps the existing rows and gives them null in the new column, or the
                // declared DEFAULT where one is given.
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN ORIGIN_EVENT_ID TEXT");
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN ORIGINATOR_USER_NAME TEXT");
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN ACTION TEXT");
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN LOG_ID INTEGER");
                db.execSQL("ALTER TABLE VEHICLE_INFO ADD COLUMN CO_DRIVER_ID TEXT");
            case 31:
                // Creates EVENT_DAYS empty; case 43 fills it from duty-status events through
                // populateEventDays.
                db.execSQL("CREATE TABLE EVENT_DAYS(DRIVER_ID INTEGER,UTC_DATE INTEGER,TIME_ZONE TEXT,TIMEZONE_OFFSET TEXT,TWENTYFOUR_HOUR_PERIOD_START TEXT,START_DATETIME INTEGER,END_DATETIME INTEGER,IS_CERTIFIED INTEGER,IS_EDIT_REQUESTED INTEGER,SUGGESTED_EDIT_ID INTEGER,IS_VALIDATED_DATE INTEGER,STATUS TEXT,FIRST_NAME TEXT,LAST_NAME TEXT,DRIVER_LICENSE_NUMBER TEXT,DRIVER_LICENSE_STATE TEXT,EXEMPT_STATUS TEXT,EXEMPT_STATUS_COMMENT TEXT,CARRIER_NAME TEXT,CARRIER_DOT_NAME TEXT,RULE_SET_ID INTEGER,OPERATING_ZONE INTEGER,CANADA_RULE_SET_ID INTEGER)");
            case 32:
                db.execSQL("ALTER TABLE VEHICLE_INFO ADD COLUMN UPDATED_DATETIME INTEGER");
                db.execSQL("ALTER TABLE POWER_EVENT ADD COLUMN CREATED_DATETIME INTEGER");
                db.execSQL("ALTER TABLE POWER_EVENT ADD COLUMN UPDATED_DATETIME INTEGER");
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN CREATED_DATETIME INTEGER");
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN UPDATED_DATETIME INTEGER");
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN CREATED_DATETIME INTEGER");
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN UPDATED_DATETIME INTEGER");
            case 33:
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN DURATION TEXT");
            case 34:
                // Created without a key, matching the layout in onCreate.
                db.execSQL("CREATE TABLE GPS_LOST_EVENT(HARDWARE_ID TEXT,START_TIME INTEGER,DURATION INTEGER)");
            case 35:
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN TOTAL_ENGINE_HOURS NUMERIC");
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN TOTAL_VEHICLE_MILES INTEGER");

                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN CLOSEST_CITY_NAME TEXT");
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN CLOSEST_CITY_DISTANCE NUMERIC");
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN CLOSEST_CITY_BEARING TEXT");
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN LATITUDE TEXT");
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN LONGITUDE TEXT");

                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN CLOSEST_CITY_NAME TEXT");
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN CLOSEST_CITY_DISTANCE NUMERIC");
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN CLOSEST_CITY_BEARING TEXT");
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN LATITUDE TEXT");
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN LONGITUDE TEXT");

                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN TOTAL_ENGINE_HOURS NUMERIC");
                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN TOTAL_VEHICLE_MILES INTEGER");
                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN CLOSEST_CITY_NAME TEXT");
                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN CLOSEST_CITY_DISTANCE NUMERIC");
                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN CLOSEST_CITY_BEARING TEXT");
                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN LATITUDE TEXT");
                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN LONGITUDE TEXT");
            case 36:
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN SUGGESTED_EDIT_ID INTEGER");
            case 37:
                db.execSQL("ALTER TABLE DRIVER ADD COLUMN USER_NAME TEXT");
            case 39:
                // Creates the vehicle-events view. Later cases 51, 52, 56, 62, 67 and 68 drop
                // VIEW_VEHICLE_EVENTS and run this same statement again, so that each upgrade ends
                // on the current definition.
                db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
            case 41:
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN ORIGINATOR_USER_NAME TEXT");
            case 43:
                // Same view text as in onCreate; IF NOT EXISTS makes this a no-op when the view is
                // already present.
                db.execSQL("CREATE VIEW IF NOT EXISTS VIEW_HARDWARE_EVENTS AS SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DUTY_STATUS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DRIVER_ACCESS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM POWER_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM MALFUNCTION_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,CERTIFICATION_DATETIME AS DATETIME FROM CERTIFY_RECORD_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM OTHER_EVENT WHERE HARDWARE_ID IS NOT NULL");

                // The order matters here. Day rows must exist before certification status can
                // match their START_DATETIME. updateCertificationDateToRawUTC then rewrites
                // CERTIFICATION_DATETIME to UTC_DATE; run earlier, it would break that match.
                // populateTotalMileage reads the day ranges last.
                populateEventDays(db);
                populateCertificationStatus(db);
                updateCertificationDateToRawUTC(db);
                populateTotalMileage(db);
            case 44:
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_DUTY_STATUS_EVENTS_VIEW);
                db.execSQL(DbBuildStrings.SQL_CREATE_RESOLVED_SUGGESTED_EDITS_VIEW);
            case 45:
                db.execSQL(DbBuildStrings.SQL_CREATE_MILEAGE_HOURS_VIEW);
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_MILEAGE_HOURS_VIEW);
            case 46:
                // DEFAULT 0 fills the new column with 0 for every existing row, the same value
                // updateInvalidMilesHoursEvent writes later.
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN SYNC_FAILURE INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE VEHICLE_INFO ADD COLUMN SYNC_FAILURE INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE DRIVER_ACCESS_EVENT ADD COLUMN SYNC_FAILURE INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE POWER_EVENT ADD COLUMN SYNC_FAILURE INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN SYNC_FAILURE INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE CERTIFY_RECORD_EVENT ADD COLUMN SYNC_FAILURE INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE HARDWARE ADD COLUMN SYNC_FAILURE INTEGER DEFAULT 0");
            case 47:
                // IF EXISTS keeps this from failing on files that never had the table.
                db.execSQL("DROP TABLE IF EXISTS CALLBACK_EVENTS");

                db.execSQL("CREATE TABLE ENGINE_SYNC_COMPLIANCE_TRACKER_EVENTS(_id INTEGER PRIMARY KEY AUTOINCREMENT, HARDWARE_ID TEXT,LOG_RECORD_EVENT_TYPE INTEGER,START_EVENT_TIME INTEGER,END_EVENT_TIME INTEGER)");
            case 48:
                // Runs after case 46, because updateInvalidMilesHoursEvent writes SYNC_FAILURE and
                // that column must already exist on each table it updates.
                processAllInvalidEvents(db);
            // Version 49 has no step of its own and drops into case 50's sync reset.
            case 49:
            case 50:
                // The same reset is repeated in cases 51, 53 and 56, so a file coming from 48 runs
                // it four times on the way up.
                resetAllSyncFailure(db);
            case 51:
                // CREATE VIEW IF NOT EXISTS leaves an existing view untouched, so a changed
                // definition only takes effect after this DROP. Every view rebuilt further down
                // follows the same drop-then-create pairing.
                db.execSQL("DROP VIEW IF EXISTS VIEW_HARDWARE_EVENTS");
                db.execSQL("CREATE VIEW IF NOT EXISTS VIEW_HARDWARE_EVENTS AS SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DUTY_STATUS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DRIVER_ACCESS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM POWER_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM MALFUNCTION_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,CERTIFICATION_DATETIME AS DATETIME FROM CERTIFY_RECORD_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM OTHER_EVENT WHERE HARDWARE_ID IS NOT NULL");

                db.execSQL("DROP VIEW IF EXISTS VIEW_VEHICLE_EVENTS");
                db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
                resetAllSyncFailure(db);
            case 52:
                db.execSQL("DROP VIEW IF EXISTS VIEW_VEHICLE_EVENTS");
                db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
            case 53:
                resetAllSyncFailure(db);
            case 54:
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_VEHICLE_EVENTS_VIEW);
            case 55:
                db.execSQL("ALTER TABLE EVENT_DAYS ADD COLUMN EXEMPT_STATUS_COMMENT TEXT");
            case 56:
                db.execSQL("DROP VIEW IF EXISTS VIEW_VEHICLE_EVENTS");
                db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
                db.execSQL("DROP VIEW IF EXISTS MILEAGE_HOURS_VIEW");
                db.execSQL(DbBuildStrings.SQL_CREATE_MILEAGE_HOURS_VIEW);
                db.execSQL("DROP VIEW IF EXISTS EDIT_MILEAGE_HOURS_VIEW");
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_MILEAGE_HOURS_VIEW);
                resetAllSyncFailure(db);
            case 57:
                // Existing EVENT_DAYS rows get RULE_SET_ID 1, the id of the first rule set that
                // populateAllRuleSets writes a few lines below.
                db.execSQL("ALTER TABLE EVENT_DAYS ADD COLUMN RULE_SET_ID INTEGER DEFAULT 1");
                // Clears only the per-driver synchronize times kept in preferences, not any table;
                // it does not use db.
                clearAllDriversDayEvents();
                // The table has to exist before the populateAllRuleSets call on the next line can
                // insert into it.
                db.execSQL("CREATE TABLE RULE_SET_TABLE(RULE_SET_ID INTEGER PRIMARY KEY, RULE_SET_NAME TEXT,RULE_SET_DESCRIPTION TEXT,RULE_SET_MIN_IOS TEXT,RULE_SET_MIN_ANDROID TEXT,RULE_SET_ACTIVE TEXT,RULE_SET_DATA CLOB)");
                populateAllRuleSets(db);
            case 58:
                db.execSQL(DbBuildStrings.SQL_CREATE_DUTY_STATUS_EVENTS_IS_AUTO_VIEW);
            case 59:
                db.execSQL("ALTER TABLE DRIVER ADD COLUMN OPERATING_ZONE INTEGER");
                // Rewrites all fourteen rule sets again; replace-by-id keeps the row count at one
                // per id.
                populateAllRuleSets(db);
            case 60:
                populateAllRuleSets(db);

                // OTHER_EVENT is the sixth table read by VIEW_HARDWARE_EVENTS.
                db.execSQL("CREATE TABLE OTHER_EVENT(EVENT_ID TEXT PRIMARY KEY, EVENT_SEQUENCE_ID TEXT,VEHICLE_ID TEXT,DRIVER_ID INTEGER,HARDWARE_ID TEXT,DATETIME INTEGER,DRIVER_LOCATION_DESC TEXT,EVENT_CODE TEXT,EVENT_TYPE TEXT,CLOSEST_CITY_NAME TEXT,CLOSEST_CITY_DISTANCE NUMERIC,CLOSEST_CITY_BEARING TEXT,DISTANCE_SINCE_LAST_LAT_LONG INTEGER,DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC,LATITUDE TEXT,LONGITUDE TEXT,COMMENT_ANNOTATION TEXT,RECORD_ORIGIN TEXT,RECORD_STATUS TEXT,DEFERRED_TIME INTEGER,SHIFT_START_TIME INTEGER,SHIFT_END_TIME INTEGER,TOTAL_OFF_DUTY_HOURS INTEGER,TOTAL_ON_DUTY_NOT_DRIVING_HOURS INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,ORIGINATOR_USER_NAME TEXT,SYNC_FAILURE INTEGER DEFAULT 0)");
            case 61:
                db.execSQL("ALTER TABLE EVENT_DAYS ADD COLUMN OPERATING_ZONE INTEGER");
                db.execSQL("ALTER TABLE EVENT_DAYS ADD COLUMN CANADA_RULE_SET_ID INTEGER");
            case 62:
                db.execSQL("DROP VIEW IF EXISTS VIEW_VEHICLE_EVENTS");
                db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
            case 63:
                // Old rows get 0 through the DEFAULT, the same starting value that onCreate
                // declares.
                db.execSQL("ALTER TABLE DUTY_STATUS_EVENT ADD COLUMN ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0");

                db.execSQL("ALTER TABLE POWER_EVENT ADD COLUMN ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0");

                db.execSQL("ALTER TABLE MALFUNCTION_EVENT ADD COLUMN ORIGIN_UNIDENTIFIED INTEGER DEFAULT 0");

                // Rules are written again at the end of this case, with the same replace-by-id
                // effect as the earlier runs.
                db.execSQL("CREATE TABLE REJECTED_UNIDENTIFIED_EVENT(EVENT_ID TEXT,DRIVER_ID INTEGER,CREATED_DATETIME INTEGER,UPDATED_DATETIME INTEGER,SYNCHRONIZED_DATETIME INTEGER,SYNC_FAILURE INTEGER DEFAULT 0)");
                populateAllRuleSets(db);
            case 64:
                db.execSQL(DbBuildStrings.SQL_CREATE_ALL_EVENTS_VIEW);

                // The auto view is dropped and rebuilt here and again in cases 66 and 69, each
                // time from the current DbBuildStrings statement.
                db.execSQL("DROP VIEW IF EXISTS DUTY_STATUS_EVENT_IS_AUTO_VIEW");
                db.execSQL(DbBuildStrings.SQL_CREATE_DUTY_STATUS_EVENTS_IS_AUTO_VIEW);
            case 65:
                db.execSQL("DROP VIEW IF EXISTS EDIT_DUTY_STATUS_EVENT_VIEW");
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_DUTY_STATUS_EVENTS_VIEW);
            case 66:
                db.execSQL("DROP VIEW IF EXISTS DUTY_STATUS_EVENT_IS_AUTO_VIEW");
                db.execSQL(DbBuildStrings.SQL_CREATE_DUTY_STATUS_EVENTS_IS_AUTO_VIEW);
            case 67:
                db.execSQL("DROP VIEW IF EXISTS VIEW_EDIT_VEHICLE_EVENTS");
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_VEHICLE_EVENTS_VIEW);
                db.execSQL("DROP VIEW IF EXISTS VIEW_VEHICLE_EVENTS");
                db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
            case 68:
                // All seven views are dropped before any is recreated, so each one below is built
                // fresh from its current statement instead of being skipped by an existing copy.
                db.execSQL("DROP VIEW IF EXISTS VIEW_HARDWARE_EVENTS");
                db.execSQL("DROP VIEW IF EXISTS VIEW_VEHICLE_EVENTS");
                db.execSQL("DROP VIEW IF EXISTS VIEW_EDIT_VEHICLE_EVENTS");
                db.execSQL("DROP VIEW IF EXISTS MILEAGE_HOURS_VIEW");
                db.execSQL("DROP VIEW IF EXISTS EDIT_MILEAGE_HOURS_VIEW");
                db.execSQL("DROP VIEW IF EXISTS EDIT_DUTY_STATUS_EVENT_VIEW");
                db.execSQL("DROP VIEW IF EXISTS RESOLVED_SUGGESTED_EDITS_VIEW");

                db.execSQL("CREATE VIEW IF NOT EXISTS VIEW_HARDWARE_EVENTS AS SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DUTY_STATUS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM DRIVER_ACCESS_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM POWER_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,DATETIME FROM MALFUNCTION_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE,CERTIFICATION_DATETIME AS DATETIME FROM CERTIFY_RECORD_EVENT WHERE HARDWARE_ID IS NOT NULL UNION SELECT HARDWARE_ID AS HARDWARE_ID, EVENT_TYPE, DATETIME FROM OTHER_EVENT WHERE HARDWARE_ID IS NOT NULL");
                db.execSQL(DbBuildStrings.SQL_CREATE_VEHICLE_EVENTS_VIEW);
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_VEHICLE_EVENTS_VIEW);
                db.execSQL(DbBuildStrings.SQL_CREATE_MILEAGE_HOURS_VIEW);
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_MILEAGE_HOURS_VIEW);
                db.execSQL(DbBuildStrings.SQL_CREATE_EDIT_DUTY_STATUS_EVENTS_VIEW);
                db.execSQL(DbBuildStrings.SQL_CREATE_RESOLVED_SUGGESTED_EDITS_VIEW);
            case 69:
                db.execSQL("DROP VIEW IF EXISTS DUTY_STATUS_EVENT_IS_AUTO_VIEW");
                db.execSQL(DbBuildStrings.SQL_CREATE_DUTY_STATUS_EVENTS_IS_AUTO_VIEW);
            case 70:
                // Kilometer columns for the event tables
                db.execSQL("Alter Table DUTY_STATUS_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS NUMERIC");
                db.execSQL("Alter Table DUTY_STATUS_EVENT ADD COLUMN ACCUMULATED_VEHICLE_KILOMETERS NUMERIC");
                // Starts as null for old rows and sits beside the existing DATA_CHECKSUM column.
                db.execSQL("Alter Table DUTY_STATUS_EVENT ADD COLUMN DATA_CHECKSUM_CANADA TEXT");
                db.execSQL("Alter Table DUTY_STATUS_EVENT ADD COLUMN DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC");
                db.execSQL("Alter Table DRIVER_ACCESS_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS NUMERIC");
                // POWER_EVENT gets both the total and the since-last-position kilometer columns,
                // matching its layout in onCreate.
                db.execSQL("Alter Table POWER_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS NUMERIC");
                db.execSQL("Alter Table POWER_EVENT ADD COLUMN DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC");
                db.execSQL("Alter Table MALFUNCTION_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS NUMERIC");
                db.execSQL("Alter Table CERTIFY_RECORD_EVENT ADD COLUMN TOTAL_VEHICLE_KILOMETERS NUMERIC");
                db.execSQL("Alter Table OTHER_EVENT ADD COLUMN DISTANCE_SINCE_LAST_LAT_LONG_KILOMETERS NUMERIC");
            case 71:
                // The final step for every upgrade path; it creates the 200-day date view
                // described in onCreate.
                db.execSQL("CREATE VIEW IF NOT EXISTS DAY_EVENTS_FOR_LAST_N_DAYS AS WITH RECURSIVE dates(date) AS ( VALUES(date('now','-199 day')) UNION ALL SELECT date(date, '+1 day') FROM dates WHERE date < date()) SELECT strftime('%s', D.date)*1000 AS LOG_UTC_DATE, D.DATE AS LOG_DATE FROM dates D");
            // Reached after case 71 falls through, and directly for any oldVersion that has no
            // label.
            default:
                break;
        }
    }

    /**
     * Reuses the upgrade switch. A downgrade means the stored version is above 72, and so above
     * every case label; the switch therefore lands on default and the schema is left as it is.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }


    /**
     * Clears the event days synchronize times of all drivers.
     */
    public void clearAllDriversDayEvents() {
        // Called from upgrade case 57 without a database argument; it reaches shared state through
        // EldPreferenceHelper.getInstance(), so that singleton has to be usable while the database
        // is being opened.
        EldPreferenceHelper.getInstance().clearAllDriversEventDaysSynchronizeTimes();
    }

    /**
     * Runs one UPDATE per EVENT_DAYS row and therefore depends on populateEventDays having created
     * those rows first; an empty EVENT_DAYS table means no update runs.
     */
    private void populateTotalMileage(SQLiteDatabase db) {
        for (BaseEldLog eldLog : getAllDays(db)) {
            updateTotalMileageForEachEvent(db, eldLog);
        }
    }

    /*
    * Will go through each record in the Duty Status Events and find a day.
    * We add this day as an Event Day to the database.
    * */
    private void populateEventDays(SQLiteDatabase db) {
        // Only drivers stored in DRIVER get day rows; with no drivers the loop body never runs.
        List<User> users = getListOfUsers(db);
        for (User user : users) {
            // One entry per duty-status event in ascending time order, so a busy day shows up many
            // times; the check below reduces these to one EVENT_DAYS row per day.
            List<DateTime> eventDates = getDatesByUser(db, user);
            for (DateTime date : eventDates) {

                // Get the midnight for the day.
                date = StaticUtilMethods.getMidnightUtcWithUserOffset(user, date);
                // EVENT_DAYS has no unique key on UTC_DATE and DRIVER_ID, so this lookup is what
                // prevents duplicate days. Events at, say, 09:00 and 17:00 on one day share a row
                // as long as getMidnightUtcWithUserOffset maps both to the same instant; the
                // second lookup then finds the row inserted for the first.
                saveNewDayEventIfNotPresent(db, user, date);
            }
        }
    }

    /**
     * Returns the time of every duty-status event for one driver, oldest first, including events
     * of every status and origin.
     */
    private List<DateTime> getDatesByUser(SQLiteDatabase db, User user) {
        String[] columnsToReturn = {"DATETIME"};
        String selection = "DRIVER_ID" + " = ? ";
        // The id is bound as text; SQLite applies the column's INTEGER affinity before comparing,
        // so it still matches the numeric DRIVER_ID.
        String[] selectionArgs = {user.getDriverId().toString()};
        Cursor cursor = db.query(
                "DUTY_STATUS_EVENT",                          // The table to query
                columnsToReturn,                              // The array of columns to return (pass null to get all)
                selection,                                    // The columns for the WHERE clause
                selectionArgs,                                // The values for the WHERE clause
                null,                                   // don't group the rows
                null,                                    // don't filter by row groups
                "DATETIME" + " ASC" // The sort order
        );
        List<DateTime> dates = new ArrayList<>();
        // Moving to the first row and then looping getCount times reads each row once; an empty
        // result gives a count of 0, so no row is read.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            Long datetime = cursor.getLong(cursor.getColumnIndex("DATETIME"));
            // The stored value is treated as epoch milliseconds, and withZone(UTC) changes only
            // the zone used for field values, not the instant itself.
            dates.add(new DateTime(datetime).withZone(DateTimeZone.UTC));
            cursor.moveToNext();
        }

        cursor.close();
        return dates;
    }

    private void saveNewDayEventIfNotPresent(SQLiteDatabase db, User user, DateTime dateTime) {
        // Looks the day up by its unadjusted UTC_DATE key, the same value saveEventDate stores in
        // that column.
        boolean dayExists = getActualDayEvent(db, dateTime, user.getDriverId());
        if (!dayExists) {
            saveEventDate(db, dateTime, user);
        }
    }

    /*
        Given a date in UTC with no TZ offset applied check if that day is present in the EventDays database
        for the specified driverId
    */
    private boolean getActualDayEvent(SQLiteDatabase db, DateTime jodaDate, Long driverId) {
        String selection = "UTC_DATE" + " = ? AND ";
        selection += "DRIVER_ID" + " = ? ";
        // UTC_DATE is matched by exact milliseconds, so a date only one millisecond away from the
        // stored midnight does not count as present.
        String[] selectionArgs = {String.valueOf(jodaDate.getMillis()),
                driverId.toString()};
        Cursor cursor = db.query(
                "EVENT_DAYS",     // The table to query
                null,              // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                null               // The sort order
        );
        // Only the row count is used, even though all columns are requested; any count above zero
        // means the day already exists.
        boolean result = cursor.getCount() > 0;
        cursor.close();
        return result;
    }

    /**
     * Get the days from the database
     *
     * @return List of BaseEldLog
     */
    private List<BaseEldLog> getAllDays(SQLiteDatabase db) {

        Cursor cursor = db.query(
                "EVENT_DAYS",   // The table to query
                null,                                   // The array of columns to return (passing null to get all)
                null,                              // The columns for the WHERE clause
                null,                          // The values for the WHERE clause
                null,                                   // don't group the rows
                null,                                   // don't filter by row groups
                null                               // The sort order
        );
        // getBaseEldRecords reads the cursor but leaves it open, so closing it is this caller's
        // job.
        List<BaseEldLog> allDays = getBaseEldRecords(cursor);
        cursor.close();
        return allDays;
    }

    /*Save date event day to database.
    Every day event has time has utc time of midnight.
       */
    private void saveEventDate(SQLiteDatabase db, DateTime eventDate, User user) {
        ContentValues values = new ContentValues();
        // A null date inserts nothing, and the method returns without touching the table.
        if (eventDate != null) {
            DateTime adjustedDateTime = eventDate;

            // When a 24-hour period start is set, its offset from Clock is added first. Without
            // one, the day starts at eventDate itself, before the time-zone step.
            if (user.getTwentyfourHourPeriodStart() != null) {
                Long offset = Clock.get24HourOffSetInMillis(user.getTwentyfourHourPeriodStart());
                DateTime fixedTime = eventDate.plus(offset);
                adjustedDateTime = fixedTime;
            }

            // Example: eventDate is midnight UTC, there is no period start, and the zone's offset
            // is -18000000 ms, which is five hours behind. The subtraction moves the start five
            // hours later, so START_DATETIME is 05:00 UTC and END_DATETIME is 05:00 UTC the next
            // day. An unknown zone id makes DateTimeZone.forID throw IllegalArgumentException;
            // that is caught, and the period shift alone is kept.
            try {
                if (user.getTimezone() != null) {
                    DateTimeZone dateTimeZone = DateTimeZone.forID(user.getTimezone());
                    if (dateTimeZone != null) {
                        // The offset is taken at the adjusted instant itself, so a zone with
                        // daylight saving gets the offset that applies on that particular day.
                        long timezoneOffset = dateTimeZone.getOffset(adjustedDateTime);
                        adjustedDateTime = adjustedDateTime.minus(timezoneOffset);
                    }
                }
            } catch (IllegalArgumentException e) {

            }

            // UTC_DATE keeps the unshifted date. It is the day key used by getActualDayEvent and
            // the value that updateCertificationDateToRawUTC copies into certify rows.
            values.put("UTC_DATE", eventDate.getMillis());
            values.put("START_DATETIME", adjustedDateTime.getMillis());
            values.put("DRIVER_ID", user.getDriverId());
            values.put("TIME_ZONE", user.getTimezone());
            values.put("TWENTYFOUR_HOUR_PERIOD_START", user.getTwentyfourHourPeriodStart());
            // plusDays(1) adds one calendar day to the adjusted start, so the row covers a single
            // day from START_DATETIME up to END_DATETIME.
            values.put("END_DATETIME", adjustedDateTime.plusDays(1).getMillis());
            // The text 0 is stored in INTEGER columns, so SQLite's affinity saves it as the number
            // 0; getBaseEldRecords treats only 1 as true.
            values.put("IS_CERTIFIED", "0");
            values.put("IS_EDIT_REQUESTED", "0");
            values.put("IS_VALIDATED_DATE", "0");

            // Written through the YES and NO constants, the same values getListOfUsers compares
            // against.
            values.put("EXEMPT_STATUS", (user.isExemptStatus() ? YES : NO));
            values.put("DRIVER_LICENSE_NUMBER", user.getDriverLicenseNumber());
            values.put("DRIVER_LICENSE_STATE", user.getDriverLicenseState());
            // The carrier number is stored as text in the CARRIER_DOT_NAME column, or as null when
            // the user has none.
            values.put("CARRIER_DOT_NAME", user.getCarrierDotNumber() != null ? user.getCarrierDotNumber().toString() : null);
            values.put("CARRIER_NAME", user.getCarrierName());
            values.put("FIRST_NAME", user.getFirstName());
            values.put("LAST_NAME", user.getLastName());
            db.insert("EVENT_DAYS", null, values);
        }
    }


    /**
     * Gets the driver info from the database pulled from setup
     *
     * @return list of drivers
     */
    private List<User> getListOfUsers(SQLiteDatabase db) {
        List<User> driversList = new ArrayList<>();
        Cursor cursor = db.query(
                "DRIVER",   // The table to query
                null,                                   // The array of columns to return (passing null to get all)
                null,                              // The columns for the WHERE clause
                null,                          // The values for the WHERE clause
                null,                                   // don't group the rows
                null,                                   // don't filter by row groups
                null                               // The sort order
        );

        // Reads only part of each DRIVER row into a User; address, operating-zone and timestamp
        // columns are not loaded.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            // carrierDotNumber comes from getInt on the text column CARRIER_DOT_NAME, so SQLite
            // converts the text to an integer, and text with no leading digits becomes 0.
            User currentUser = new User.Builder()
                    .driverId(cursor.getLong(cursor.getColumnIndex("DRIVER_ID")))
                    .userName(cursor.getString(cursor.getColumnIndex("USER_NAME")))
                    .firstName(cursor.getString(cursor.getColumnIndex("FIRST_NAME")))
                    .lastName(cursor.getString(cursor.getColumnIndex("LAST_NAME")))
                    .driverLicenseNumber(cursor.getString(cursor.getColumnIndex("DRIVER_LICENSE_NUMBER")))
                    .driverLicenseState(cursor.getString(cursor.getColumnIndex("DRIVER_LICENSE_STATE")))
                    .eldAccountType(cursor.getString(cursor.getColumnIndex("ELD_ACCOUNT_TYPE")))
                    .isExemptStatus(YES.equals(cursor.getString(cursor.getColumnIndex("EXEMPT_STATUS"))))
                    .multiDayStatus(cursor.getString(cursor.getColumnIndex("MULTI_DAY_STATUS")))
                    .twentyfourHourPeriodStart(cursor.getString(cursor.getColumnIndex("TWENTYFOUR_HOUR_PERIOD_START")))
                    .carrierName(cursor.getString(cursor.getColumnIndex("CARRIER_NAME")))
                    .carrierDotNumber(cursor.getInt(cursor.getColumnIndex("CARRIER_DOT_NAME")))
                    .timeZone(cursor.getString(cursor.getColumnIndex("TIME_ZONE")))
                    .build();

            driversList.add(currentUser);
            cursor.moveToNext();
        }

        cursor.close();
        return driversList;

    }

    /**
     * Turns every EVENT_DAYS row in the cursor into a BaseEldLog with an EldSnapshot of the driver
     * details stored with that day. The cursor is read from the first row and left open for the
     * caller to close.
     */
    private List<BaseEldLog> getBaseEldRecords(Cursor cursor) {
        cursor.moveToFirst();
        List<BaseEldLog> baseEldData = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            BaseEldLog baseEldRecord = new BaseEldLog();
            int isCertified = cursor.getInt(cursor.getColumnIndex("IS_CERTIFIED"));
            int isEditRequested = cursor.getInt(cursor.getColumnIndex("IS_EDIT_REQUESTED"));
            int isValidDate = cursor.getInt(cursor.getColumnIndex("IS_VALIDATED_DATE"));
            String status = cursor.getString(cursor.getColumnIndex("STATUS"));

            baseEldRecord.driverId = cursor.getLong(cursor.getColumnIndex("DRIVER_ID"));
            baseEldRecord.date = cursor.getLong(cursor.getColumnIndex("UTC_DATE"));
            baseEldRecord.startDateTime = cursor.getLong(cursor.getColumnIndex("START_DATETIME"));
            baseEldRecord.endDateTime = cursor.getLong(cursor.getColumnIndex("END_DATETIME"));
            // The integer flags become true only for 1; 0, null and any other value read as false.
            baseEldRecord.isCertified = (isCertified == 1);
            baseEldRecord.isEditRequested = (isEditRequested == 1);
            // Checking isNull first keeps a missing suggested edit as null instead of turning it
            // into 0.
            baseEldRecord.suggestedEditId = cursor.isNull(cursor.getColumnIndex("SUGGESTED_EDIT_ID")) ? null : cursor.getLong(cursor.getColumnIndex("SUGGESTED_EDIT_ID"));
            baseEldRecord.isValidDate = (isValidDate == 1);
            // statusFromString is only called for non-null text; a null STATUS stays null on the
            // record.
            baseEldRecord.status = (status != null) ? BaseEldLog.statusFromString(status) : null;

            // Driver values stored with the day event.
            EldSnapshot eldSnapshot = new EldSnapshot();
            eldSnapshot.timeZoneName = cursor.getString(cursor.getColumnIndex("TIME_ZONE"));
            eldSnapshot.twentyFourHourPeriodStart = cursor.getString(cursor.getColumnIndex("TWENTYFOUR_HOUR_PERIOD_START"));
            eldSnapshot.hosExempt = cursor.getString(cursor.getColumnIndex("EXEMPT_STATUS"));
            eldSnapshot.hosExemptComment = cursor.getString(cursor.getColumnIndex("EXEMPT_STATUS_COMMENT"));
            eldSnapshot.driverLicense = cursor.getString(cursor.getColumnIndex("DRIVER_LICENSE_NUMBER"));
            eldSnapshot.driverLicenseState = cursor.getString(cursor.getColumnIndex("DRIVER_LICENSE_STATE"));
            eldSnapshot.dotNumber = cursor.getString(cursor.getColumnIndex("CARRIER_DOT_NAME"));
            eldSnapshot.carrierName = cursor.getString(cursor.getColumnIndex("CARRIER_NAME"));
            eldSnapshot.firstName = cursor.getString(cursor.getColumnIndex("FIRST_NAME"));
            eldSnapshot.lastName = cursor.getString(cursor.getColumnIndex("LAST_NAME"));
            baseEldRecord.snapshot = eldSnapshot;

            baseEldData.add(baseEldRecord);
            cursor.moveToNext();
        }
        // Returns an empty list when the cursor has no rows.
        return baseEldData;
    }

    /*
     * Looks at the event days table and checks the certification table to see if the event day
     * was certified and if it was updates the value in the event day.
     *
     * */
    private void populateCertificationStatus(SQLiteDatabase db) {
        // Sets IS_CERTIFIED on each day row to '1' or '0', taken from the most recently updated
        // certify record of the same driver whose CERTIFICATION_DATETIME equals that day's
        // START_DATETIME. The WHERE EXISTS clause limits the update to days that have such a
        // record. Without it, days with no match would have their flag overwritten with the
        // subquery's null. A RECORD_STATUS other than '1', null included, gives '0'.
        db.execSQL(" UPDATE " + "EVENT_DAYS" + " SET " +
                "IS_CERTIFIED" +
                " = (SELECT CASE WHEN " + "RECORD_STATUS" + " = '1' THEN '1' ELSE '0' END" +
                " FROM " + "CERTIFY_RECORD_EVENT" +
                " WHERE " + "CERTIFY_RECORD_EVENT" + "." + "CERTIFICATION_DATETIME" +
                " = " + "EVENT_DAYS" + "." + "START_DATETIME" +
                " AND " + "CERTIFY_RECORD_EVENT" + "." + "DRIVER_ID" +
                " = " + "EVENT_DAYS" + "." + "DRIVER_ID" +
                " ORDER BY " + "CERTIFY_RECORD_EVENT" + "." + "UPDATED_DATETIME" + " DESC" +
                " LIMIT 1)" +
                " WHERE EXISTS (SELECT CASE WHEN " + "RECORD_STATUS" + " = '1' THEN '1' ELSE '0' END" +
                " FROM " + "CERTIFY_RECORD_EVENT" +
                " WHERE " + "CERTIFY_RECORD_EVENT" + "." + "CERTIFICATION_DATETIME" +
                " = " + "EVENT_DAYS" + "." + "START_DATETIME" +
                " AND " + "CERTIFY_RECORD_EVENT" + "." + "DRIVER_ID" +
                " = " + "EVENT_DAYS" + "." + "DRIVER_ID" +
                " ORDER BY " + "CERTIFY_RECORD_EVENT" + "." + "UPDATED_DATETIME" + " DESC" +
                " LIMIT 1)");
    }

    /**
     * Sets CERTIFICATION_DATETIME of the certify record events to the UTC_DATE of the event day
     * whose START_DATETIME matches it.
     */
    private void updateCertificationDateToRawUTC(SQLiteDatabase db) {
        // With no outer WHERE, every certify row is updated. Each row takes the UTC_DATE of the
        // day whose START_DATETIME equals its current CERTIFICATION_DATETIME, and a row with no
        // such day receives null. The subquery does not filter by driver, so when several days
        // share that start time, SQLite uses the first row it finds.
        db.execSQL(" UPDATE " + "CERTIFY_RECORD_EVENT" + " SET " +
                "CERTIFICATION_DATETIME" +
                " = (SELECT " + "UTC_DATE" + " FROM " + "EVENT_DAYS" +
                " WHERE " + "EVENT_DAYS" + "." + "START_DATETIME" +
                " = " + "CERTIFY_RECORD_EVENT" + "." + "CERTIFICATION_DATETIME" + ")");
    }

    /**
     * Sets TOTAL_VEHICLE_MILES on the day's active duty-status rows that have a vehicle and belong
     * to the given driver. The new value is the row's accumulated miles, read as 0 when null, plus
     * the miles of the latest power event at or before that row within the same day. Example: a
     * power event at 08:00 with 1000 miles and a duty row at 10:00 with 25 accumulated miles give
     * 1025. If no power event matches, the subquery is null and so is the stored total.
     */
    private void updateTotalMileageForEachEvent(SQLiteDatabase db, BaseEldLog eldLog) {

        // RECORD_STATUS is compared with the text '1', so only rows storing exactly that value are
        // updated.
        String updateTotalMilesColumn = " UPDATE " + "DUTY_STATUS_EVENT"
                + " SET " + "TOTAL_VEHICLE_MILES" + " = "
                + "COALESCE( " + "DUTY_STATUS_EVENT"
                + "." + "ACCUMULATED_VEHICLE_MILES" + ", 0)"
                + " + (SELECT " + "POWER_EVENT"
                + "." + "TOTAL_VEHICLE_MILES"
                + " FROM " + "POWER_EVENT"
                + " WHERE " + "POWER_EVENT" + "." + "DATETIME"
                + " <= " + "DUTY_STATUS_EVENT" + "." + "DATETIME"
                + " AND " + "DUTY_STATUS_EVENT" + "." + "DRIVER_ID"
                + " = " + "POWER_EVENT" + "." + "DRIVER_ID"
                + " AND " + "POWER_EVENT" + "." + "DATETIME"
                + " BETWEEN ? AND ?"
                + " ORDER BY " + "POWER_EVENT"
                + "." + "DATETIME" + " DESC"
                + " LIMIT 1)"
                + " WHERE " + "DUTY_STATUS_EVENT"
                + "." + "DATETIME" + " BETWEEN ? AND ?"
                + " AND " + "DUTY_STATUS_EVENT" + "." + "RECORD_STATUS" + " = '" + "1" + "'"
                + " AND " + "DUTY_STATUS_EVENT" + "." + "VEHICLE_ID" + " IS NOT NULL"
                + " AND " + "DUTY_STATUS_EVENT" + "." + "DRIVER_ID" + " = ?";
        // The bind order follows the placeholders: the first start/end pair bounds the power
        // events, the second bounds the duty-status rows, and the driver id comes last.
        db.execSQL(updateTotalMilesColumn, new String[] {eldLog.startDateTime.toString(), eldLog.endDateTime.toString(),
                eldLog.startDateTime.toString(), eldLog.endDateTime.toString(),
                eldLog.driverId.toString()});
    }

    /**
     * Find all invalid events and update with a valid value
     */
    public void processAllInvalidEvents(SQLiteDatabase db) {
        // Handling Duty Status Events
        List<EldEvent> invalidMileageHoursDutyStatusEvents = getAllInvalidDutyStatusEvents(db);
        // Duty-status rows are checked against four ranges, while the other tables below are
        // checked only against total miles and total engine hours.
        processAllInvalidEventsForTable(db, "DUTY_STATUS_EVENT", invalidMileageHoursDutyStatusEvents, true);

        // Handling Driver Access Events
        List<EldEvent> invalidMileageHoursDriverAccessEvents = getAllInvalidEvents(db, "DRIVER_ACCESS_EVENT");
        processAllInvalidEventsForTable(db, "DRIVER_ACCESS_EVENT", invalidMileageHoursDriverAccessEvents, true);

        // Handling Certify Certification Events
        List<EldEvent> invalidMileageHoursCertifyEvents = getAllInvalidEvents(db, "CERTIFY_RECORD_EVENT");
        processAllInvalidEventsForTable(db, "CERTIFY_RECORD_EVENT", invalidMileageHoursCertifyEvents, true);

        // Handling Power Events
        List<EldEvent> invalidMileageHoursPowerEvents = getAllInvalidEvents(db, "POWER_EVENT");
        processAllInvalidEventsForTable(db, "POWER_EVENT", invalidMileageHoursPowerEvents, true);

        // Handling  Malfunction Events
        List<EldEvent> invalidMileageHoursMalfunctionEvents = getAllInvalidEvents(db, "MALFUNCTION_EVENT");
        // Passing false means correcting a malfunction row never writes another malfunction row.
        processAllInvalidEventsForTable(db, "MALFUNCTION_EVENT", invalidMileageHoursMalfunctionEvents, false);

    }

    private void processAllInvalidEventsForTable(SQLiteDatabase db, String tableName, List<EldEvent> eldEventList, boolean isDutyStatusEvent) {
        // The getAllInvalid queries return null instead of an empty list when nothing is out of
        // range, and this check turns that case into a no-op.
        if (eldEventList == null) {
            return;
        }

        // All four values are corrected first, so the diagnostic row built below and the update
        // that follows both carry the corrected numbers.
        for(EldEvent event : eldEventList) {
            // Is valid odometer
            event.totalVehicleMiles = Utils.getValidOdometer(event.totalVehicleMiles);

            // Is valid engine hours
            event.totalEngineHours = Utils.getValidEngineHours(event.totalEngineHours);

            // Is valid accumulated miles of the engine
            event.accumulatedVehicleMiles = Utils.getValidAccumulatedVehicleMiles(event.accumulatedVehicleMiles);

            // Is valid elapsed hours of the engine
            event.elapsedEngineHours = Utils.getValidElapsedEngineHours(event.elapsedEngineHours);

            // The flag is true for duty-status, driver-access, certify and power rows; it only
            // controls whether a diagnostic row is logged.
            if (isDutyStatusEvent) {
                // A diagnostic row is inserted into MALFUNCTION_EVENT before the source row is
                // updated; both use the same db handle.
                MalfunctionEventEntity logMalConnectedToEnginePowerEvent = mapDutyStatusEventToMalfunctionEvent(event);
                saveMalfunctionEntity(logMalConnectedToEnginePowerEvent, db);
            }

            // Update Event with valid mileage and hours
            updateInvalidMilesHoursEvent(db, event, tableName);
        }
    }

    /**
     * Builds a new diagnostic record that copies the source event's vehicle, driver, hardware,
     * location and corrected totals. Type, code and malfunction code all come from
     * ENGINE_DATA_DIAGNOSTIC_LOGGED. A fresh random UUID is used as the id, so each call produces
     * a distinct row.
     */
    private MalfunctionEventEntity mapDutyStatusEventToMalfunctionEvent(EldEvent eldEvent) {
        MalfunctionEventEntity.Builder malfunctionEventEntityBuilder = new MalfunctionEventEntity.Builder();

        // Map common fields
        malfunctionEventEntityBuilder.eventId(UUID.randomUUID().toString())
                .vehicleId(eldEvent.vehicleId)
                .driverId(eldEvent.driverId)
                .hardwareId(eldEvent.hardwareId)
                .eventType(MalfunctionOrDiagnosticStatus.ENGINE_DATA_DIAGNOSTIC_LOGGED.getEventType())
                .eventCode(MalfunctionOrDiagnosticStatus.ENGINE_DATA_DIAGNOSTIC_LOGGED.getEventCode())
                .malfunctionCode(MalfunctionOrDiagnosticStatus.ENGINE_DATA_DIAGNOSTIC_LOGGED.getMalfunctionOrDiagnosticCode())
                .totalVehicleMiles(eldEvent.totalVehicleMiles)
                .totalEngineHours(eldEvent.totalEngineHours)
                .closestCityName(eldEvent.closestCityName)
                .closestCityDistance(eldEvent.closestCityDistance != null ? eldEvent.closestCityDistance.toString() : null)
                .closestCityBearing(eldEvent.closestCityBearing)
                .latitude(eldEvent.latitude)
                .longitude(eldEvent.longitude);

        // Events of type 4 use their created datetime
        if (eldEvent.eventType != null && eldEvent.eventType.equals("4")) {
            // For event type 4, the record is timed by the row's creation time; every other type
            // uses DATETIME.
            malfunctionEventEntityBuilder.dateTime(new DateTime(eldEvent.createdDateTime).withZone(DateTimeZone.UTC));
        } else {
            malfunctionEventEntityBuilder.dateTime(new DateTime(eldEvent.dateTime).withZone(DateTimeZone.UTC));
        }
        return malfunctionEventEntityBuilder.build();
    }


    private void updateInvalidMilesHoursEvent(SQLiteDatabase db, EldEvent eldEvent, String tableName) {
        ContentValues updated = new ContentValues();

        // Set odometer and engine hours fields
        updated.put("TOTAL_VEHICLE_MILES", eldEvent.totalVehicleMiles);
        updated.put("TOTAL_ENGINE_HOURS", eldEvent.totalEngineHours != null ? eldEvent.totalEngineHours.doubleValue() : null);
        // SYNC_FAILURE goes back to 0, its column default, on every corrected row.
        updated.put("SYNC_FAILURE", "0");

        // The accumulated-miles and elapsed-hours columns are written only for event types 1, 2
        // and 3. For other types the update touches just the totals and SYNC_FAILURE.
        if (eldEvent.eventType != null && (eldEvent.eventType.equals("1")
                || eldEvent.eventType.equals("2")
                || eldEvent.eventType.equals("3"))) {
            updated.put("ACCUMULATED_VEHICLE_MILES", eldEvent.accumulatedVehicleMiles);
            updated.put("ELAPSED_ENGINE_HOURS", eldEvent.elapsedEngineHours != null ? eldEvent.elapsedEngineHours.doubleValue() : null);
        }

        // Update the event table
        String selection = "EVENT_ID" + " = ?";
        // Every table passed in has EVENT_ID as its primary key, so this updates at most one row.
        db.update(tableName, updated, selection, new String[]{eldEvent.eventId});
    }

    /**
     * Selects duty-status rows with any of the four values outside its range: total miles 0 to
     * 9999999, total engine hours 0 to 99999.9, accumulated miles 0 to 9999, and elapsed hours 0
     * to 99.9. A null value never matches. For example, TOTAL_ENGINE_HOURS of 100000 is selected,
     * while 99999.9 is not.
     */
    private List<EldEvent> getAllInvalidDutyStatusEvents(SQLiteDatabase db) {
        // Events whose mileage or engine hours are out of range.
        String rawQuery = "SELECT * FROM "
                + "DUTY_STATUS_EVENT"
                + " WHERE "

                //Checking the data ranges for the mileage and the hours
                + "( "
                + "TOTAL_VEHICLE_MILES"
                + " IS NOT NULL AND ("
                + "TOTAL_VEHICLE_MILES"
                + " < 0 OR "
                + "TOTAL_VEHICLE_MILES"
                + " > "
                + 9999999
                + "))"

                + "OR ( "
                + "TOTAL_ENGINE_HOURS"
                + " IS NOT NULL AND ("
                + "TOTAL_ENGINE_HOURS"
                + " < 0 OR "
                + "TOTAL_ENGINE_HOURS"
                + " > "
                + 99999.9
                + "))"

                + "OR ( "
                + "ACCUMULATED_VEHICLE_MILES"
                + " IS NOT NULL AND ("
                + "ACCUMULATED_VEHICLE_MILES"
                + " < 0 OR "
                + "ACCUMULATED_VEHICLE_MILES"
                + " > "
                + 9999
                + "))"

                + "OR ( "
                + "ELAPSED_ENGINE_HOURS"
                + " IS NOT NULL AND ("
                + "ELAPSED_ENGINE_HOURS"
                + " < 0 OR "
                + "ELAPSED_ENGINE_HOURS"
                + " > "
                + 99.9
                + "))";

        // The limits are built into the text as literals, so no selection arguments are needed.
        Cursor cursor = db.rawQuery(rawQuery, null);

        // Parse the data out of the query and push it into the ELDEvent Object list.
        List<EldEvent> eldEvents = getAllInvalidEntities(cursor);
        cursor.close();
        // An empty result becomes null, the signal processAllInvalidEventsForTable checks for.
        if (eldEvents.isEmpty()) {
            return null;
        }
        return eldEvents;
    }

    /**
     * Applies only the total-miles and total-engine-hours ranges, using the same limits as the
     * duty-status query, to whichever table name is passed in. The name is concatenated directly
     * into the SQL, and the callers pass only fixed table names.
     */
    private List<EldEvent> getAllInvalidEvents(SQLiteDatabase db, String tableName) {
        // Events whose mileage or engine hours are out of range.
        String rawQuery = "SELECT * FROM "
                + tableName
                + " WHERE "

                //Checking the data ranges for the mileage and the hours
                + "( "
                + "TOTAL_VEHICLE_MILES"
                + " IS NOT NULL AND ("
                + "TOTAL_VEHICLE_MILES"
                + " < 0 OR "
                + "TOTAL_VEHICLE_MILES"
                + " > "
                + 9999999
                + "))"

                + "OR ( "
                + "TOTAL_ENGINE_HOURS"
                + " IS NOT NULL AND ("
                + "TOTAL_ENGINE_HOURS"
                + " < 0 OR "
                + "TOTAL_ENGINE_HOURS"
                + " > "
                + 99999.9
                + "))";

        // The literal limits again mean no selection arguments are needed.
        Cursor cursor = db.rawQuery(rawQuery, null);

        // Parse the data out of the query and push it into the ELDEvent Object list.
        List<EldEvent> eldEvents = getAllInvalidEntities(cursor);
        cursor.close();
        if (eldEvents.isEmpty()) {
            return null;
        }
        return eldEvents;
    }


    /**
     * Saves a malfunction event entity to the malfunction event table.
     *
     * @return the event id, or null when the entity is null
     */
    private String saveMalfunctionEntity(MalfunctionEventEntity logEventRecord, SQLiteDatabase db) {
        // A null entity inserts nothing and returns null.
        if (logEventRecord == null) {
            return null;
        }

        String eventId = logEventRecord.getEventId();

        ContentValues values = new ContentValues();
        values.put("EVENT_ID", eventId);
        // The sequence number is requested for the record's hardware id, even when that id is
        // null.
        values.put("EVENT_SEQUENCE_ID", getNextSequenceNumber(logEventRecord.getHardwareId(), db));

        // Optional columns are set only when present; skipped ones keep the table's null.
        if (logEventRecord.getVehicleId() != null) {
            values.put("VEHICLE_ID", logEventRecord.getVehicleId());
        }

        if (logEventRecord.getDriverId() != null) {
            values.put("DRIVER_ID", logEventRecord.getDriverId());
        }

        if (logEventRecord.getHardwareId() != null) {
            values.put("HARDWARE_ID", logEventRecord.getHardwareId());
        }
        values.put("EVENT_TYPE", logEventRecord.getEventType());
        values.put("EVENT_CODE", logEventRecord.getEventCode());
        values.put("MALFUNCTION_CODE", logEventRecord.getMalfunctionCode());
        values.put("DURATION", logEventRecord.getDuration());
        // getDateTime must not be null here; mapDutyStatusEventToMalfunctionEvent always sets it
        // on both of its branches.
        values.put("DATETIME", logEventRecord.getDateTime().getMillis());
        if (logEventRecord.getTotalEngineHours() != null) {
            values.put("TOTAL_ENGINE_HOURS", logEventRecord.getTotalEngineHours().doubleValue());
        }
        if (logEventRecord.getTotalVehicleMiles() != null) {
            values.put("TOTAL_VEHICLE_MILES", logEventRecord.getTotalVehicleMiles());
        }
        values.put("CLOSEST_CITY_NAME", logEventRecord.getClosestCityName());
        values.put("CLOSEST_CITY_DISTANCE", logEventRecord.getClosestCityDistance());
        values.put("CLOSEST_CITY_BEARING", logEventRecord.getClosestCityBearing());
        values.put("LATITUDE", logEventRecord.getLatitude());
        values.put("LONGITUDE", logEventRecord.getLongitude());
        // Both timestamps come from separate Clock.nowUtc() calls, so they can differ by a few
        // milliseconds.
        values.put("CREATED_DATETIME", Clock.nowUtc().getMillis());
        values.put("UPDATED_DATETIME", Clock.nowUtc().getMillis());

        db.insert("MALFUNCTION_EVENT", null, values);

        return eventId;

    }


    /**
     * One parser serves tables with different column sets, which is why the optional columns are
     * looked up before they are read. The cursor is left open, and each caller closes it after
     * this returns.
     */
    private List<EldEvent> getAllInvalidEntities(Cursor cursor) {
        cursor.moveToFirst();
        List<EldEvent> eldEvents = new ArrayList<>();

        for (int i = 0; i < cursor.getCount(); i++) {
            String eventId = cursor.getString(cursor.getColumnIndex("EVENT_ID"));
            String eventType = cursor.getString(cursor.getColumnIndex("EVENT_TYPE"));
            String vehicleId = cursor.getString(cursor.getColumnIndex("VEHICLE_ID"));
            // The isNull check keeps a missing driver as null instead of 0.
            Long driverId = cursor.isNull(cursor.getColumnIndex("DRIVER_ID"))
                    ? null
                    : cursor.getLong(cursor.getColumnIndex("DRIVER_ID"));
            String hardwareId = cursor.getString(cursor.getColumnIndex("HARDWARE_ID"));

            String closestCityName = cursor.getString(cursor.getColumnIndex("CLOSEST_CITY_NAME"));
            Double closestCityDistance = cursor.getDouble(cursor.getColumnIndex("CLOSEST_CITY_DISTANCE"));

            String closestCityBearing = cursor.getString(cursor.getColumnIndex("CLOSEST_CITY_BEARING"));
            String latitude = cursor.getString(cursor.getColumnIndex("LATITUDE"));
            String longitude = cursor.getString(cursor.getColumnIndex("LONGITUDE"));

            // getColumnIndex returns -1 for a column that is not in the result.
            // CERTIFY_RECORD_EVENT has no DATETIME column, so its rows end up with a null
            // dateTime.
            Long dateTime = cursor.getColumnIndex("DATETIME") != -1
                    ? cursor.getLong(cursor.getColumnIndex("DATETIME"))
                    : null;
            Long createdDateTime = cursor.getColumnIndex("CREATED_DATETIME") != -1
                    ? cursor.getLong(cursor.getColumnIndex("CREATED_DATETIME"))
                    : null;

            // Both the column's presence and its null state are checked, so a table without the
            // column and a row holding null both give null.
            Integer totalVehicleMiles = cursor.getColumnIndex("TOTAL_VEHICLE_MILES") != -1 &&
                    !cursor.isNull(cursor.getColumnIndex("TOTAL_VEHICLE_MILES"))
                    ? cursor.getInt(cursor.getColumnIndex("TOTAL_VEHICLE_MILES"))
                    : null;
            // Only DUTY_STATUS_EVENT has ACCUMULATED_VEHICLE_MILES and ELAPSED_ENGINE_HOURS, so
            // rows from every other table get null for both.
            Integer accumulatedVehicleMiles = cursor.getColumnIndex("ACCUMULATED_VEHICLE_MILES") != -1 &&
                    !cursor.isNull(cursor.getColumnIndex("ACCUMULATED_VEHICLE_MILES"))
                    ? cursor.getInt(cursor.getColumnIndex("ACCUMULATED_VEHICLE_MILES"))
                    : null;

            Double totalEngineHours = cursor.getColumnIndex("TOTAL_ENGINE_HOURS") != -1 &&
                    !cursor.isNull(cursor.getColumnIndex("TOTAL_ENGINE_HOURS"))
                    ? cursor.getDouble(cursor.getColumnIndex("TOTAL_ENGINE_HOURS"))
                    : null;
            Double elapsedEngineHours = cursor.getColumnIndex("ELAPSED_ENGINE_HOURS") != -1 &&
                    !cursor.isNull(cursor.getColumnIndex("ELAPSED_ENGINE_HOURS"))
                    ? cursor.getDouble(cursor.getColumnIndex("ELAPSED_ENGINE_HOURS"))
                    : null;

            EldEvent eldEvent = new EldEvent();
            eldEvent.eventId = eventId;
            eldEvent.eventType = eventType;
            eldEvent.vehicleId = vehicleId;
            eldEvent.driverId = driverId;
            eldEvent.hardwareId = hardwareId;
            eldEvent.dateTime = dateTime;
            eldEvent.createdDateTime = createdDateTime;
            eldEvent.closestCityBearing = closestCityBearing;
            eldEvent.closestCityName = closestCityName;
            eldEvent.closestCityDistance = BigDecimal.valueOf(closestCityDistance);
            eldEvent.latitude = latitude;
            eldEvent.longitude = longitude;
            eldEvent.elapsedEngineHours = elapsedEngineHours != null ? BigDecimal.valueOf(elapsedEngineHours) : null;
            eldEvent.accumulatedVehicleMiles = accumulatedVehicleMiles;
            eldEvent.totalVehicleMiles = totalVehicleMiles;
            eldEvent.totalEngineHours = totalEngineHours != null ? BigDecimal.valueOf(totalEngineHours) : null;

            eldEvents.add(eldEvent);
            cursor.moveToNext();
        }

        // Rows come back in the cursor's order, and an empty cursor gives an empty list.
        return eldEvents;
    }
}
