package com.branetor.eldmain.core.dutystatus.validation;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldStatus;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public class CommonValidationPresenter {

    private final UserController userController;
    private final SelectedDayController selectedDayController;
    private final AvailableDutyStatusController availableDutyStatusController;

    /**
     * Constructor for this class
     *
     * @param userController            the user controller
     * @param selectedDayController     information on the day being edited
     * @param availableDutyStatusController     to validate duty statuses
     */
    public CommonValidationPresenter(UserController userController, SelectedDayController selectedDayController,
                                     AvailableDutyStatusController availableDutyStatusController) {

        this.userController = userController;
        this.selectedDayController = selectedDayController;
        this.availableDutyStatusController = availableDutyStatusController;
    }

    /**
     * Utility method to check for null duty status object and
     * invalid duty status type (has to be driving)
     *
     * @param status the object to be validated against
     */
    public boolean isValidDutyStatus(DutyStatus status) {
        return status != null && status.getStatusType() == EldStatus.Type.DrivingStatus;
    }

    /**
     * Utility method to check for null duty status object and
     * invalid duty status type (has to be driving or PC/YM)
     *
     * @param status the object to be validated against
     * @return true if validation passed
     */
    public boolean isValidDrivingPcymDutyStatus(DutyStatus status) {
        return (status != null && (EldStatus.Type.DrivingStatus.equals(status.getStatusType()) ||
                EldStatus.Type.PCYM.equals(status.getStatusType())));
    }

    /**
     * Validation method to check standard 12 hours time format (h:mm) and the proper space
     * separator between time and AM/PM suffix
     *
     * @param time the time in the edit or add screen in string format (h:mm)
     * @return true if validation succeeded, else false
     */
    public boolean isValidTime(String time) {
        if (time == null || time.equals("")) {
            return false;
        }

        // Hours run 1 to 12 with no leading zero, and exactly one space must come before the
        // suffix, which matches in any case: "9:05 PM" and "12:30 am" pass, while "09:05 PM",
        // "13:00 PM" and "9:05PM" fail.
        Pattern pattern = Pattern
                .compile("(1[012]|[1-9]):[0-5][0-9](\\\\s)?(?i) (AM|PM)");
        Matcher matcher = pattern.matcher(time);
        return !time.isEmpty() && matcher.matches();
    }

    /**
     * Validates note edits on events
     *
     * @param event the event to be validated against
     * @return true if validation passed
     */
    public boolean isNoteValid(EditableDutyStatusEvent event) {
        // Previous-day events always pass. Otherwise a valid note, a captured location or any
        // driver location description is enough.
        return event.isPreviousDayEvent() || (StaticUtilMethods.isValidNote(event.getNote())
                || (event.hasCapturedLocation() || event.getDriverLocationDescription() != null));
    }

    /**
     * Validates location edits on events
     *
     * @param event the event to be validated against
     * @return true if validation passed
     */
    public boolean isLocationValid(EditableDutyStatusEvent event) {
        // A captured location counts only when it has a latitude.
        return (event.isPreviousDayEvent() ||
                ((event.getLocation() != null && event.getLocation().getLatitude() != null && event.hasCapturedLocation()))
                        || StaticUtilMethods.isValidEditedLocation(event.getDriverLocationDescription()));
    }

    /**
     * Determines if the selected event is eligible for start time edits.
     * Disables or enables according to the calculated result
     *
     * @param i        the index of the selected event in the list
     * @param eventList the event list
     */
    private void checkToDisableStartTime(int i, List<EditableDutyStatusEvent> eventList) {
        EditableDutyStatusEvent selectedEvent = eventList.get(i);
        // The first event has no previous event, and every previous-event check treats null as not
        // locked.
        EditableDutyStatusEvent previousEvent = (i == 0) ? null : eventList.get(i - 1);
        // no time edits allowed for auto-recorded or PC/YM events, unedited read-only events
        // and events following a locked auto-recorded driving event
        if (selectedEvent.isAutoRecorded() || StaticUtilMethods.isPcYmRelated(i, eventList)
                || (!selectedEvent.isEdited_ForThisSession() && selectedEvent.isReadOnlyStatusAndTime())
                || isPrevLockedDisableSelectedEvent(selectedEvent, previousEvent) || isPrevLockedAndSelectedIsEdited(selectedEvent, previousEvent)) {
            selectedEvent.setStartTimeEnabled(false);
        } else {
            // An overlapping-drive error on the previous event locks this event's time and also
            // marks it read-only. That flag feeds the status check and the next event's lock
            // checks.
            if (isPreviousEventContainsTimeError(previousEvent)) {
                selectedEvent.setStartTimeEnabled(false);
                selectedEvent.setReadOnlyStatusAndTime(true);
            } else {
                selectedEvent.setStartTimeEnabled(true);
                selectedEvent.setReadOnlyStatusAndTime(false);
            }
        }
    }

    /**
     * If the previous event is locked and the selected one is neither edited nor read-only,
     * then the selected one is locked.
     */
    private boolean isPrevLockedDisableSelectedEvent(EditableDutyStatusEvent selectedEvent, EditableDutyStatusEvent previousEvent) {
        return isNoEditsAutoDrvReadOnlyStatusTime(previousEvent)
                && (!selectedEvent.isEdited_ForThisSession() && !selectedEvent.isReadOnlyStatusAndTime());
    }

    /**
     * If edited and the above is locked with this edit session then the below is locked.
     */
    private boolean isPrevLockedAndSelectedIsEdited(EditableDutyStatusEvent selectedEvent, EditableDutyStatusEvent previousEvent) {
        // This applies only to events edited but not added this session that have no unedited
        // date.
        return isNoEditsAutoDrvReadOnlyStatusTime(previousEvent)
                && (!selectedEvent.getAdded_ForThisSession()
                && selectedEvent.isEdited_ForThisSession() && selectedEvent.getUneditedDate() == null)
                && (!selectedEvent.isReadOnlyStatusAndTime() || selectedEvent.isReadOnlyStatusAndTime());
    }

    /**
     * Auto-recorded driving event that is not editable or is read-only
     */
    private boolean isNoEditsAutoDrvReadOnlyStatusTime(EditableDutyStatusEvent prevEvent) {
        return isAutoRecordedDrivingEvent(prevEvent) && (!prevEvent.isEditable() || prevEvent.isReadOnlyStatusAndTime());
    }


    private boolean isAutoRecordedDrivingEvent(EditableDutyStatusEvent prevEvent) {
        return (prevEvent != null && prevEvent.isAutoRecorded() && DutyStatus.DRIVING == prevEvent.getStatus());
    }

    /**
     * Determines if the selected event is read-only, auto-recorded, PC/YM related,
     * or follows an auto-recorded event without a start time error.
     *
     * @param i       the index of the selected event in the list
     * @param eventList the event list
     */
    private boolean isAutoOrPCYMOrFirstEvent(int i, List<EditableDutyStatusEvent> eventList
            , EditableDutyStatusEvent selectedEvent, boolean isPrevEventAutoDriving) {
        return (selectedEvent.isReadOnlyStatusAndTime() || selectedEvent.isAutoRecorded()
                || StaticUtilMethods.isPcYmRelated(i, eventList)
                || (isPrevEventAutoDriving && (selectedEvent.getStartTimeError() == null)));
    }


    private boolean isPreviousEventContainsTimeError(EditableDutyStatusEvent prevEvent) {
        return (prevEvent != null && prevEvent.getStartTimeError() != null
                && EditErrorMessages.OVERLAPPING_DRIVE_TIME == prevEvent.getStartTimeError());
    }

    /**
     * Determines if the selected event is eligible for status edits.
     * Disables or enables according to the calculated result
     *
     * @param i       the index of the selected event in the list
     * @param eventList the event list
     */
    private void checkToDisableStatus(int i, List<EditableDutyStatusEvent> eventList) {
        EditableDutyStatusEvent selectedEvent = eventList.get(i);
        // This is true when the previous event is auto-recorded, whatever its status.
        boolean isPrevEventAutoDriving = (i > 0) && (eventList.get(i - 1) != null && eventList.get(i - 1).isAutoRecorded());
        // no status edits allowed for PC/YM related events
        // also, no status edits allowed for non-editable auto-record driving or on-duty events
        boolean disableAutoRecord = (isAutoOrPCYMOrFirstEvent(i, eventList, selectedEvent, isPrevEventAutoDriving) &&
                (((DutyStatus.DRIVING == selectedEvent.getStatus() || DutyStatus.ON_DUTY_NOT_DRIVING == selectedEvent.getStatus())
                        && selectedEvent.isAutoRecorded() && !selectedEvent.isEditable())
                        || StaticUtilMethods.isPcYmRelated(i, eventList)));
        selectedEvent.setStatusEnabled(!(disableAutoRecord));
    }

    /**
     * Checks for two events sharing the same date:time
     */
    public boolean isSameDateTime(List<EditableDutyStatusEvent> eventList, EditableDutyStatusEvent eventToCheck, int index) {
        for (EditableDutyStatusEvent event : eventList) {
            // A null eventToCheck never conflicts. The event itself is skipped by identity, and
            // any other match returns true at once.
            if (eventToCheck != null && checkForEditedOrAddedOrSavedEvents(eventList, eventToCheck, event, index) &&
                    isNotReadOnlyDrivingEvents(eventToCheck, event)) {
                if (event == eventToCheck) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    private boolean checkForEditedOrAddedOrSavedEvents(List<EditableDutyStatusEvent> eventList, EditableDutyStatusEvent eventToCheck, EditableDutyStatusEvent event, int index) {
        // events edited in this session and not read-only are compared by date only
        boolean result = false;
        // Events not edited this session, or read-only, are compared only in two cases. One is a
        // non-driving event whose previous event isn't driving. The other is a driving event
        // compared against a non-driving one, when it shares the date of the list's first event.
        if (!eventToCheck.isEdited_ForThisSession() || eventToCheck.isReadOnlyStatusAndTime()) {
            boolean isFirstSameDate = eventList.get(0).getDate().equals(eventToCheck.getDate());
            boolean isCurrentDriving = DutyStatus.DRIVING == event.getStatus();
            boolean isDrivingEvent = DutyStatus.DRIVING == eventToCheck.getStatus();
            // Index 0 has no previous event, so it is treated as not following a driving event.
            boolean isDrivingPrevEvent = 0 != index && DutyStatus.DRIVING == eventList.get(index - 1).getStatus();

            if ((!isDrivingEvent && !isDrivingPrevEvent) || (isDrivingEvent && !isCurrentDriving && isFirstSameDate)) {
                // The listed event's date must be non-null, since equals is called on it.
                if (eventToCheck.getDate() != null && event.getDate().equals(eventToCheck.getDate())) {
                    result = true;
                }
            }
        } else {
            if (eventToCheck.getDate() != null && event.getDate().equals(eventToCheck.getDate())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * False only if both events are driving and neither was edited in this session without being read-only
     */
    private boolean isNotReadOnlyDrivingEvents(EditableDutyStatusEvent currentEvent, EditableDutyStatusEvent eventToCheck) {
        // Two driving events are exempt from the same-time check unless one of them was edited
        // this session and isn't read-only.
        return DutyStatus.DRIVING != eventToCheck.getStatus() || DutyStatus.DRIVING != currentEvent.getStatus() ||
                (currentEvent.isEdited_ForThisSession() && !currentEvent.isReadOnlyStatusAndTime())
                || (eventToCheck.isEdited_ForThisSession() && !eventToCheck.isReadOnlyStatusAndTime());
    }

    /**
     * Determines if the edit time entered for this event is after 'now'
     *
     * @param timeToCompare the time to compare the edit time against
     * @return true if the edit time is after 'now'
     */
    public boolean isAfterNow(DateTime timeToCompare) {
        // A null time is never after now, and an instant equal to now isn't after it either.
        return timeToCompare != null && timeToCompare.isAfter(Clock.nowUtc());
    }


    /**
     * Checks whether the event follows an immutable event, i.e. a PC/YM event or an
     * auto-recorded or read-only driving event.
     *
     * @param currentEventToEdit the event that is being edited.
     * @param previousEvent      the event that precedes the event being checked.
     * @return true if the previous event is immutable, else false.
     */
    public boolean isAfterImmutableStatus(EditableDutyStatusEvent currentEventToEdit, EditableDutyStatusEvent previousEvent) {
        // Only events with an unedited date are checked. A previous-day PC/YM or auto-recorded
        // driving event stops counting as immutable when the current event is a log creation. A
        // read-only driving event counts in every case.
        return previousEvent != null
                && currentEventToEdit.getUneditedDate() != null
                && ((DutyStatus.isPcYm(previousEvent.getStatus()) && (!previousEvent.isPreviousDayEvent() || !currentEventToEdit.isLogCreation()))
                || (DutyStatus.DRIVING == previousEvent.getStatus()
                && (previousEvent.isAutoRecorded() && (!previousEvent.isPreviousDayEvent() || !currentEventToEdit.isLogCreation())
                || previousEvent.isReadOnlyStatusAndTime())));

    }

    /**
     * Method to make sure that ALL events being validated are good in order to save changes
     *
     * @param eventList the list of events to validate against
     * @return true if all events passed validation
     */
    public boolean isEventsValid(List<EditableDutyStatusEvent> eventList) {
        boolean isEditValid = true;
        if(eventList != null && !eventList.isEmpty()) {
            for (int i = 0; i < eventList.size(); i++) {
                EditableDutyStatusEvent currentEvent = eventList.get(i);
                // The status error is cleared on every event because only the last event can get
                // one, and only on the current day.
                currentEvent.setStatusError(null);

                boolean isNoteValid = isNoteValid(currentEvent);
                currentEvent.noteError = isNoteValid ? null : EditErrorMessages.NOTE_REQUIRED;

                boolean isLocationValid = isLocationValid(currentEvent);
                currentEvent.locationError = isLocationValid ? null : EditErrorMessages.LOCATION;

                boolean isDateTimeValid = isDateTimeValid(currentEvent, eventList, i);
                // The start time error has to be stored before checkToDisableStartTime runs. The
                // next iteration reads this event's error as its previous event, so it can lock
                // that event on OVERLAPPING_DRIVE_TIME.
                currentEvent.startTimeError = getStartTimeError(currentEvent, eventList, i);

                checkToDisableStartTime(i, eventList);

                // This call must come after checkToDisableStartTime, which may have just marked
                // the event read-only. isAutoOrPCYMOrFirstEvent reads that flag.
                checkToDisableStatus(i, eventList);

                // The edit-session overlap check only sets the start time error. isDateTimeValid
                // leaves it out, so on its own it doesn't make this method return false.
                isEditValid = isEditValid && isNoteValid && isLocationValid && isDateTimeValid;
            }
            // check last status just for current calendar day
            if (selectedDayController.getBaseEldLog().isSameDay(Clock.nowUtc())) {
                EditableDutyStatusEvent lastEvent = eventList.get(eventList.size() - 1);
                boolean isInvalidLastStatus = isInvalidLastStatus(lastEvent.getStatus());
                lastEvent.setStatusError(isInvalidLastStatus
                        ? EditErrorMessages.STATUS_CONFLICT_WITH_CURRENT_DRIVER
                        : null);
                isEditValid = !isInvalidLastStatus && isEditValid;
            }
        }else{
            // A null or empty list never counts as valid.
            isEditValid = false;
        }
        return isEditValid;
    }

    /**
     * Checks with the available duty status controller whether the given status
     * can't be entered as the current one
     *
     * @param newStatus to validate against
     */
    public boolean isInvalidLastStatus(DutyStatus newStatus) {
        return availableDutyStatusController.isInvalidDutyStatus(newStatus);
    }

    private boolean isOverlappingAutoDriving(EditableDutyStatusEvent currentEventToEdit, EditableDutyStatusEvent previousEvent) {
        // isAfterImmutableStatus already ensures previousEvent is non-null before its status is
        // read here.
        return isAfterImmutableStatus(currentEventToEdit, previousEvent)
                && DutyStatus.DRIVING == previousEvent.getStatus()
                && previousEvent.isAutoRecorded();
    }

    /**
     * This covers the non-driving immutable case, which is PC/YM, reported as a time conflict.
     */
    private boolean isInvalidAfterPcYm(EditableDutyStatusEvent currentEventToEdit, EditableDutyStatusEvent previousEvent) {
        return isAfterImmutableStatus(currentEventToEdit, previousEvent)
                && DutyStatus.DRIVING != previousEvent.getStatus();
    }

    /**
     * Helper method for checking original datetime validation
     */
    private boolean isDateTimeValid(EditableDutyStatusEvent eventToValidate, List<EditableDutyStatusEvent> eventList,
                                    int index) {
        // nextStatus is null for the last event and previousEvent is null for the first, so both
        // ends of the list are safe to look up.
        DutyStatus nextStatus = (index + 1 == eventList.size()) ? null : eventList.get(index + 1).getStatus();
        EditableDutyStatusEvent previousEvent = (index == 0) ? null : eventList.get(index - 1);

        return !isSameDateTime(eventList, eventToValidate, index) &&
                !StaticUtilMethods.isInvalidStatusBeforePcYm(eventToValidate.getStatus(), nextStatus) &&
                !isInvalidAfterPcYm(eventToValidate, previousEvent) &&
                !isAfterNow(eventToValidate.getDate()) &&
                !isOverlappingAutoDriving(eventToValidate, previousEvent);
    }

    /**
     * Returns the error message on a duty status date-time.
     */
    public EditErrorMessages getStartTimeError(EditableDutyStatusEvent eventToValidate, List<EditableDutyStatusEvent> eventList,
                                               int index) {
        DutyStatus nextStatus = (index + 1 == eventList.size()) ? null : eventList.get(index + 1).getStatus();
        EditableDutyStatusEvent previousEvent = (index == 0) ? null : eventList.get(index - 1);

        // The order sets precedence. A future date wins over a time conflict, and a time conflict
        // wins over overlapping drive time.
        if (isAfterNow(eventToValidate.getDate())) {
            return EditErrorMessages.DATE_IN_FUTURE;
        } else if (isSameDateTime(eventList, eventToValidate, index) ||
                StaticUtilMethods.isInvalidStatusBeforePcYm(eventToValidate.getStatus(), nextStatus) ||
                isInvalidAfterPcYm(eventToValidate, previousEvent)) {
            return EditErrorMessages.TIME_CONFLICT;
        } else if (isOverlappingAutoDriving(eventToValidate, previousEvent)) {
            return EditErrorMessages.OVERLAPPING_DRIVE_TIME;
        } else if (isOverlappingAutoDrivingInEditSession(eventToValidate, eventList, index)) {
            return EditErrorMessages.OVERLAPPING_DRIVE_TIME;
        } else {
            return null;
        }
    }

    private boolean isOverlappingAutoDrivingInEditSession(EditableDutyStatusEvent eventToValidate, List<EditableDutyStatusEvent> eventList, int index) {
        if (index > 0) {
            // The walk starts at the event itself and moves back. It compares against the first
            // event that wasn't added this session or is auto-recorded, then returns. Index 0 is
            // never used as the compared event.
            for (int i = index; i > 0; i--) {
                if (eventList.get(i) != null && (!eventList.get(i).getAdded_ForThisSession() || eventList.get(i).isAutoRecorded())) {
                    return isOverlappingAutoDriving(eventToValidate, eventList.get(i));
                }
            }
        }
        return false;
    }
}
