/*
 * Turns duty status events into StatusTime points for drawing status graphs. For the selected day,
 * events are narrowed to driving and PCYM types inside the graph window. The latest earlier event
 * is pulled forward to the window start, and a closing point is added at the window end.
 * getAllStatusTimesForPastNDays does the same over the last N days up to now. Each point's
 * previous status is read from the point before it in the list being built, so points must be
 * appended in time order.
 */
package com.branetor.eldmain.core.hoursofservice;

import com.google.common.collect.Lists;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldStatus;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class StatusTimeController {
  private final SelectedDayController selectedDayController;
  private final DatabaseController databaseController;
  private final UserController userController;

  public StatusTimeController(final SelectedDayController selectedDayController,
                              final DatabaseController databaseController,
                              UserController userController) {
    this.selectedDayController = selectedDayController;
    this.databaseController = databaseController;
    this.userController = userController;
  }


  /**
   * Re-maps on each selected-day emission and pairs the points with the log selected at that
   * moment.
   */
  public Observable<Pair<BaseEldLog, List<StatusTime>>> getStatusTimesObservable() {
    return selectedDayController.getSelectedDaysEventsObservable()
        .map(this::mapEventsToStatusTimes)
        .map(statusTimes -> Pair.of(selectedDayController.getBaseEldLog(), statusTimes));
  }


  public List<StatusTime> getAllStatusTimesForPastNDays(int days) {
    // The window starts N days before the current day's user start time and runs to now.
    DateTime startTime = selectedDayController.getCurrentDayBaseEldLog().getUserStartDateTime().minusDays(days);
    DateTime endTime = Clock.nowUtc();

    List<DutyStatusEvent> events = databaseController.getCurrentUserDutyStatusEventsBetween(
        startTime,
        Clock.nowUtc(),
        userController.getCurrentUser()
    );
    EldBaseEvent beforeEvent = databaseController.getEventBeforeThisTimeStamp(startTime, userController.getCurrentUser());


    List<StatusTime> statusTimes = Lists.newArrayList();

    for(DutyStatusEvent event : events) {
      // Only driving and PCYM statuses become points; each takes the status of the point appended
      // before it as its previous status.
      if (isDrivingOrPcymStatusType(event)) {
        statusTimes.add(new StatusTime(
          event.getStatus(),
          event.getDate(),
          getPreviousDutyStatus(statusTimes, statusTimes.size())
        ));
      }
    }

    // The status in effect at startTime becomes the first point, dated startTime, and the previous
    // status of the point after it. The cast requires that earlier event's status to be a DutyStatus.
    if (beforeEvent != null) {
      statusTimes.add(0, new StatusTime(
        (DutyStatus) beforeEvent.getStatus(),
        startTime,
        getPreviousDutyStatus(statusTimes, 0)
      ));
      if (statusTimes.size() > 1) {
        statusTimes.set(1, new StatusTime(statusTimes.get(1).getStatus(), statusTimes.get(1).getTime(), getPreviousDutyStatus(statusTimes, 1)));
      }
    }

    // Add one sample at the end so graph does not get "chopped off"
    if (!statusTimes.isEmpty()) {
      StatusTime lastEvent = statusTimes.get(statusTimes.size() - 1);
      statusTimes.add(new StatusTime(
        lastEvent.getStatus(),
        endTime,
        getPreviousDutyStatus(statusTimes, statusTimes.size() - 1)
      ));
    }
    return statusTimes;
  }

  public List<StatusTime> mapEventsToStatusTimes(final List<? extends DutyStatusEvent> events) {
    List<StatusTime> statusTimes = Lists.newArrayList();

    BaseEldLog log = selectedDayController.getBaseEldLog();

    DateTime graphStartTime = TimeUtils.getGraphStartOfDay(log);
    DateTime graphLineEndTime = TimeUtils.getGraphLineEndTime(log, graphStartTime);
    // the graph line must never end before the graph starts
    if (graphLineEndTime.isBefore(graphStartTime)) {
      graphLineEndTime = graphStartTime;
    }

    List<DutyStatusEvent> filteredEvents = getFilteredGridEvents(events, graphStartTime, graphLineEndTime);

    for (DutyStatusEvent statusTime : filteredEvents) {
      // The carried-over earlier event is redrawn from the graph start; with the graph starting at
      // 00:00 and yesterday's last event at 22:00, its point is placed at 00:00.
      DateTime statusStartTime = statusTime.getDate().getMillis() >= graphStartTime.getMillis() ? statusTime.getDate() : graphStartTime;

      statusTimes.add(new StatusTime(
          statusTime.getStatus(),
          statusStartTime,
          getPreviousDutyStatus(statusTimes, statusTimes.size())
      ));
    }

    // Add one sample at the end so graph does not get "chopped off"
    if (!statusTimes.isEmpty()) {
      StatusTime lastEvent = statusTimes.get(statusTimes.size() - 1);
      statusTimes.add(new StatusTime(
          lastEvent.getStatus(),
          graphLineEndTime,
          getPreviousDutyStatus(statusTimes, statusTimes.size() - 1)
      ));
    }
    return statusTimes;
  }

  /**
   * Returns the in-range driving and PCYM events in input order, with the latest event before the
   * window, if any, at index 0; events after the window end are dropped, and the input is not
   * sorted here.
   */
  @NotNull
  private List<DutyStatusEvent> getFilteredGridEvents(List<? extends DutyStatusEvent> events, DateTime graphStartTime,
                                                      DateTime graphEndTime) {
    List<DutyStatusEvent> newEvents = new ArrayList<>();
    DutyStatusEvent graphStartEventOfYesterday = null;
    for (DutyStatusEvent ev : events) {
      if (isDrivingOrPcymStatusType(ev)) {
        // Rewrites the status on the event object itself, so the caller's event changes too, and
        // this happens before the date check, so even dropped events are rewritten: OFF_DUTY when
        // isPcEnd is true, else ON_DUTY_NOT_DRIVING.
        if (DutyStatus.CLEARED_YM_PC == ev.getStatus()) {
          ev.setStatus(ev.isPcEnd() ? DutyStatus.OFF_DUTY : DutyStatus.ON_DUTY_NOT_DRIVING);
        }
        if (graphStartTime.isAfter(ev.getDate()) || graphEndTime.isBefore(ev.getDate())) {
          //event is out of date range
          if (ev.getDate().isBefore(graphStartTime)) {
            //take only last status of yesterday
            if (graphStartEventOfYesterday == null
                || graphStartEventOfYesterday.getDate().isBefore(ev.getDate())) {
              graphStartEventOfYesterday = ev;
            }
          }
        } else {
          newEvents.add(ev);
        }
      }
    }
    if (graphStartEventOfYesterday != null) {
      newEvents.add(0, graphStartEventOfYesterday);
    }
    return newEvents;
  }

  private boolean isDrivingOrPcymStatusType(DutyStatusEvent ev) {
    // A null status counts as neither type.
    return ev.getStatus() != null && (EldStatus.Type.DrivingStatus.equals(ev.getStatus().getStatusType())
            || EldStatus.Type.PCYM.equals(ev.getStatus().getStatusType()));
  }

  private DutyStatus getPreviousDutyStatus(final List<StatusTime> statusTimes, final int indexOfPresentDutyStatus) {
    // Index 0 or below yields NONE; index 3 yields the status of point 2.
    return indexOfPresentDutyStatus < 1 ? DutyStatus.NONE : statusTimes.get(indexOfPresentDutyStatus - 1).getStatus();
  }

  public int getTotalMileageByDay(BaseEldLog dateTimeLog, boolean isCurrentDay) {
    return databaseController.getTotalMileageByDay(dateTimeLog, isCurrentDay);
  }

  public int getTotalKilometersByDay(BaseEldLog dateTimeLog, boolean isCurrentDay) {
    return databaseController.getTotalKilometersByDay(dateTimeLog, isCurrentDay);
  }

  public boolean isCurrentUserUsingKilometers() {
    // Kilometers are used exactly when the current user has a Canada operating zone set.
    return userController.isCanadaOperatingZoneSetForCurrentUser();
  }

  public List<StatusTime> getStatusTimes() {
    // Synchronous counterpart of getStatusTimesObservable, reading the selected day's events once.
    return mapEventsToStatusTimes(selectedDayController.getSelectedDaysEvents());
  }
}
