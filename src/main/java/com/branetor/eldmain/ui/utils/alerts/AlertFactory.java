/*
 * Builds in-app alert panels by filling one reusable alert view with the content of a preset entry
 * and wiring its buttons to Runnables supplied by the caller. Each public builder looks up an
 * AlertObject by AlertType in a static table. It may change that object's image, description or
 * description arguments, then hands it to buildAlert. buildAlert resets the view, writes the
 * image, title and description, shows one of four button areas and stores the back behavior as the
 * view's tag. The AlertObject entries are created once and shared by all callers, so whatever a
 * builder sets on one stays there for the next call with the same type. The view returned is
 * always the one passed in.
 */
package com.branetor.eldmain.ui.utils.alerts;

import static com.branetor.mobile.commoncomponents.singletons.MyApplication.getContext;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.common.collect.ImmutableMap;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutytime.DeferralExceptionReason;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.utils.ImageGetter;
import com.branetor.mobile.commoncomponents.singletons.MyApplication;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds only static members. Its only state is the alertTypes table, whose AlertObject values the
 * builders change in place before each build.
 */
public class AlertFactory {

    /**
     * These constants are drawable names, not resource ids. setAlertImage passes any non-empty
     * name to ImageGetter.getDrawable, while an empty name falls back to the red vector alert
     * icon.
     */
    private static final String BLUE_ALERT_IMAGE = "ic_blue_alert";
    private static final String RED_ALERT_IMAGE = "ic_alert_red";
    private static final String WELCOME_ALERT_IMAGE = "icon_eld";
    private static final String DEFAULT_ALERT_IMAGE = "img_alert";
    private static final String HOS_CAUTION_IMAGE = "ic_icons_notifications_warning";
    /**
     * Set by the daily off-duty, deferral driving, deferral off-duty and 24-hour caution builders
     * just before each build.
     */
    private static final String ORANGE_TRIANGLE_WARNING = "ic_orange_triangle_warning";
    /**
     * Maps each AlertType to its preset content and is filled once, at class initialization. Every
     * getString call runs at that moment, so MyApplication's context must be ready before the
     * class is first touched, and the text keeps whatever locale was active then. The Guava
     * builder throws on a duplicate key, so each type appears at most once. The map cannot change,
     * but its AlertObject values are mutable and shared. Entries use several constructor forms:
     * some pass a back behavior, some a boolean flag, and they differ in how many trailing strings
     * follow.
     */
    private static final ImmutableMap<AlertType, AlertObject> alertTypes = new ImmutableMap.Builder<AlertType, AlertObject>()
            .put(AlertType.BLOCKED_DRIVER, new AlertObject(getContext().getString(R.string.alert_not_authorized), getContext().getString(R.string.not_authorized_access), AlertObject.BackBehaviorAlertType.GO_TO_PREVIOUS, getContext().getString(R.string.view_previous_logs), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.ELD_V2_UNAUTH, new AlertObject(getContext().getString(R.string.eld_not_supported_in_canada_title), getContext().getString(R.string.eld_not_supported_in_canada_body), AlertObject.BackBehaviorAlertType.CLOSE_ALERT, getContext().getString(R.string.dismiss)))
            .put(AlertType.UNIDENTIFIED_LOGS, new AlertObject(getContext().getString(R.string.alert_unassigned_logs), getContext().getString(R.string.unassigned_logs_message), AlertObject.BackBehaviorAlertType.IGNORE, true, getContext().getString(R.string.reject_all_logs), getContext().getString(R.string.review_logs)))
            .put(AlertType.UNABLE_CERTIFY_CURRENT_DAY, new AlertObject(getContext().getString(R.string.alert_cannot_certify), getContext().getString(R.string.alert_unable_certify_current_day), true, null, getContext().getString(R.string.alert_select_status), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.SYNC_FAILED, new AlertObject(getContext().getString(R.string.data_sync), getContext().getString(R.string.sync_failed), getContext().getString(R.string.ok)))
            .put(AlertType.NO_INTERNET, new AlertObject(getContext().getString(R.string.internet_connection), getContext().getString(R.string.alert_no_internet), getContext().getString(R.string.ok)))
            .put(AlertType.NOT_CERTIFIED_ONLY, new AlertObject(getContext().getString(R.string.alert_uncertified_records), getContext().getString(R.string.certify_request), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.YesCertifyNow), getContext().getString(R.string.not_ready)))
            .put(AlertType.NOT_CERTIFIED_ONLY_LOGOUT, new AlertObject(getContext().getString(R.string.alert_uncertified_records), getContext().getString(R.string.certify_request), getContext().getString(R.string.YesCertifyNow), getContext().getString(R.string.no_continue_logout)))
            .put(AlertType.EDITED_AND_NOT_CERTIFIED, new AlertObject(getContext().getString(R.string.alert_uncertified_requested_records), getContext().getString(R.string.uncertified_and_suggested_message), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.view_records), getContext().getString(R.string.not_ready)))
            .put(AlertType.EDITED_AND_NOT_CERTIFIED_LOGOUT, new AlertObject(getContext().getString(R.string.alert_uncertified_requested_records), getContext().getString(R.string.uncertified_and_suggested_message), getContext().getString(R.string.view_records), getContext().getString(R.string.no_continue_logout)))
            .put(AlertType.EDITED_ONLY, new AlertObject(getContext().getString(R.string.title_requested_edits), getContext().getString(R.string.suggested_edits_message), getContext().getString(R.string.view_records), getContext().getString(R.string.not_ready)))
            .put(AlertType.SEND_TO_ERODS, new AlertObject(getContext().getString(R.string.alert_erods), getContext().getString(R.string.alert_problem_exporting_to_erods), getContext().getString(R.string.retry), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.SWITCH_USERS, new AlertObject(getContext().getString(R.string.alert), getContext().getString(R.string.alert_switching_user), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.ok)))
            .put(AlertType.PCYM_CHANGE, new AlertObject(getContext().getString(R.string.alert), getContext().getString(R.string.status_configuration), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.continue_lc)))
            .put(AlertType.DEFERRAL_DAY_TWO, new AlertObject(getContext().getString(R.string.deferralDayTwoTitle), getContext().getString(R.string.deferralDayTwoAlertBody), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.ok)))
            .put(AlertType.DEFERRAL_DAY_TWO_OMIT_CMV, new AlertObject(getContext().getString(R.string.deferralDayTwoTitle), getContext().getString(R.string.deferralDayTwoOmitAlertBody), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.ok)))
            .put(AlertType.LOW_MEMORY_ALERT_NOT_DRIVING, new AlertObject(getContext().getString(R.string.alert_low_storage), getContext().getString(R.string.running_low_on_storage_text), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.ok)))
            .put(AlertType.LOW_MEMORY_ALERT_DRIVING, new AlertObject(getContext().getString(R.string.alert_low_storage), getContext().getString(R.string.running_low_on_storage_text_when_in_motion), AlertObject.BackBehaviorAlertType.IGNORE))
            .put(AlertType.LOGOUT_DRIVER_WHEN_NO_OFF_DUTY, new AlertObject(getContext().getString(R.string.off_duty_status_option_logout), getContext().getString(R.string.driver_is_logging_out_when_off_duty), getContext().getString(R.string.cancel_logout), getContext().getString(R.string.continue_logout_with_no_change)))
            .put(AlertType.LOGOUT_DRIVER, new AlertObject(getContext().getString(R.string.alert_logout), getContext().getString(R.string.driver_is_logging_out), getContext().getString(R.string.yes_logout), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.LOGOUT_WITH_CO_DRIVER, new AlertObject(getContext().getString(R.string.alert_logout), getContext().getString(R.string.driver_is_logging_out_when_codriver_present), getContext().getString(R.string.continue_logout), getContext().getString(R.string.cancel_logout)))
            .put(AlertType.NOT_DRIVING_IN_DRIVE, new AlertObject(getContext().getString(R.string.alert_confirm_status), getContext().getString(R.string.vehicle_not_in_motion_five_minutes), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.keep_driving_status), getContext().getString(R.string.select_a_different_status)))
            .put(AlertType.NOT_DRIVING_IN_DRIVE_CO_DRIVING, new AlertObject(getContext().getString(R.string.alert), getContext().getString(R.string.forced_user_swap), getContext().getString(R.string.ok_confirmation)))
            .put(AlertType.CONNECT_ALERT_WHEN_DRIVING_STATUS, new AlertObject(getContext().getString(R.string.alert), getContext().getString(R.string.connect_alert_when_setting_driving_status), getContext().getString(R.string.connect_lc), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.VEHICLE_CONNECTION_ALERT, new AlertObject(getContext().getString(R.string.inspection_alert_vehicle_connection), getContext().getString(R.string.inspection_connect_alert), AlertObject.BackBehaviorAlertType.IGNORE, getContext().getString(R.string.zone_confirm), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.DISCONNECT_ALERT_WHEN_DRIVING_STATUS, new AlertObject(getContext().getString(R.string.alert_change_driving_status), getContext().getString(R.string.disconnect_alert_when_driving_status), getContext().getString(R.string.select_another_status), getContext().getString(R.string.disconnect_anyway)))
            .put(AlertType.MALFUNCTION_DIAGNOSTIC_NOT_IN_MOTION, new AlertObject(getContext().getString(R.string.malfunction), getContext().getString(R.string.malfunction_alert),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.go_to_issues_list), getContext().getString(R.string.close_lc)))
            .put(AlertType.MALFUNCTION_DIAGNOSTIC_IN_MOTION, new AlertObject(getContext().getString(R.string.malfunction), getContext().getString(R.string.malfunction_alert), AlertObject.BackBehaviorAlertType.IGNORE))
            .put(AlertType.ENGINE_POWER_CYCLE_WHEN_PC_STATUS, new AlertObject(
                    getContext().getString(R.string.engine_power_cycle_detected),
                    getContext().getString(R.string.engine_power_cycle_detected_desc_pc),
                    getContext().getString(R.string.select_another_status),
                    getContext().getString(R.string.remain_in_personal_conveyance)))
            .put(AlertType.ENGINE_POWER_CYCLE_WHEN_YARD_MOVES, new AlertObject(
                    getContext().getString(R.string.engine_power_cycle_detected),
                    getContext().getString(R.string.engine_power_cycle_detected_desc_ym),
                    getContext().getString(R.string.select_another_status),
                    getContext().getString(R.string.remain_in_yard_moves)))
            .put(AlertType.HOS_DISABLED_FOR_CO_DRIVER, new AlertObject(
                    getContext().getString(R.string.alert),
                    getContext().getString(R.string.co_driver_hos_denied_alert),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok)))
            .put(AlertType.CHANGED_OPERATING_ZONE, new AlertObject(getContext().getString(R.string.alert),
                    getContext().getString(R.string.zone_alert),
                    AlertObject.BackBehaviorAlertType.CLOSE_ALERT,
                    getContext().getString(R.string.dismiss)))
            .put(AlertType.PC_STATUS_SWITCH, new AlertObject(
                    getContext().getString(R.string.pc_switch_status_title),
                    getContext().getString(R.string.pc_switch_status_message),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok)))
            .put(AlertType.CHANGE_TO_CYCLE_1, new AlertObject(
                    getContext().getString(R.string.alert_cycle_changed_title),
                    getContext().getString(R.string.alert_cycle_1_changed_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.zone_confirm)))
            .put(AlertType.CHANGE_TO_CYCLE_2, new AlertObject(
                    getContext().getString(R.string.alert_cycle_changed_title),
                    getContext().getString(R.string.alert_cycle_2_changed_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.zone_confirm)))
            .put(AlertType.CODRIVER_LOGIN_SWITCH_TO_MAIN_USER, new AlertObject(
                    getContext().getString(R.string.alert_co_driver_switch_2main_title),
                    getContext().getString(R.string.alert_co_driver_switch_2main_msg),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.continue_lc)))
            .put(AlertType.DEFER_OFF_DUTY_ALERT, new AlertObject(getContext().getString(R.string.alert_defer_off_duty_title),
                    AlertObject.BackBehaviorAlertType.CLOSE_ALERT,
                    getContext().getString(R.string.ok_confirmation)))
            .put(AlertType.NOT_CONNECTED_MANUAL_STATUS_ALERT, new AlertObject(getContext().getString(R.string.alert_not_connected_manual_status_alert_title),
                    getContext().getString(R.string.alert_not_connected_manual_status_alert_description),
                    AlertObject.BackBehaviorAlertType.CLOSE_ALERT,
                    getContext().getString(R.string.ok_confirmation)))
            .put(AlertType.CONSECUTIVE_24HR_CAUTION, new AlertObject(
                    getContext().getString(R.string.drive_time_caution_title),
                    getContext().getString(R.string.drive_time_cycle_1_caution_msg),
                    AlertObject.BackBehaviorAlertType.CLOSE_ALERT,
                    getContext().getString(R.string.ok_confirmation)))
            .put(AlertType.CONSECUTIVE_24HR_OD_DUE_TO_ACC_HOURS, new AlertObject(
                    getContext().getString(R.string.drive_time_caution_title),
                    getContext().getString(R.string.drive_time_cycle_2_caution_msg),
                    AlertObject.BackBehaviorAlertType.CLOSE_ALERT,
                    getContext().getString(R.string.ok_confirmation)))
            .put(AlertType.VEHICLE_NOT_CONNECTED, new AlertObject(getContext().getString(R.string.omission_warning_start_of_day_title),
                    getContext().getString(R.string.omission_warning_start_of_day_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok_confirmation)))
            .put(AlertType.VEHICLE_NOT_CONNECTED_ON_LOGIN_LOGOUT, new AlertObject(
                    getContext().getString(R.string.alert_vehicle_connection_title),
                    getContext().getString(R.string.alert_vehicle_connection_login_logout_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok_confirmation)))
            .put(AlertType.VEHICLE_NOT_CONNECTED_PC_YM_CLEAR, new AlertObject(
                    getContext().getString(R.string.alert_vehicle_not_connected_pc_ym_clear_title),
                    getContext().getString(R.string.alert_vehicle_not_connected_pc_ym_clear_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.connect_lc), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.UNIDENTIFIED_DRIVER_SWITCH, new AlertObject(
                    getContext().getString(R.string.alert),
                    getContext().getString(R.string.alert_unidentified_switch_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.dismiss)))
            .put(AlertType.VEHICLE_NOT_CONNECTED_UNIDENTIFIED_LOGS, new AlertObject(
                    getContext().getString(R.string.alert_vehicle_not_connected_pc_ym_clear_title),
                    getContext().getString(R.string.alert_vehicle_not_connected_unidentified_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.connect_to_truck), getContext().getString(R.string.cancel_lc)))
            .put(AlertType.DAILY_OFF_DUTY_WARNING, new AlertObject(getContext().getString(R.string.off_duty_time_warning),
                    getContext().getString(R.string.daily_off_duty_time_message), AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok)))
            .put(AlertType.DEFERRAL_DRIVING_WARNING, new AlertObject(getContext().getString(R.string.driving_time_warning),
                    getContext().getString(R.string.deferral_drive_warning_message), AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok)))
            .put(AlertType.DEFERRAL_OFF_DUTY_WARNING, new AlertObject(getContext().getString(R.string.off_duty_time_warning),
                    getContext().getString(R.string.deferral_off_duty_message), AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok)))
            .put(AlertType.DEFERRAL_OFF_DUTY_WARNING_DAY2, new AlertObject(getContext().getString(R.string.off_duty_time_warning),
                    getContext().getString(R.string.deferral_off_duty_message_day2), AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok)))
            .put(AlertType.OMIT_DATA_WARNING_CONNECTION, new AlertObject(
                    getContext().getString(R.string.not_connected_cmv),
                    getContext().getString(R.string.omission_warning_connection),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.ok)))
            .put(AlertType.STARTING_TIMES_UPDATED, new AlertObject(
                    getContext().getString(R.string.twenty_four_time_title),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.twenty_four_confirm)))
            .put(AlertType.STARTING_TIMES_UPDATED_NO_NETWORK, new AlertObject(
                    getContext().getString(R.string.twenty_four_time_title),
                    getContext().getString(R.string.twenty_four_no_internet_description),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.dismiss)))
            .put(AlertType.STARTING_TIMES_UPDATED_MISSING_LOG_DATES, new AlertObject(
                    getContext().getString(R.string.twenty_four_time_title),
                    getContext().getString(R.string.day_starting_missing_logs),
                    AlertObject.BackBehaviorAlertType.IGNORE,
                    getContext().getString(R.string.dismiss)))
            .build();

    /**
     * Renders the PC status switch entry unchanged. Called with no actions, buildAlert shows the
     * auto-close area instead of the single label.
     */
    public static View buildPcStatusSwitchAlert(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.PC_STATUS_SWITCH);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Sets the orange triangle image on the shared daily off-duty entry before building. The image
     * stays on that entry, and the auto-dismiss variant below sets it the same way, so both always
     * render with it.
     */
    public static View buildDailyOffDutyWarning(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.DAILY_OFF_DUTY_WARNING);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Passes no actions, so the varargs array is empty. buildAlert then takes its auto-close
     * branch even though the entry has a label, and the tooltip shows the in-motion alert
     * duration.
     */
    public static View buildAutoDismissDailyOffDutyWarning(View alertLayout) {
        AlertObject alertObject = alertTypes.get(AlertType.DAILY_OFF_DUTY_WARNING);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout);
        return alertLayout;
    }

    /**
     * Follows the daily warning's pattern: orange image first, then a build with the caller's
     * actions, where the first action is bound to the entry's first label.
     */
    public static View buildDeferralDrivingWarning(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_DRIVING_WARNING);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Auto-close counterpart of buildDeferralDrivingWarning. It shares that method's entry and
     * image, and since no actions are passed, no button is wired.
     */
    public static View buildAutoDismissDeferralDrivingWarning(View alertLayout) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_DRIVING_WARNING);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout);
        return alertLayout;
    }

    /**
     * The day-two builders below use a separate entry with its own description text, so setting
     * the image here does not touch them.
     */
    public static View buildDeferralOffDutyWarning(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_OFF_DUTY_WARNING);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Day-two variant with the same title and image as the deferral off-duty warning, but a
     * different entry and description.
     */
    public static View buildDay2DeferralOffDutyWarning(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_OFF_DUTY_WARNING_DAY2);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * No actions are passed, so the auto-close area replaces the button area.
     */
    public static View buildAutoDismissDeferralOffDutyWarning(View alertLayout) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_OFF_DUTY_WARNING);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout);
        return alertLayout;
    }

    /**
     * Auto-close form of the day-two deferral off-duty warning. The image is set on its own entry.
     */
    public static View buildAutoDismissDay2DeferralOffDutyWarning(View alertLayout) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_OFF_DUTY_WARNING_DAY2);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout);
        return alertLayout;
    }

    /**
     * The blocked-driver entry carries GO_TO_PREVIOUS as its back behavior, which buildAlert
     * stores as the view's tag. actions[0] and actions[1] are bound to its two labels in that
     * order.
     */
    public static View buildBlockedDriverAlert(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.BLOCKED_DRIVER);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the power-cycle entry for personal conveyance unchanged. The first action goes to
     * the first label and the second action to the second label.
     */
    public static View buildEnginePowerCycleWhenPCAlert(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.ENGINE_POWER_CYCLE_WHEN_PC_STATUS);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Yard-moves twin of buildEnginePowerCycleWhenPCAlert; the two entries differ only in
     * description and second label.
     */
    public static View buildYardMovesOnPowerCycleAlert(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.ENGINE_POWER_CYCLE_WHEN_YARD_MOVES);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Uses the CLOSE_ALERT back behavior and single label of the ELD_V2_UNAUTH entry.
     */
    public static View buildEldV2UnauthorizedAlert(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.ELD_V2_UNAUTH), alertLayout, actions);
        return alertLayout;
    }

    /**
     * The entry has two labels. With only one action, the second button is still shown with its
     * text, but this build sets no listener on it.
     */
    public static View buildSendToErodsAlert(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.SEND_TO_ERODS), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the UNABLE_CERTIFY_CURRENT_DAY entry unchanged with the caller's actions, bound by
     * position.
     */
    public static View buildUnableToCertifyCurrentDay(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.UNABLE_CERTIFY_CURRENT_DAY), alertLayout, actions);
        return alertLayout;
    }

    /**
     * The single label takes actions[0]. Calling with no actions turns the panel into an
     * auto-close alert.
     */
    public static View buildUnableToDoWithoutInternet(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.NO_INTERNET), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Same shape as the no-internet alert: one label, and it auto-closes when no action is given.
     */
    public static View buildSyncFailed(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.SYNC_FAILED), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the UNIDENTIFIED_LOGS entry unchanged; its two labels take actions[0] and
     * actions[1].
     */
    public static View buildUnidentifiedLogsAlert(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.UNIDENTIFIED_LOGS), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Stores userName and then loginTime as description arguments on the shared entry before
     * building. They must be set before buildAlert reads getDescription.
     */
    public static View buildUnidentifiedDriverSwitchAlert(View alertLayout, String userName, String loginTime, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.UNIDENTIFIED_DRIVER_SWITCH);
        alertObject.setDescriptionArguments(userName, loginTime);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * driverName is the only description argument. This logout entry and the one used by
     * buildUncertifiedOnlyAlert are separate objects, so arguments set on one do not carry over to
     * the other.
     */
    public static View buildUncertifiedOnlyForLogoutAlert(View alertLayout, String driverName, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.NOT_CERTIFIED_ONLY_LOGOUT);
        alertObject.setDescriptionArguments(driverName);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Non-logout form of the uncertified-records alert; its entry carries IGNORE as its back
     * behavior.
     */
    public static View buildUncertifiedOnlyAlert(View alertLayout, String driverName, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.NOT_CERTIFIED_ONLY);
        alertObject.setDescriptionArguments(driverName);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * drivername is the only argument. The entry pairs a view-records label with a not-ready
     * label.
     */
    public static View buildEditedAndNotCertifiedAlert(View alertLayout, String drivername, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.EDITED_AND_NOT_CERTIFIED);
        alertObject.setDescriptionArguments(drivername);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Logout form of buildEditedAndNotCertifiedAlert, with a separate entry and a continue-logout
     * second label.
     */
    public static View buildEditedAndNotCertifiedLgoutAlert(View alertLayout, String drivername, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.EDITED_AND_NOT_CERTIFIED_LOGOUT);
        alertObject.setDescriptionArguments(drivername);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Uses the EDITED_ONLY entry with drivername as its one argument.
     */
    public static View buildSuggestedEditsAlert(View alertLayout, String drivername, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.EDITED_ONLY);
        alertObject.setDescriptionArguments(drivername);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * The argument order is timestamp, then driverName, the reverse of the parameter names' usual
     * pairing.
     */
    public static View buildSwitchUsersAlert(View alertLayout, String timestamp, String driverName, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.SWITCH_USERS);
        alertObject.setDescriptionArguments(timestamp, driverName);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * driverName is the single description argument.
     */
    public static View buildPcymChangeAlert(View alertLayout, String driverName, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.PCYM_CHANGE);
        alertObject.setDescriptionArguments(driverName);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Fills the off-duty logout entry with driverName. Its two labels map to actions[0] and
     * actions[1].
     */
    public static View buildLogoutDriverAlertWhenNotOffDuty(View alertLayout, String driverName, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.LOGOUT_DRIVER_WHEN_NO_OFF_DUTY);
        alertObject.setDescriptionArguments(driverName);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Picks the entry by whether a co-driver name is present. StringUtils.isEmpty is true for both
     * null and "", so either gives LOGOUT_DRIVER and anything else gives LOGOUT_WITH_CO_DRIVER.
     * Four arguments always go in: the driver name, the co-driver name twice, then the exempt
     * note. For example, ("DRV1", null, false) gives LOGOUT_DRIVER with arguments DRV1, null,
     * null, "". isDriverAccountExempt must not be null, because the conditional unboxes it.
     */
    public static View buildLogoutDriverAlert(View alertLayout, String driverName, String codriverName, Boolean isDriverAccountExempt, Runnable... actions) {

        AlertType alertType = StringUtils.isEmpty(codriverName) ? AlertType.LOGOUT_DRIVER : AlertType.LOGOUT_WITH_CO_DRIVER;
        AlertObject alertObject = alertTypes.get(alertType);
        alertObject.setDescriptionArguments(driverName, codriverName, codriverName, isDriverAccountExempt ? "Driver" +
                " Account is ELD Exempt" : "");
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * When driving, no actions are passed, so the panel auto-closes and the caller's actions are
     * dropped. When not driving, the actions go to the single label.
     */
    public static View buildLowMemoryAlert(View alertLayout, boolean isDriving, Runnable... actions) {
        if (isDriving) {
            buildAlert(alertTypes.get(AlertType.LOW_MEMORY_ALERT_DRIVING), alertLayout);
        } else {
            buildAlert(alertTypes.get(AlertType.LOW_MEMORY_ALERT_NOT_DRIVING), alertLayout, actions);
        }
        return alertLayout;
    }

    /**
     * statusName is the one argument. The two labels take actions[0] and actions[1].
     */
    public static View buildNotDrivingInDrive(View alertLayout, String statusName, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.NOT_DRIVING_IN_DRIVE);
        alertObject.setDescriptionArguments(statusName);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * swapTime, then coDriverCode, are stored as arguments. The entry has one confirmation label.
     */
    public static View buildNotDrivingCoDriverInDrive(View alertLayout, String swapTime, String coDriverCode, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.NOT_DRIVING_IN_DRIVE_CO_DRIVING);
        alertObject.setDescriptionArguments(swapTime, coDriverCode);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the connect-when-driving entry unchanged, with two labels mapped by position.
     */
    public static View buildNotConnectedOnSettingDrivingStatus(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.CONNECT_ALERT_WHEN_DRIVING_STATUS), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Uses the CLOSE_ALERT entry for a manual status while not connected.
     */
    public static View buildNotConnectedOnManualStatus(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.NOT_CONNECTED_MANUAL_STATUS_ALERT), alertLayout, actions);
        return alertLayout;
    }

    /**
     * The entry is present in alertTypes, so the guard always passes. vehicleNameId is the only
     * argument.
     */
    public static View buildVehicleNotConnected(View alertLayout, String vehicleNameId, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.VEHICLE_NOT_CONNECTED);
        if (alertObject != null) {
            alertObject.setDescriptionArguments(vehicleNameId);
        }
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the vehicle connection entry unchanged; its confirm and cancel labels take the
     * actions in order.
     */
    public static View buildVehicleConnectionAlert(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.VEHICLE_CONNECTION_ALERT), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the disconnect-while-driving entry unchanged, with two labels mapped by position.
     */
    public static View buildDisconnectOnDrivingStatusAlert(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.DISCONNECT_ALERT_WHEN_DRIVING_STATUS), alertLayout, actions);
        return alertLayout;
    }

    /**
     * The DEFER_OFF_DUTY_ALERT entry is built from only a title, a back behavior and one label, so
     * the caller's text becomes the whole description. description must not be null, because
     * equals is called on it below.
     */
    public static View buildDeferOffDutyAlert(View alertLayout, String description, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFER_OFF_DUTY_ALERT);
        alertObject.setDescription(description);
        // Clears the image first because the entry is shared. Without this reset, a blue image set
        // by an earlier REQUIRED_OFF_TIME_MET call would stay for every later description. An
        // empty name makes setAlertImage fall back to the red vector icon.
        alertObject.setAlertImage("");
        // Only an exact string match with the REQUIRED_OFF_TIME_MET alert description gets the
        // blue image. Every other text keeps the red fallback.
        if (description.equals(DeferralExceptionReason.REQUIRED_OFF_TIME_MET.getAlertDescription())) {
            alertObject.setAlertImage(BLUE_ALERT_IMAGE);
        }
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * The entry has no labels and no actions are passed, so this always shows the auto-close area.
     */
    public static View buildMalfunctionInMotion(View alertLayout) {
        buildAlert(alertTypes.get(AlertType.MALFUNCTION_DIAGNOSTIC_IN_MOTION), alertLayout);
        return alertLayout;
    }

    /**
     * Not-in-motion twin with the same title and message, plus two labels for the issues list and
     * close.
     */
    public static View buildMalfunctionNotInMotion(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.MALFUNCTION_DIAGNOSTIC_NOT_IN_MOTION), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the co-driver HOS entry unchanged, with one OK label.
     */
    public static View buildAlertForDisabledHosCoDriver(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.HOS_DISABLED_FOR_CO_DRIVER), alertLayout, actions);
        return alertLayout;
    }

    /**
     * oldZone, then currentZone, are stored as arguments. The entry's CLOSE_ALERT back behavior
     * ends up on the view tag.
     */
    public static View buildDifferentOperatingZone(View alertLayout, String oldZone, String currentZone, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.CHANGED_OPERATING_ZONE);
        alertObject.setDescriptionArguments(oldZone, currentZone);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Picks the opposite cycle's entry: CYCLE_1 selects CHANGE_TO_CYCLE_2, and CYCLE_2 or null
     * selects CHANGE_TO_CYCLE_1. Calling equals on the constant keeps a null selectedCycle from
     * throwing.
     */
    public static View buildPermittedCycleChanged(View alertLayout, CycleStatus selectedCycle, Runnable... actions) {
        AlertType alertType = CycleStatus.CYCLE_1.equals(selectedCycle) ? AlertType.CHANGE_TO_CYCLE_2 : AlertType.CHANGE_TO_CYCLE_1;
        AlertObject alertObject = alertTypes.get(alertType);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the login/logout vehicle connection entry unchanged.
     */
    public static View buildVehicleNotConnectedOnLoginLogout(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.VEHICLE_NOT_CONNECTED_ON_LOGIN_LOGOUT), alertLayout, actions);
        return alertLayout;
    }

    /**
     * The first argument joins the code and the count with a space, and the second is the code
     * alone. For example, driverCode "D7" and totalSwitchesDoneToday "3" give the arguments "D7 3"
     * and "D7".
     */
    public static View buildCoDriverAutoSwitchAlert(View alertLayout, String driverCode, String totalSwitchesDoneToday, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.CODRIVER_LOGIN_SWITCH_TO_MAIN_USER);
        alertObject.setDescriptionArguments(driverCode + " " + totalSwitchesDoneToday, driverCode);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Sets the red image, then hrsOmitted and dayDate as arguments, on the omit-CMV day-two entry.
     */
    public static View buildDeferralDayTwoOmittedDataAlert(View alertLayout, String hrsOmitted, String dayDate, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_DAY_TWO_OMIT_CMV);
        alertObject.setAlertImage(RED_ALERT_IMAGE);
        alertObject.setDescriptionArguments(hrsOmitted, dayDate);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Same steps as buildDeferralDayTwoOmittedDataAlert on the plain day-two entry; both entries
     * share one title.
     */
    public static View buildDeferralDayTwoAlert(View alertLayout, String hrsOmitted, String dayDate, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.DEFERRAL_DAY_TWO);
        alertObject.setAlertImage(RED_ALERT_IMAGE);
        alertObject.setDescriptionArguments(hrsOmitted, dayDate);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Orange image with no arguments; the CLOSE_ALERT back behavior comes from the entry.
     */
    public static View buildMissing24ConsecutiveHrsAlert(View alertLayout, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.CONSECUTIVE_24HR_CAUTION);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Sets dayStatus as the argument and the orange image. Their order does not matter here, since
     * buildAlert reads both afterward.
     */
    public static View buildMissing24ForHrsAccMilesAlert(View alertLayout, String dayStatus, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.CONSECUTIVE_24HR_OD_DUE_TO_ACC_HOURS);
        alertObject.setDescriptionArguments(dayStatus);
        alertObject.setAlertImage(ORANGE_TRIANGLE_WARNING);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the PC/YM-clear entry unchanged, with connect and cancel labels mapped by position.
     */
    public static View buildNotConnectedOnPcYmClear(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.VEHICLE_NOT_CONNECTED_PC_YM_CLEAR), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Same title as the PC/YM-clear alert, but with a different description and a connect-to-truck
     * label.
     */
    public static View buildNotConnectedUnidentifiedLogs(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.VEHICLE_NOT_CONNECTED_UNIDENTIFIED_LOGS), alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the omission warning entry unchanged, with one OK label.
     */
    public static View buildOmitDataConnectionWarningAlert(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.OMIT_DATA_WARNING_CONNECTION), alertLayout, actions);
        return alertLayout;
    }

    /**
     * The STARTING_TIMES_UPDATED entry is built without a description, so this call sets it from
     * the twenty_four_time string each time, then stores startingTime as its argument. Both happen
     * before buildAlert reads getDescription.
     */
    public static View buildStartingTimesUpdatedAlert(View alertLayout, String startingTime, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.STARTING_TIMES_UPDATED);
        alertObject.setDescription(MyApplication.getContext().getString(R.string.twenty_four_time));
        alertObject.setDescriptionArguments(startingTime);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders the no-network starting-time entry unchanged, with one dismiss label.
     */
    public static View buildStartChangeNoNetworkAlert(View alertLayout, Runnable... actions) {
        buildAlert(alertTypes.get(AlertType.STARTING_TIMES_UPDATED_NO_NETWORK), alertLayout, actions);
        return alertLayout;
    }

    /**
     * dateString is the only argument for the missing-log-dates entry.
     */
    public static View buildMissingLogDaysForPreviousDaysAlert(View alertLayout, String dateString, Runnable... actions) {
        AlertObject alertObject = alertTypes.get(AlertType.STARTING_TIMES_UPDATED_MISSING_LOG_DATES);
        alertObject.setDescriptionArguments(dateString);
        buildAlert(alertObject, alertLayout, actions);
        return alertLayout;
    }

    /**
     * Renders one AlertObject into alertLayout. It resets the view, writes the content, picks one
     * button area and records the back behavior. The layout must contain the ids looked up here,
     * since the button-area lookups are not null-checked, and getButtonTexts must return a
     * non-null list.
     */
    private static void buildAlert(AlertObject alertObject, View alertLayout, Runnable... actions) {
        // Hides the view if it is showing. Nothing in this method makes it visible again, so the
        // caller shows it after the build.
        if (alertLayout.getVisibility() == View.VISIBLE) {
            alertLayout.setVisibility(View.GONE);
        }
        // The image, title and description are written first because they do not depend on which
        // button area is chosen.
        setAlertImage(alertObject.getAlertImage(), alertLayout);
        setTitle(alertObject.getTitle(), alertLayout);
        setDescription(alertObject.getDescription(), alertLayout);
        // Removes any click listener left on the root view by earlier use of the same layout.
        alertLayout.setOnClickListener(null);
        // Hides all five button-related views, so only the branch below decides what shows when a
        // layout is reused between alerts.
        alertLayout.findViewById(R.id.twoButtonLayout).setVisibility(View.GONE);
        alertLayout.findViewById(R.id.multiSelectionBtn).setVisibility(View.GONE);
        alertLayout.findViewById(R.id.multiButtonLayout).setVisibility(View.GONE);
        alertLayout.findViewById(R.id.autoCloseLayout).setVisibility(View.GONE);
        alertLayout.findViewById(R.id.twoHorizontalBtn).setVisibility(View.GONE);

        // Branch order matters. The multi-selection flag wins even with no actions. Next, an empty
        // label list or a null or empty actions array gives auto-close. Then comes the horizontal
        // pair, and finally the vertical two-button default. For example, an entry with labels
        // that is called with no actions lands in auto-close.
        if (alertObject.isMultiSelectionButton()) {
            alertLayout.findViewById(R.id.twoButtonLayout).setVisibility(View.GONE);
            alertLayout.findViewById(R.id.multiButtonLayout).setVisibility(View.VISIBLE);
            setupMultiSelectionView(alertObject.getButtonTexts(), alertLayout.findViewById(R.id.multiButtonLayout), actions);
        } else if (alertObject.getButtonTexts().isEmpty() || actions == null || actions.length == 0) {
            // No buttons or no actions: the alert closes by itself
            alertLayout.findViewById(R.id.autoCloseLayout).setVisibility(View.VISIBLE);
            ((TextView) alertLayout.findViewById(R.id.autocloseTooltip)).setText(getContext().getString(R.string.alert_goes_away_after_30_seconds, EldActivity.ALERT_DURATION_SECONDS_WHEN_IN_MOTION));
        } else if (alertObject.isHorizontal()) {
            // The horizontal pair puts the first label and action on firstOption and the second on
            // secondOption.
            alertLayout.findViewById(R.id.twoHorizontalBtn).setVisibility(View.VISIBLE);
            setButtons(alertObject.getButtonTexts(), alertLayout.findViewById(R.id.firstOption), alertLayout.findViewById(R.id.secondOption), actions);
        } else {
            // Default vertical layout: selectPositiveOption takes the first label and action, and
            // selectNegativeOption takes the second.
            alertLayout.findViewById(R.id.twoButtonLayout).setVisibility(View.VISIBLE);
            alertLayout.findViewById(R.id.multiButtonLayout).setVisibility(View.GONE);
            alertLayout.findViewById(R.id.autoCloseLayout).setVisibility(View.GONE);
            setButtons(alertObject.getButtonTexts(), alertLayout.findViewById(R.id.selectPositiveOption), alertLayout.findViewById(R.id.selectNegativeOption), actions);
        }

        // The back behavior is stored last, as the view's tag. A null behavior from an entry built
        // without one sets a null tag.
        setOnBackBehavior(alertObject.getBackBehavior(), alertLayout);
    }

    /**
     * Binds up to two labels and actions by position, to multiSelectionBtn and
     * selectMultiNegativeOption. Missing labels become "", which hides that button. Missing
     * actions become null, which leaves the listener untouched.
     */
    private static void setupMultiSelectionView(List<String> buttonTexts, View multiButtonLayout, Runnable[] actions) {
        setButton(CollectionUtils.isNotEmpty(buttonTexts) ? buttonTexts.get(0) : "", multiButtonLayout.findViewById(R.id.multiSelectionBtn), ArrayUtils.isNotEmpty(actions) ?
                actions[0] : null);
        setButton(CollectionUtils.isNotEmpty(buttonTexts) && buttonTexts.size() > 1 ? buttonTexts.get(1) : "", multiButtonLayout.findViewById(R.id.selectMultiNegativeOption),
                ArrayUtils.isNotEmpty(actions) && actions.length > 1 ? actions[1] : null);
    }

    /**
     * The null check lets a layout without alertTextView still build, with no title shown.
     */
    private static void setTitle(String title, View alertLayout) {
        TextView alertTextView = alertLayout.findViewById(R.id.alertTextView);
        if (alertTextView != null) {
            alertTextView.setText(title);
        }
    }

    /**
     * A non-empty name is resolved by ImageGetter. A null or empty name loads the ic_red_alert
     * vector with the layout's theme, so a missing image always shows the red icon.
     */
    private static void setAlertImage(String resource, View alertLayout) {
        if (StringUtils.isNotEmpty(resource)) {
            ((ImageView) alertLayout.findViewById(R.id.alert_image)).setImageDrawable(new ImageGetter().getDrawable(resource));
        } else {
            ((ImageView) alertLayout.findViewById(R.id.alert_image)).setImageDrawable(VectorDrawableCompat.create(alertLayout.getResources(), R.drawable.ic_red_alert, alertLayout.getContext().getTheme()));
        }
    }

    /**
     * Keeping the enum on the view lets code that holds only the view tell how back should act. It
     * replaces any earlier tag on that view.
     */
    private static void setOnBackBehavior(AlertObject.BackBehaviorAlertType backBehavior, View alertLayout) {
        alertLayout.setTag(backBehavior);
    }

    /**
     * Writes the Spanned description from the AlertObject. The null check lets layouts without
     * alertDescTextView still build.
     */
    protected static void setDescription(Spanned description, View alertLayout) {
        TextView alertTextView = alertLayout.findViewById(R.id.alertDescTextView);
        if (alertTextView != null) {
            alertTextView.setText(description);
        }
    }

    /**
     * Fills two buttons by position. The CollectionUtils and ArrayUtils checks are null-safe, and
     * sizes are checked before index 1 is read. For example, labels ["Retry","Cancel"] with only
     * action r give Retry wired to r, and Cancel shown but left without a new listener.
     */
    private static void setButtons(List<String> buttonTexts, TextView button1, TextView button2, Runnable... actions) {
        setButton(CollectionUtils.isNotEmpty(buttonTexts) ? buttonTexts.get(0) : "", button1, ArrayUtils.isNotEmpty(actions) ? actions[0] : null);
        setButton(CollectionUtils.isNotEmpty(buttonTexts) && buttonTexts.size() > 1 ? buttonTexts.get(1) : "", button2, ArrayUtils.isNotEmpty(actions) && actions.length > 1 ? actions[1] : null);
    }

    /**
     * Skips a button id the layout lacks. Otherwise the label text decides visibility and the
     * action, when present, becomes the click handler.
     */
    private static void setButton(String btnText, TextView button, Runnable action) {
        if (null == button) {
            return;
        }
        // Null or empty text hides the button, and the text itself is set only when there is
        // something to show.
        button.setVisibility(StringUtils.isNotEmpty(btnText) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotEmpty(btnText)) {
            button.setText(btnText);
        }
        // A null action leaves any listener from an earlier build on this button in place, since
        // the listener is not cleared here.
        if (null != action) {
            button.setOnClickListener(view -> action.run());
        }
    }

    /**
     * Keys of alertTypes. OtherAlertType, VEHICLE_NOT_CONNECTED_ON_LOGIN and
     * VEHICLE_NOT_CONNECTED_ON_LOGOUT have no entry, so looking them up returns null.
     */
    public enum AlertType {
        BLOCKED_DRIVER,
        ELD_V2_UNAUTH,
        UNIDENTIFIED_LOGS,
        UNIDENTIFIED_DRIVER_SWITCH,
        UNABLE_CERTIFY_CURRENT_DAY,
        SYNC_FAILED,
        NO_INTERNET,
        NOT_CERTIFIED_ONLY,
        NOT_CERTIFIED_ONLY_LOGOUT,
        EDITED_ONLY,
        EDITED_AND_NOT_CERTIFIED,
        EDITED_AND_NOT_CERTIFIED_LOGOUT,
        SEND_TO_ERODS,
        SWITCH_USERS,
        OtherAlertType,
        PCYM_CHANGE,
        DEFERRAL_DAY_TWO,
        DEFERRAL_DAY_TWO_OMIT_CMV,
        PC_STATUS_SWITCH,
        LOGOUT_DRIVER_WHEN_NO_OFF_DUTY,
        LOGOUT_DRIVER,
        LOGOUT_WITH_CO_DRIVER,
        LOW_MEMORY_ALERT_DRIVING,
        LOW_MEMORY_ALERT_NOT_DRIVING,
        NOT_DRIVING_IN_DRIVE,
        NOT_DRIVING_IN_DRIVE_CO_DRIVING,
        CONNECT_ALERT_WHEN_DRIVING_STATUS,
        DISCONNECT_ALERT_WHEN_DRIVING_STATUS,
        MALFUNCTION_DIAGNOSTIC_IN_MOTION,
        MALFUNCTION_DIAGNOSTIC_NOT_IN_MOTION,
        ENGINE_POWER_CYCLE_WHEN_PC_STATUS,
        HOS_DISABLED_FOR_CO_DRIVER,
        CHANGED_OPERATING_ZONE,
        ENGINE_POWER_CYCLE_WHEN_YARD_MOVES,
        CHANGE_TO_CYCLE_1,
        CHANGE_TO_CYCLE_2,
        CODRIVER_LOGIN_SWITCH_TO_MAIN_USER,
        DEFER_OFF_DUTY_ALERT,
        VEHICLE_NOT_CONNECTED_ON_LOGIN_LOGOUT,
        VEHICLE_NOT_CONNECTED,
        VEHICLE_NOT_CONNECTED_ON_LOGIN,
        VEHICLE_NOT_CONNECTED_ON_LOGOUT,
        CONSECUTIVE_24HR_CAUTION,
        CONSECUTIVE_24HR_OD_DUE_TO_ACC_HOURS,
        VEHICLE_CONNECTION_ALERT,
        VEHICLE_NOT_CONNECTED_PC_YM_CLEAR,
        VEHICLE_NOT_CONNECTED_UNIDENTIFIED_LOGS,
        DAILY_OFF_DUTY_WARNING,
        DEFERRAL_DRIVING_WARNING,
        DEFERRAL_OFF_DUTY_WARNING,
        DEFERRAL_OFF_DUTY_WARNING_DAY2,
        OMIT_DATA_WARNING_CONNECTION,
        NOT_CONNECTED_MANUAL_STATUS_ALERT,
        STARTING_TIMES_UPDATED,
        STARTING_TIMES_UPDATED_NO_NETWORK,
        STARTING_TIMES_UPDATED_MISSING_LOG_DATES
    }
}
