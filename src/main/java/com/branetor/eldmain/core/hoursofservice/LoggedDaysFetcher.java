/*
 * Builds lists of logged days for the current user from the database. getAllLogDates queries
 * through a filter list with no start date. getNumberOfLogDates queries from N days before the
 * current day, adds estimated entries for dates with no logs, sorts newest first and drops entries
 * that have not started yet. Both paths select a day first if none is selected.
 */
package com.branetor.eldmain.core.hoursofservice;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.data.models.DayLogFilter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public class LoggedDaysFetcher {

  private SelectedDayController selectedDayController;
  private DatabaseController databaseController;
  private UserController userController;

  public LoggedDaysFetcher(SelectedDayController selectedDayController, DatabaseController databaseController, UserController userController) {
    this.selectedDayController = selectedDayController;
    this.databaseController = databaseController;
    this.userController = userController;
  }

  public List<BaseEldLog> getAllLogDates(List<ViewAllLogsFilter> filter) {
    return getLogDates(filter, null);
  }

  public List<BaseEldLog> getNumberOfLogDates(int days) {
    return getLogDates(days);
  }

  private List<BaseEldLog> getLogDates(int days) {

    // The start bound is the current day's date minus days; with days = 7 and a current day on the
    // 10th, the query starts on the 3rd.
    List<BaseEldLog> logDates = getLogDates(null, selectedDayController.getCurrentDayBaseEldLog().getDateTime().minusDays(days));

    List<DateTime> emptyDates = databaseController.getAllEmptyLogEventsForNDays(
        userController.getCurrentUser().getDriverId(),
        selectedDayController.getCurrentDayBaseEldLog().getDateTime().minusDays(days)
    );

    for (DateTime date : emptyDates) {
      // createEmptyDate may return null. The sort puts such entries last, and the filter below
      // removes them.
      logDates.add(createEmptyDate(userController.getCurrentUser(), date));
    }

    // The descending sort puts the newest day first, and the filter keeps that order.
    return filterDaysThatStartAfterCurrentTime(sortLogsByDate(true, logDates));
  }

  @NonNull
  public List<BaseEldLog> filterDaysThatStartAfterCurrentTime(List<BaseEldLog> eldLogs) {
    // Keeps only entries whose start time is strictly before the current UTC millis, so a day
    // starting later or at this exact millisecond is dropped.
    return eldLogs.stream()
        .filter(eldLog -> eldLog != null && eldLog.startDateTime != null && eldLog.startDateTime < Clock.nowUtc().getMillis())
        .collect(Collectors.toList());
  }

  private List<BaseEldLog> getLogDates(List<ViewAllLogsFilter> filter, DateTime startDate) {
    // With no day selected yet, the current user's current start of day is selected so a day is
    // set before the query is built.
    if (selectedDayController.getSelectedUsersStartOfDay() == null) {
      selectedDayController.selectDayContainingThisTimeForCurrentUser(userController.getCurrentUser().getCurrentStartOfDay());
    }

    List<BaseEldLog> dateList;

    DayLogFilter dayLogFilter = buildFilter(filter, startDate, selectedDayController.getCurrentDayBaseEldLog().getDateTime());
    dateList = databaseController.getDaysBetweenDates(dayLogFilter);

    // Copied into an ArrayList so getLogDates(int) can append empty dates to it.
    return new ArrayList<>(dateList);
  }

  private DayLogFilter buildFilter(List<ViewAllLogsFilter> filter,
                                   DateTime startDate,
                                   DateTime currentDate) {
    return new DayLogFilter.Builder(selectedDayController.getCurrentDayBaseEldLog().getDateTime(), userController.getCurrentUser())
        .allLogsFilter(filter)
        .startDate(startDate)
        .selectedDate(startDate != null && currentDate != null && currentDate.isBefore(startDate) ? currentDate : null)
        .isShowCurrentDay(true)
        .build();
  }

  private BaseEldLog createEmptyDate(User user, DateTime time) {
    // Returns the database's estimated log for that date, flagged as a date with no logs; a null
    // result is passed through unchanged.
    BaseEldLog log = databaseController.getEstimatedDayEventWithTimeAtMidnightUTC(time, user);
    if (log != null) {
      log.setDateWithNoLogs(true);
    }

    return log;
  }

  /**
   * Returns a new list and leaves the input unchanged. Null entries go last.
   */
  public List<BaseEldLog> sortLogsByDate(Boolean descending, List<BaseEldLog> listToSort) {
    List<BaseEldLog> sortedList = new ArrayList<>(listToSort);

    // Compares by user start time; if reading or comparing the start times throws, the pair counts
    // as equal and keeps its relative order, since List.sort is stable.
    sortedList.sort(Comparator.nullsLast((o1, o2) -> {
      try {
        if (descending) {
          return o2.getUserStartDateTime().compareTo(o1.getUserStartDateTime());
        } else {
          return o1.getUserStartDateTime().compareTo(o2.getUserStartDateTime());
        }
      } catch (Exception ex) {
        return 0;
      }
    }));

    return sortedList;
  }

}
