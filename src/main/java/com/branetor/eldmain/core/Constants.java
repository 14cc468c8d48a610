/*
 * Holds shared values for the app: country job types, event type strings, distance and engine-hour
 * limits, ruleset names, delays, retention periods, day ranges and string keys. The two
 * malfunction durations are converted from minutes when the class loads, and LOG_RECORD_V2 reuses
 * DCT_FORMAT_V2.
 */
package com.branetor.eldmain.core;

import java.util.concurrent.TimeUnit;

public class Constants {
    public static final String JOB_TYPE_USA = "USA";
    public static final String JOB_TYPE_CANADA = "CANADA";
    public static final String LIVE_DATA_OUT_OF_BOUNDS = "EldLiveDataOutOfBounds";
    public static final String LIVE_DATA_CAP_TIMEOUT = "EldLiveDataCaptureTimeOut";
    public static final String LIVE_DATA_CAP_RECOVERY = "EldLiveDataCaptureRecovery";
    public static final String UNIDENTIFIED_DATA_OUT_OF_BOUNDS = "EldUnidentifiedDataOutOfBounds";
    public static final String UNIDENTIFIED_DATA_CAP_TIMEOUT = "EldUnidentifiedDataCaptureTimeout";
    public static final String UNIDENTIFIED_DATA_CAP_RECOVERY = "EldUnidentifiedDataCaptureRecovery";

    /**
     * These are the largest seven-digit and four-digit whole values; PC_MILEAGE_ERROR_VALUE, at
     * Integer.MIN_VALUE, can never equal any value in these ranges.
     */
    public static final int MAX_DISTANCE = 9999999;
    public static final int MAX_ACCUMULATED_DISTANCE = 9999;
    public static final int MAX_PC_DISTANCE = 75;
    public static final double MAX_ENGINE_HOURS = 99999.9;
    public static final double MAX_ELAPSED_ENGINE_HOURS = 99.9;

    public static final String DEFAULT_FED_7_NAME = "USA_PROPERTY_7";
    public static final String DEFAULT_FED_8_NAME = "USA_PROPERTY_8";
    public static final String DEFAULT_CANADA_14_NAME = "CANADA_14";
    public static final String DEFAULT_CANADA_7_NAME = "CANADA_7";

    // DCT Specific Constants
    public static final Byte DCT_FORMAT_V2 = (byte) 2;
    public static final Byte DCT_FORMAT_V1 = (byte) 1;

    public static final String ELD_V2_ID = "PC";
    public static final int PC_MILEAGE_ERROR_VALUE = Integer.MIN_VALUE;
    /**
     * These are 30 and 60 minutes in seconds, 1800 and 3600; the cast to int loses nothing at
     * these sizes.
     */
    public static final int ENGINE_SYNCHRONISATION_MALFUNCTION_DURATION = (int) TimeUnit.MINUTES.toSeconds(30);
    public static final int POSITION_COMPLIANCE_MALFUNCTION_DURATION = (int) TimeUnit.MINUTES.toSeconds(60);

    public static final int PURGE_DAYS = 200;
    public static final int PDF_PURGE_DAYS = 200;
    public static final int MAX_UNASSIGNED_LOG_DAYS_TO_KEEP = 15;
    public static final int FIRMWARE_DELAY = 10000;
    /**
     * 1.609344 is the number of kilometres in one mile, so a mile figure is multiplied by it and a
     * kilometre figure is divided by it.
     */
    public static final double KM_TO_MILES = 1.609344;
    /**
     * These two limits are set separately rather than derived from KM_TO_MILES; 9 km is about 5.6
     * miles, so changing one does not adjust the other.
     */
    public static final int MAX_KM_SINCE_LAST_GPS = 9;
    public static final int MAX_MILES_SINCE_LAST_GPS = 6;

    // Timer warning threshold
    public static final int TIMER_WARNING_SECONDS = 30 * 60; // 1800 sec - 30 min

    // Connection delay constants
    public static final int RECONNECTION_MAX_ATTEMPT = 3;
    public static final int RECONNECTION_WAIT_DELAY_SEC = 15;
    public static final long RECONNECTION_DELAY_M_SEC = 500;
    public static final long BLUETOOTH_DELAY_M_SEC = 3000;
    public static final long COMMAND_DELAY = 500;
    public static final long BOND_DELAY = 1000;
    public static final long DISCONNECT_DELAY_M_SEC = 500;
    public static final long RECONNECT_AFTER_DISCONNECT_DELAY_SEC = 2;
    public static final int IDLE_DRIVER_SWITCH_SEC = 60;


    /**
     * Only the string values matter at runtime: renaming a constant is harmless, but editing a
     * value changes the text that every user of it sees.
     */
    public static final String VIEW_DAILY_LOG_INTENT = "ViewAllLogs";
    public static final String ACTION_MY_UNIT_INFORMATION = "com.branetor.mobile.action.MY_UNIT_INFORMATION";

    public static final int UNIDENTIFIED_DATE_RANGE = 14;
    public static final String UNIDENTIFIED_DRIVER_FIRST_NAME = "Unidentified";
    public static final String UNIDENTIFIED_DRIVER_LAST_NAME = "Driver";

    public static final String UNIDENTIFIED_LOGS = "UNIDENTIFIED_LOGS";

    public static final String EXTRA_IS_HOS = "IS_HOS";
    public static final String SELECTED_DATE = "BRANETOR_SELECTED_DAY";
    public static final String DATE_TO_CREATE_NEW_LOG = "BRANETOR_ELD_DATE_TO_CREATE_NEW_LOG";
    public static final String SHOW_DRIVE_TIMERS = "SHOW_DRIVE_TIMERS";
    public static final String CREATE_A_DAY_DATETIME = "createADayDateTime";
    public static final String IS_CREATE_NEW_DATE = "isCreateNewDate";

    public static final String EDITED_DATE = "EDITED_DATE";
    public static final String EDITED_EVENT = "EDITED_EVENT";
    public static final String EDIT_LOG_POSITION = "EDIT_LOG_POSITION";
    public static final String IS_SUGGESTED_EDIT_FLOW = "isSuggestedEditFlow";
    public static final String SELECTED_BEFORE_PREVIEW = "SELECTED_BEFORE_PREVIEW";

    public static final int MAX_YARD_MOVES_SPEED_MPH = 20;

    public static final int SHOW_CANADA_ONBOARD_VERSION_CODE = 99;
    public static final int US_DATE_RANGE = 7;
    /**
     * CANADA_DATE_RANGE, UNIDENTIFIED_DATE_RANGE and DUTY_STATUS_VIOLATION_MAX_DAYS all equal 14
     * but are separate constants, so each must be edited on its own.
     */
    public static final int CANADA_DATE_RANGE = 14;

    public static final int CYCLE_1_REQ_DAYS = 2;
    public static final int CYCLE_2_REQ_DAYS = 3;
    public static final int HOURS_IN_DAY = 24;
    public static final int COUNTRY_OPERATING_ZONE_CHANGE_MONTH = 6;
    public static final int USA_REQ_DAYS = 2;
    public static final int DUTY_STATUS_VIOLATION_MAX_DAYS = 14;
    public static final int DUTY_STATUS_WARNING_THRESHOLD_DAYS = 13;
    public static final int DUTY_STATUS_24_HR_CHECK_MIN_DAYS = 12;

    /**
     * It is defined as DCT_FORMAT_V2, so the two always hold the same value, 2.
     */
    public static final Byte LOG_RECORD_V2 = DCT_FORMAT_V2;
    public static final Byte LOG_RECORD_V3 = 3;
}
