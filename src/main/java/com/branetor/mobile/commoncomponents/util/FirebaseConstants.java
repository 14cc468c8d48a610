/*
 * Defines shared string constants for analytics events: event tags, parameter keys, and category,
 * action and label values, grouped roughly by purpose. The class has no methods. Most fields are
 * final, but a few are mutable statics that any code can reassign at run time.
 */
package com.branetor.mobile.commoncomponents.util;

public class FirebaseConstants {

    /**
     * Screen name, screen-view tag, label and parameter key that belong together for the unit
     * details view.
     */
    public static final String ANALYTICS_SV_UNIT_DETAILS = "Unit details";
    public static final String SCREEN_VIEW_TAG = "screen_view_sv";
    public static final String ANALYTICS_UNITS_LABEL = "Units";
    public static final String ANALYTICS_UNIT_NUMBER = "unit_number";

    /**
     * Unlike the final constants around them, this group and EXPAND and SEARCH below are non-final
     * statics. Any code can reassign them, and every later reader sees the new value.
     */
    public static String CUSTOMER_NUMBER =  "CustomerNumber";
    public static String COMPANY =  "Company";
    public static String TAP =  "tap_event";
    public static String SCROLL =  "scroll_event";
    public static String POPUP =  "popup";

    public static String EXPAND =  "expand_event";
    public static String SEARCH =  "search_event";

    /**
     * Connection-state value, paired with the STD_CONNECTION_STATE key further down.
     */
    public static final String CONNECTION_STATE_OFFLINE =  "offline";
    public static final String STD_LOGIN = "login";
    public static final String LOG_OUT = "logout";
    /**
     * Keys for the standard event's action, category and label parameters. The STD_CATEGORY_ and
     * STD_ACTION_ constants below supply values for them.
     */
    public static final String STD_ACTION = "std_action";
    public static final String STD_CATEGORY = "std_category";
    public static final String STD_LABEL = "std_label";
    public static final String STD_EVENT_TAG = "std_event";
    public static final String CONTENT_NAME = "content_name";
    public static final String STD_CONNECTION_STATE = "internet_connection";
    public static final String STD_CATEGORY_EXIT_LINK = "Exit Link";
    public static final String STD_ACTION_EXIT = "exit";
    public static final String STD_TEL = "tel";
    public static final String PREFFERED_UNITS = "distance_units";
    public static final String STD_CATEGORY_UX = "UX";
    public static final String STD_ACTION_HOME_BUTTON_USED = "Home Button Used";
    public static final String STD_ACTION_BACK_BUTTON_USED = "Back Button Used";
    public static final String STD_ACTION_COLLAPSED_SECTION = "Collapsed Section";
    public static final String STD_ACTION_EXPAND_SECTION = "Expanded Section";
    public static final String STD_ACTION_TAB_VIEW = "Tab view";
    public static final String STD_ACTION_UNIT_SEARCH = "Unit Search";
    public static final String USER_PSEUDO_ID =  "user_pseudo_id";
    public static final String COMPLETED = "flow_completed_event";
    public static final String COUNTRY = "country";

        /**
         * The extra indentation has no effect, so these are ordinary class constants.
         * ANALYTICS_UNIT_LABEL is a different constant from ANALYTICS_UNITS_LABEL above.
         */
        public static final String ANALYTICS_UNIT_LABEL = "Unit";
        public static final String ROADSIDE_REPORT_NUMBER =  "roadside_report_number";
        public static final String ROADSIDE_REPORT_DETAILS =  "Roadside/Report details";

}
