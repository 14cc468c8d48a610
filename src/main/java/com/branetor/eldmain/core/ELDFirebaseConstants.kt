/*
 * Holds compile-time string constants used as event names, screen paths, action and label texts,
 * and parameter keys. The object has no state or behavior. Because each is a const val, its value
 * is inlined wherever it is used.
 */
package com.branetor.eldmain.core

object ELDFirebaseConstants {
    const val DRIVER_DEMO = "driverdemo"
    /**
     * Screen names use a slash between a section and its sub-screen, and all four share the
     * "Driver Details" prefix.
     */
    const val SCREEN_DRIVER_DETAILS_MAIN = "Driver Details/Main"
    const val SCREEN_DRIVER_DETAILS_EDIT = "Driver Details/Edit"
    const val SCREEN_DRIVER_DETAILS_DEFAULT_COMPANY = "Driver Details/Default Company"
    const val SCREEN_DRIVER_DETAILS_CHANGE_CREDENTIALS = "Driver Details/Change Credentials"
    const val ERODS_REQUEST = "eRODS_request"
    /**
     * Unlike the snake_case keys further down, these action, label and feature values are
     * human-readable phrases with spaces and capitals.
     */
    const val UNIT_INFO_FEATURE = "My Branetor Unit"
    const val ACTION_CHANGE_DEFAULT_COMPANY="Change Default Company"
    const val CHANGED_ZONE_ACTION = "Changed Zone"
    const val FEATURE = "Feature"
    const val ACTION_UPDATE_USERID_PASSWORD = "Update User ID or Password"
    const val LABEL_UPDATED_USERID = "Updated User ID"
    const val LABEL_UPDATED_PASSWORD = "Updated Password"
    const val ACTION_ELD_V2_NOT_SUPPORTED = "ELD V2 not supported"
    const val LABEL_ELD_V2_NOT_SUPPORTED_IN_CANADA = "ELD V2 not supported in Canada"

    /**
     * The event keys from here on are lowercase snake_case, prefixed by area such as eld_, auth_
     * or firmware_.
     */
    const val ELD_CONNECTED = "eld_connected"
    const val ELD_DISCONNECTED = "eld_disconnected"
    const val ELD_NOT_CONNECTED = "eld_not_connected"
    const val ELD_BLUETOOTH_OFF = "eld_bluetooth_off"
    const val ELD_BLUETOOTH_ON = "eld_bluetooth_on"
    const val ELD_CONNECTION_LOST = "eld_connection_lost"
    const val ELD_FAILED_TO_CONNECT = "eld_failed_to_connect"
    const val ELD_ISSUE_CLEARED = "eld_issue_cleared"
    const val ELD_ISSUE_FOUND = "eld_issue_found"
    const val AUTH_DRIVER_LOGIN = "auth_driver_login"
    const val AUTH_DRIVER_LOGOUT = "auth_driver_logout"
    const val AUTH_CODRIVER_LOGIN = "auth_codriver_login"
    const val AUTH_SWITCH_USERS = "auth_switch_users"

    const val RUN_INFO_CREATE = "runInfo_create"

    const val FRAGMENT_VIEW_DID_LOAD = "fragment_view_did_load"
    const val DAILY_LOG_PROVIDED_LOG_EVENT_KEY = "daily_log_provided"
    /**
     * Same string as ELD_DEFERRAL_PARAM_KEY_UNIT, so both constants name one identical parameter
     * key.
     */
    const val DAILY_LOG_PROVIDED_PARAM_KEY_UNIT = "unit_number"
    const val DAILY_LOG_PROVIDED_PARAM_KEY_TYPE = "type"
    /**
     * These four values pair sent or displayed with U.S. or Canadian. They are readable sentences
     * rather than keys.
     */
    const val DAILY_LOG_TYPE_SENT_US = "digitally sent to U.S. authority"
    const val DAILY_LOG_TYPE_SENT_CA = "digitally sent to Canadian authority"
    const val DAILY_LOG_TYPE_DISPLAYED_US = "displayed on screen in U.S. format"
    const val DAILY_LOG_TYPE_DISPLAYED_CA = "displayed on screen in Canadian format"
    const val ELD_AUTO_RECONNECT = "eld_auto_reconnect"
    const val ELD_AUTO_RECONNECT_SUCCESSFUL = "eld_auto_reconnect_successful"
    const val CATEGORY_HOS = "Hours of Service"
    const val DUTY_STATUS_ADD_NOTE_FROM_LIST = "duty_status_add_note_from_list"
    const val DUTY_STATUS_ADD_NOTE_FROM_MAIN = "duty_status_add_note_from_main"
    const val ELD_TROUBLESHOOT_CONNECTION = "eld_troubleshoot_connection"
    const val ELD_FORGET_CONNECTION = "eld_forget_connection"
    const val ELD_RESET_CONNECTION = "eld_reset_connection"

    // firmware update
    const val FIRMWARE_CONNECTED = "firmware_connected"
    const val FIRMWARE_NO_FIRMWARE = "firmware_no_firmware"
    const val FIRMWARE_START_UPDATE = "firmware_start_update"
    const val FIRMWARE_FINISH_UPDATE = "firmware_finish_update"

    // ELD issues
    const val ELD_EMPTY_LOCATION = "eld_empty_location"
    const val ELD_NO_DATE_TIME = "eld_no_date_time"
    /**
     * Both day and deferred-time keys end in the same suffix pattern as the other PARAM_KEY
     * constants.
     */
    const val DAILY_LOG_DAY_PARAM_KEY = "daily_log_day"
    const val DAILY_LOG_DEFERRED_TIME_PARAM_KEY = "daily_log_deferred_time"
    const val ELD_DEFERRAL_EVENT = "eld_deferral"
    const val ELD_DEFERRAL_PARAM_KEY_UNIT = "unit_number"
    const val ATTEMPT_NUMBER = "attempt_number"

    // Daily Log
    const val DAILY_LOG_EDIT = "daily_log_edit"
    const val DAILY_LOG_CERTIFY = "daily_log_certify"
    const val DAILY_LOG_SHARE = "daily_log_share"

    // App events
    const val APP_MEMORY_WARNING = "app_memory_warning"
    const val BACKGROUND_TIME_CHANGE = "background_time_change"

    /**
     * The value is mixed camelCase and spelled differently from the constant name. Match on the
     * string exactly as stored.
     */
    const val DAILY_LOG_HOS_1X_DOWNLOAD = "dailyLog_hos1Xdownoad"

    // eld health
    const val ELD_NOT_FOUND = "eld_not_found"
    const val ELD_USER_IDLE_TIME = "eld_user_idle_time"

    // unidentified
    const val ELD_ASSIGN_UNIDENTIFIED_LOGS = "eld_assign_unidentified_logs"
    const val ELD_REVIEW_UNIDENTIFIED_LOGS = "eld_review_unidentified_logs"
}
