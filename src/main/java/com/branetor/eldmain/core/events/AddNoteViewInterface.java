package com.branetor.eldmain.core.events;

import com.branetor.eldmain.core.events.models.DutyStatusEvent;

/**
 * Lets the presenter open the note modal for an event.
 */
public interface AddNoteViewInterface {

    void openAddNoteModal(DutyStatusEvent selectedDutyStatus);
}
