/*
 * Holds fixed string constants for roadside event logging: an event name, a category, labels,
 * actions, screen names and parameter keys, plus one auxiliary label.
 */
package com.branetor.mobile.roadside

object RoadsideFirebaseConstants {
    /**
     * This is the only event name here, lowercase with an underscore, unlike the spaced display
     * values below.
     */
    const val EVENT_ROADSIDE = "roadside_event"

    const val ROADSIDE_ASSISTANCE = "Roadside Assistance"

    const val CATEGORY_CX = "CX"

    /**
     * Labels and actions are spaced, title-cased display text.
     */
    const val LABEL_GPS_DISABLED = "GPS Disabled"
    const val LABEL_ROADSIDE = "Roadside"

    const val ACTION_GPS_LOCATION = "GPS Location"
    const val ACTION_DISCARD_ROADSIDE_ASSISTANCE = "Discarded Roadside Assistance"
    const val ACTION_REPORT_ESCALATED = "Report Escalated"

    const val ACTION_VIEW_REPORTED_LOCATION = "View Reported Location"
    const val ACTION_DELETE_ISSUE = "Delete Issue"
    const val ACTION_INVALID_UNIT = "Invalid Unit Number"

 //Screen names
    const val SCREEN_ROADSIDE_START = "Roadside/Start"
    /**
     * Like SCREEN_ROADSIDE_START, each screen name is "Roadside/" followed by the step's display
     * title.
     */
    const val SCREEN_ROADSIDE_SUBMISSION = "Roadside/Submission Overview"
    const val SCREEN_ROADSIDE_REPORT_OVERVIEW = "Roadside/Report Overview"
    const val SCREEN_ROADSIDE_ISSUES = "Roadside/Issues"
    const val SCREEN_ROADSIDE_UNIT_SELECTION = "Roadside/Unit Selection"
    const val SCREEN_ROADSIDE_SUBMITTED = "Roadside/Report Submitted"
    const val SCREEN_ROADSIDE_ESCALATED = "Roadside/Report Escalated"
    const val SCREEN_ROADSIDE_ASSIGNED = "Roadside/Service Assigned"
    const val SCREEN_ROADSIDE_INPROGRESS = "Roadside/Plan in Progress"
    const val SCREEN_ROADSIDE_ONSITE = "Roadside/Service On-site"
    const val SCREEN_ROADSIDE_COMPLETE = "Roadside/Service Completed"

    //Custom Parameters
    const val PARAM_SUBMISSION_ESCALATED = "submission_escalated"
    /**
     * Like submission_escalated, each parameter key is lowercase snake_case.
     */
    const val PARAM_SUBMISSION_COMPLETED = "submission_completed"
    const val PARAM_SUBMISSION_DATETIME = "submission_datetime"
    const val PARAM_EST_CALLTIME = "estimated_call_time"
    const val PARAM_SERVICE_PROVIDER = "service_provider"
    const val PARAM_SERVICE_ETA = "service_eta"
    const val PARAM_UNIT_TYPE = "unit_type"
    const val PARAM_UNIT_NUMBER = "unit_number"
    const val PARAM_WAIT_TIME = "wait_time"

    // aux strings
    const val LABEL_ISSUE_DELETED = "Issue Deleted"
}
