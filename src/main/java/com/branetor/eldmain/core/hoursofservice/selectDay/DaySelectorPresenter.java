/*
 * Runs the day navigation bar for the current user's day logs. It finds the logs just before and
 * after the selected day with single-log database queries. Those three logs are held in
 * dayEventLookup as back, current and forward. Backward and forward toggles move the selected day
 * one log and rebuild the lookup. They also set the label, certification status and arrow
 * visibility on the view. dayEventLookup must be set, by viewLoaded with a selected log or by
 * updateDayEventLookup, before any toggle or visibility update runs.
 */
package com.branetor.eldmain.core.hoursofservice.selectDay;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.sync.DayEventSyncView;
import com.branetor.eldmain.data.models.DayEventLookup;
import com.branetor.eldmain.data.models.DayLogFilter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.List;

public class DaySelectorPresenter {
    private final SelectedDayController selectedDayController;
    private DayEventSyncView view;

    private DatabaseController databaseController;
    private UserController userController;
    /**
     * Back, current and forward logs for the selected day; null until viewLoaded finds a selected
     * log.
     */
    private DayEventLookup dayEventLookup = null;

    public DaySelectorPresenter(SelectedDayController selectedDayController, DatabaseController databaseController, UserController userController) {
        this.selectedDayController = selectedDayController;
        this.databaseController = databaseController;
        this.userController = userController;
    }

    public void viewLoaded(DayEventSyncView view) {
        this.view = view;
        if (view != null) {
            BaseEldLog selectedEld = selectedDayController.getBaseEldLog();
            if (selectedEld != null) {
                // get the next day for the active user, if list is empty -> there is no next day
                List<BaseEldLog> daysDto = getLogs(true, selectedEld);
                // Two queries build the first lookup. The later log found above becomes forward,
                // and a descending query supplies back. For example, if the selected day is the
                // 10th and the queries return the 11th and the 9th, the lookup holds back 9th,
                // current 10th and forward 11th.
                dayEventLookup = getNextOrPriorLogs(false, selectedEld, daysDto.size()>0?daysDto.get(0):null);
            } else {
                dayEventLookup = null;
            }

            // the selected day indicator text field in the nav bar
            String selectedDayLabel = selectedEld != null ? TimeUtils.DATE_TIME_FORMATTER.print(selectedEld.getDateTime()) : "";
            view.updateDayLabel(selectedDayLabel);

            // update the certified day ui items.
            view.checkCertifiedStatus(selectedEld);
        }
    }

