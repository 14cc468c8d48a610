package com.branetor.eldmain.core.dutytime;

import com.google.common.collect.Lists;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.StatusTimePair;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Builds ordered StatusTimePair lists. Each status lasts until the next pair's time, and a closing
 * pair ends the last span.
 */
public class StatusPairController {

    private final UserController userController;
    private final DatabaseController databaseController;
    private final RuleSetController ruleSetController;
    private final SelectedDayController selectedDayController;

    public StatusPairController(UserController userController, DatabaseController databaseController,
                                RuleSetController ruleSetController, SelectedDayController selectedDayController) {
        this.userController = userController;
        this.databaseController = databaseController;
        this.ruleSetController = ruleSetController;
        this.selectedDayController = selectedDayController;
    }

    /**
     * calls the full method with current day, time, and ruleset
     *
     * @return the full list of current status pairs
     */
    public List<StatusTimePair> getStatusTimePairs() {
        // Uses the current user's rule set and today's log, and ends the last span at the current
        // time.
        return getStatusTimePairs(null, true, null);
    }

    /**
     * Returns a list of status and time pairs
     *
     * @return the full list of status pairs
     */
    public List<StatusTimePair> getStatusTimePairs(EldRuleSet eldRuleSetToUse, Boolean useNowAsEnd, BaseEldLog eldLog) {

        // Gather the proper EldRuleSet to use
        EldRuleSet currentRuleSet = eldRuleSetToUse;
        // Given a log, "now" becomes that log's end of day. Without one, today's log is loaded and
        // "now" is the current time.
        if (eldRuleSetToUse == null) {
            currentRuleSet = ruleSetController.getCurrentUserRuleSet();
        }
        DateTime now = null;

        // Gather the proper current day Eld Log
        if (null == eldLog) {
            eldLog = databaseController.getHistoricDayEvent(userController.getCurrentUser(), Clock.nowUtc());
            now = Clock.nowUtc();
        }

        // Determine the "now" time value to use
        if (now == null) {
            now = eldLog.getUserEndOfDay();
        }

        // Extract the list of status pairs
        List<StatusTimePair> statusTimePairs = getStatusTimePairsWithoutLastDurationBetween(
                eldLog.getUserStartDateTime().minusDays(currentRuleSet.getMultidayBasis() - 1),
                now);

        // An empty list gets no closing pair and stays empty.
        if (!statusTimePairs.isEmpty()) {

            DateTime endTimeForLastDuration;
            // Determine the end time for the last duration
            if (useNowAsEnd) {
                // useNowAsEnd must not be null, because unboxing throws. When it is true, the last
                // span ends at the current time even for a past log.
                endTimeForLastDuration = Clock.nowUtc();
            } else {
                endTimeForLastDuration = now;
            }

            // Add the last selected duration to the list
            StatusTimePair lastKnownStatusTimePair = new StatusTimePair(statusTimePairs.get(statusTimePairs.size() - 1).getStatus(),
                    endTimeForLastDuration,
                    statusTimePairs.get(statusTimePairs.size() - 1).hasCoDriver());
            statusTimePairs.add(lastKnownStatusTimePair);
        }

        //Set the time zones
        for (StatusTimePair statusTimePair : statusTimePairs) {
            // Only the zone changes; the instant of each time stays the same.
            statusTimePair.setTime(statusTimePair.getTime().withZone(userController.getCurrentUser().getDriverTimezone()));
        }

        return statusTimePairs;
    }

