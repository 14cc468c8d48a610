/*
 * Receives the sorted event rows for the selected day and whether they span several days.
 */
package com.branetor.eldmain.core.hoursofservice;

import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;

import java.util.List;

public interface EventsListView {
  void showEvents(List<EditableDutyStatusEvent> events);

  void hasMultipleDays(boolean hasMultipleDays);
}
