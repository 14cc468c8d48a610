/*
 * Presenter for the selected day's duty status event list, plus helpers for creating statuses and
 * reading the selected log. viewLoaded subscribes to the selected day's events. On every emission
 * it inserts date-only marker rows where the list spans more than one calendar day, sorts the rows
 * and pushes them to the view. viewUnloaded disposes that subscription. The subscription is held
 * in a single field, so viewLoaded and viewUnloaded should be called in pairs.
 */
package com.branetor.eldmain.core.hoursofservice;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class HosPresenter {
  private final SelectedDayController selectedDayController;
  private final UserController userController;
  private final StatusController statusController;
  private final DatabaseController databaseController;
  private Disposable disposable;

  public HosPresenter(
    final SelectedDayController selectedDayController,
    UserController userController,
    StatusController statusController,
    DatabaseController databaseController
  ) {
    this.selectedDayController = selectedDayController;
    this.userController = userController;
    this.statusController = statusController;
    this.databaseController = databaseController;
  }

  public void viewLoaded(final EventsListView listView) {
    // A second call while subscribed does nothing, so the view passed first keeps receiving
    // updates until viewUnloaded.
    if (disposable == null) {
      Observable<List<EditableDutyStatusEvent>> events = selectedDayController.getSelectedDaysEventsObservable();
      disposable = new CompositeDisposable(
        events.subscribe(eventsList -> {
          List<EditableDutyStatusEvent> editableDutyStatusEvents = new ArrayList<>();
          BaseEldLog selectedDay = selectedDayController.getBaseEldLog();
          boolean hasMultipleDays = false;
          // The selected log crosses midnight when its user start and user end of day fall on
          // different days; one marker for each of those days, dated at midnight, then frames the
          // rows.
          if (!selectedDay.isSameDayOfYear(selectedDay.getUserEndOfDay())) {
            editableDutyStatusEvents.add(new EditableDutyStatusEvent.EditBuilder().date(selectedDay.getUserStartDateTime().withTimeAtStartOfDay()).build());
            editableDutyStatusEvents.add(new EditableDutyStatusEvent.EditBuilder().date(selectedDay.getUserEndOfDay().withTimeAtStartOfDay()).build());
            hasMultipleDays = true;
          }

          for (EditableDutyStatusEvent eventUI : eventsList) {
            DutyStatusEvent event = eventUI;
            // An event carried over from the previous day gets a marker for its own day, plus one
            // for the selected day's start if no marker exists yet; each such event adds its own
            // marker.
            if (event.isPreviousDayEvent()) {
              EditableDutyStatusEvent newEvent = new EditableDutyStatusEvent.EditBuilder()
                  .date(event.getDate().withTimeAtStartOfDay())
                  .isPreviousDayEvent(true)
                  .build();
              editableDutyStatusEvents.add(newEvent);
              if (!hasMultipleDays) {
                editableDutyStatusEvents.add(new EditableDutyStatusEvent.EditBuilder().date(selectedDay.getUserStartDateTime().withTimeAtStartOfDay()).build());
              }
              hasMultipleDays = true;
            }
            editableDutyStatusEvents.add(eventUI);
          }
          // Markers are dated at midnight, so sorting by ascending date-time places each one ahead
          // of the later events of its day.
          Collections.sort(editableDutyStatusEvents, DutyStatusEvent.Comparators.DATETIME_ASC_DRIVING_EVENT_CODE);
          listView.hasMultipleDays(hasMultipleDays);
          listView.showEvents(editableDutyStatusEvents);
        }));
    }
  }

  public void viewUnloaded() {
    if (disposable != null) {
      // Nulling the field lets the next viewLoaded subscribe again.
      disposable.dispose();
      disposable = null;
    }
  }

  public void createDutyStatus(@NonNull final DutyStatus dutyStatus) {
    statusController.createEvent(dutyStatus);
  }

  /**
   * Negates the database check, which is scoped to the selected day's UTC midnight and to both the
   * current driver id and the unidentified driver id.
   */
  public boolean syncValidationErrorsNotExists() {
    return !databaseController.doSyncValidationErrorsExists(
      selectedDayController.getSelectedDayMidnightUtc(),
      userController.getCurrentUser().getDriverId(),
      userController.getCurrentUser().getUnidentifiedDriverId()
    );
  }

  public BaseEldLog getBaseEldLog() {
    return selectedDayController.getBaseEldLog();
  }

  public DateTime getSelectedUsersStartOfDay() {
    return selectedDayController.getSelectedUsersStartOfDay();
  }

  public boolean isSelectedEventToday() {
    // True when the selected log's day is the same day as the current moment in the user's time
    // zone.
    return getBaseEldLog().isSameDay(userController.getCurrentUser().getNowWithUserTimeZone());
  }

  public DateTime getNowWithUserTimeZone() {
    return userController.getCurrentUser().getNowWithUserTimeZone();
  }
}