    /**
     * Gets status events for the given Log object
     *
     * @return the full list of status pairs for a specific day
     */
    public List<StatusTimePair> getStatusTimesForDay(BaseEldLog eldLog) {

        // Get a list of status and time pairs
        List<DutyStatusEvent> dutyStatusEvents = databaseController.getActiveDutyStatusEventsWithPreviousEventIfNoEventAtStartOfDay(eldLog);
        List<StatusTimePair> statusTimePairs = convertEventsToStatusPairs(dutyStatusEvents);

        // Protect against a status not happening at the very start of the day
        if (eldLog != null && eldLog.startDateTime != null) {

            // No status pairs for this day
            if (statusTimePairs.isEmpty()) {
                // The status in force at day start comes from the last earlier event, pinned to
                // the start time. With no earlier event the list stays empty and gets no closing
                // pair.
                DutyStatusEvent dutyStatusEvent = databaseController.getEventBeforeThisTimeStamp(eldLog.getUserStartDateTime(), userController.getCurrentUser());

                // The last event before this day is the status at the start of the day
                if (dutyStatusEvent != null) {
                    statusTimePairs.add(0, new StatusTimePair(dutyStatusEvent.getStatus(), new DateTime(eldLog.startDateTime).withZone(eldLog.getTimeZone()), dutyStatusEvent.getCodriverId() != null));
                }
            } else {

                // The first status on the list must start on the beginning of this day
                if (statusTimePairs.get(0).getTime() == null || statusTimePairs.get(0).getTime().getMillis() != eldLog.startDateTime) {

                    DutyStatusEvent dutyStatusEvent = databaseController.getEventBeforeThisTimeStamp(eldLog.getUserStartDateTime(), userController.getCurrentUser());

                    if (dutyStatusEvent != null) {
                        statusTimePairs.add(0, new StatusTimePair(dutyStatusEvent.getStatus(), new DateTime(eldLog.startDateTime).withZone(eldLog.getTimeZone()), dutyStatusEvent.getCodriverId() != null));
                    }
                }
            }
        }

        if (!statusTimePairs.isEmpty() && eldLog != null && eldLog.endDateTime != null) {

            // Close the last status pair of this day: now for the current day, end of day otherwise
            StatusTimePair statusTimePair = statusTimePairs.get(statusTimePairs.size() - 1);

            if (eldLog.isSameDay(Clock.nowUtc())) {
                statusTimePairs.add(new StatusTimePair(statusTimePair.getStatus(), Clock.nowUtc(), statusTimePair.hasCoDriver()));
            } else {
                statusTimePairs.add(new StatusTimePair(statusTimePair.getStatus(), new DateTime(eldLog.endDateTime).withZone(eldLog.getTimeZone()), statusTimePair.hasCoDriver()));
            }
        }
        return statusTimePairs;
    }

    private List<StatusTimePair> getStatusTimePairsWithoutLastDurationBetween(
            DateTime startTime, DateTime endTime) {

        List<DutyStatusEvent> dutyStatusEvents = databaseController.getCurrentUserDutyStatusEventsBetween(startTime, endTime, userController.getCurrentUser());

        // Grab the last event prior to the beginning of this date if that one exists
        DutyStatusEvent beforeStartEventOrNull = databaseController.getEventBeforeThisTimeStamp(startTime, userController.getCurrentUser());

        if (beforeStartEventOrNull != null) {
            // The event object itself is changed, clipping its span to the window start.
            beforeStartEventOrNull.setDate(startTime);
            dutyStatusEvents.add(0, beforeStartEventOrNull);
        }
        return convertEventsToStatusPairs(dutyStatusEvents);
    }

    /**
     * Keeps the input order. Every event must have a non-null status, because equals is called on
     * it.
     */
    private List<StatusTimePair> convertEventsToStatusPairs(List<DutyStatusEvent> dutyStatusEvents) {
        List<StatusTimePair> statusTimePairs = Lists.newArrayList();

        for (DutyStatusEvent dutyStatusEvent : dutyStatusEvents) {

            // Yard Moves counts as "On Duty Not Driving"
            if (dutyStatusEvent.getStatus().equals(DutyStatus.YARD_MOVES)) {
                statusTimePairs.add(new StatusTimePair(DutyStatus.ON_DUTY_NOT_DRIVING, dutyStatusEvent.getDate(), dutyStatusEvent.getCodriverId() != null));

            } else if (dutyStatusEvent.getStatus().equals(DutyStatus.PERSONAL_CONVEYANCE)) {
                // Personal Conveyance counts as "Off Duty"
                statusTimePairs.add(new StatusTimePair(DutyStatus.OFF_DUTY, dutyStatusEvent.getDate(), dutyStatusEvent.getCodriverId() != null));
            } else if (!dutyStatusEvent.getStatus().equals(DutyStatus.CLEARED_YM_PC)) {
                // Cleared YM/PC events are skipped
                statusTimePairs.add(new StatusTimePair(dutyStatusEvent.getStatus(), dutyStatusEvent.getDate(), dutyStatusEvent.getCodriverId() != null));
            }
        }
        return statusTimePairs;
    }
}