    /**
     * Only detaches when the same view unloads, so a late unload from an old view cannot detach a
     * newer one.
     */
    public void viewUnLoaded(DayEventSyncView view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    /**
     * Builds a filter for the current user that asks for one log. Ascending searches from eldLog's
     * time forward and descending searches back to it.
     */
    private List<BaseEldLog> getLogs(boolean isAscending, BaseEldLog eldLog) {
        DayLogFilter.Builder unCertifiedFilterBuilder = new DayLogFilter.Builder(userController.getCurrentUser().getCurrentStartOfDay(), userController.getCurrentUser());
        unCertifiedFilterBuilder.allLogsFilter(null).
                limit(1).selectedDate(null).isShowCurrentDay(false);
        if(isAscending) {
            unCertifiedFilterBuilder.ascending(true).startDate(eldLog.getDateTime());
        } else {
            unCertifiedFilterBuilder.ascending(false).endDate(eldLog.getDateTime());
        }
        return databaseController.getDaysBetweenDates(unCertifiedFilterBuilder.build());
    }

    /**
     * Queries one log in the given direction, while backwardForwardLog is the neighbour already
     * known on the other side. An empty result gives a null arrow target. Moving forward from the
     * 10th to the 11th passes the 10th as the known log, so it becomes back and the query result
     * becomes forward.
     */
    public DayEventLookup getNextOrPriorLogs(boolean isAscending, BaseEldLog currentlySelectedLog, BaseEldLog backwardForwardLog) {

        List<BaseEldLog> eldLogs = getLogs(isAscending, currentlySelectedLog);
        DayEventLookup.Builder builder = new DayEventLookup.Builder();
        builder.currentEldLog(currentlySelectedLog);
        if (isAscending) {
            builder.backEldLog(backwardForwardLog);
            builder.forwardEldLog(eldLogs.size()>0 ? eldLogs.get(0) : null);
        } else {
            builder.backEldLog(eldLogs.size()>0 ? eldLogs.get(0):null);
            builder.forwardEldLog(backwardForwardLog);
        }
        return  builder.build();
    }

    public void resetNavigationUI () {
        if (view != null) {
            // With no lookup, only the forward control is set (to 4); the backward one is left as
            // is.
            if (dayEventLookup == null) {
                view.updateForwardUI(4);
            } else {
                updateNavigationVisibility();
            }
        }
    }

    public void toggleBackward () {
        if (view != null) {
            // Requires dayEventLookup to be set; with no back log only the arrows are refreshed.
            if (dayEventLookup.getBackEldLog() != null) {
                updateLogPosition(false, dayEventLookup.getBackEldLog());
            } else {
                updateNavigationVisibility();
            }
        }
    }

    public void toggleForward () {
        if (view != null) {
            // Mirrors toggleBackward; with no forward log only the arrows are refreshed.
            if (dayEventLookup.getForwardEldLog()!= null) {
                updateLogPosition(true, dayEventLookup.getForwardEldLog());
            } else {
                updateNavigationVisibility();
            }
        }
    }

    /**
     * Needs a non-null lookup, an attached view and a selected log, because
     * updateNavigationVisibility reads all three.
     */
    public void updateDayEventLookup(DayEventLookup lookup) {
        this.dayEventLookup = lookup;
        updateNavigationVisibility();
    }

    public DayEventLookup getCurrentLookup() {
        return dayEventLookup;
    }

    private void updateLogPosition(boolean isAscending, BaseEldLog logToShow) {
        view.updateDayLabel(TimeUtils.DATE_TIME_FORMATTER.print(logToShow.getDateTime()));
        // switch the selected day to the new day
        selectedDayController.selectDay(logToShow.getDateTime());
        view.checkCertifiedStatus(logToShow);
        // The old current log is read before the lookup is replaced, so it becomes the known
        // neighbour of the new day.
        updateDayEventLookup(getNextOrPriorLogs(isAscending, logToShow, dayEventLookup.getCurrentEldLog()));

        // Boxed flag: the null check avoids unboxing a missing value, and only true opens the
        // suggested edit flow.
        Boolean isEditRequested = logToShow.isEditRequested;
        if(isEditRequested!=null && isEditRequested){
            view.showSuggestedEditFlow(logToShow);
        }
    }

    private void updateNavigationVisibility() {
        // Each arrow gets 4 when it has no target and 0 otherwise.
        view.updateBackwardsUI(dayEventLookup.getBackEldLog() == null ? 4 : 0);
        // Forward also gets 4 when the selected log is the same day as the current UTC time, so
        // navigation never moves past today. For example, with today selected and a forward log
        // present, forward is still 4.
        view.updateForwardUI((dayEventLookup.getForwardEldLog()== null || selectedDayController.getBaseEldLog().isSameDay(Clock.nowUtc()) ? 4 : 0));
    }

    /**
     * Selects the day containing the current time and updates the views certified day UI elements
     */
    public void refreshCertificationStatus () {
        selectedDayController.selectDayContainingThisTimeForCurrentUser(Clock.nowUtc());
        // Read back after selecting so the view reflects the day just chosen; the view must be
        // attached, as this method does not check.
        BaseEldLog checkedEldLog = selectedDayController.getBaseEldLog();
        view.checkCertifiedStatus(checkedEldLog);
    }
}
