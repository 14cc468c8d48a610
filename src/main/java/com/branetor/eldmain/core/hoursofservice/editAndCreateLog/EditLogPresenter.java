/*
 * Backs the screen that edits or creates one duty-status event within the selected log day. The
 * view supplies the entered text, and the presenter validates note, location, VIN, truck unit and
 * status. It also enables or disables fields for the event being shown and picks an explanatory
 * message for PC, YM and auto-recorded statuses. sortValidateCheckRollover keeps the day's list
 * sorted and validated, and puts the previous day's last event at its head when the day would
 * otherwise start with a gap. getDateTimeFromScreenText turns a picked hour and minute into an
 * instant inside the log day. Most methods call the view directly, so they need viewLoaded to have
 * run and viewUnloaded not yet.
 */
package com.branetor.eldmain.core.hoursofservice.editAndCreateLog;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.dutystatus.validation.EditErrorMessages;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DutyStatus;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class EditLogPresenter {
    private final SelectedDayController selectedDayController;
    private final DatabaseController databaseController;
    private final UserController userController;

    /**
     * Set by viewLoaded and cleared by viewUnloaded; displayEditingMessage is the only method that
     * checks it for null.
     */
    private EditLogViewInterface view;

    private final CommonValidationPresenter commonValidationPresenter;

    public EditLogPresenter(
            SelectedDayController selectedDayController, DatabaseController databaseController,
            UserController userController,
            CommonValidationPresenter commonValidationPresenter) {
        this.selectedDayController = selectedDayController;
        this.databaseController = databaseController;
        this.userController = userController;
        this.commonValidationPresenter = commonValidationPresenter;
    }

    public void viewLoaded(EditLogViewInterface view) {
        this.view  = view;
        view.setDate(selectedDayController.getSelectedUsersStartOfDay());
    }

    public void viewUnloaded() {
        view = null;
    }

    public String saveRunInfo(VehicleEntry vehicleEntry) {
        return databaseController.saveRunInfo(vehicleEntry);
    }

    /**
     * The event is marked edited so EditRecordsPresenter.saveUpdatedLogs stamps it with the
     * current driver and driver-edit origin. Its pending vehicle entry is dropped too, so no new
     * run info is written for it.
     */
    public void removeVehicleInfoForEvent(EditableDutyStatusEvent editableDutyStatusEvent) {
        editableDutyStatusEvent.setVehicleId(null);
        editableDutyStatusEvent.setPowerUnitNumber(null);
        editableDutyStatusEvent.setVin(null);
        editableDutyStatusEvent.setEdited_ForThisSession(true);
        editableDutyStatusEvent.setVehicleEntry(null);
    }

    /**
     * Formats in the selected log's time zone, not the driver's zone that getTimeZoneString
     * abbreviates.
     */
    public String getFormattedTime(DateTime startDateTimeObj) {
        return TimeUtils.getTimeAndDateWithZone(selectedDayController.getBaseEldLog().getTimeZone(), startDateTimeObj);
    }

    /**
     * Takes the first letter of each space-separated word of the driver's time-zone display name,
     * after a leading space; "Central Standard Time" gives " CST".
     */
    public String getTimeZoneString() {
        String timeZoneDisplayName = userController.getCurrentUser().getDriverTimezone().toTimeZone().getDisplayName();
        StringBuilder sb = new StringBuilder();
        sb.append(" ");

        String[] words = timeZoneDisplayName.split(" ");
        for (String word : words) {
            char initial = word.charAt(0);
            sb.append(initial + "");
        }
        return sb.toString();
    }

    /**
     * Keeps the date of selectedDateTime and replaces its time of day with hour:minute, zeroing
     * seconds and millis. A result outside the log day is moved by one day. It is then moved by an
     * hour if its zone offset differs from the original instant's, and brought back inside the day
     * again.
     */
    public DateTime getDateTimeFromScreenText(int hour, int minute, DateTime selectedDateTime) {

        DateTime offsetDateTime = selectedDateTime;

        // offsetDateTime keeps the unmodified instant so its zone offset can be compared once the
        // time has moved.
        DateTime currentDateTime = selectedDateTime.minusSeconds(offsetDateTime.getSecondOfMinute());
        currentDateTime = currentDateTime.minusMillis(currentDateTime.getMillisOfSecond());

        // Shifting by the hour difference keeps the date; for example, 14:47 with hour 9 goes back
        // 5 hours to 09:47.
        if (hour < currentDateTime.getHourOfDay()) {
            currentDateTime = currentDateTime.minusHours(currentDateTime.getHourOfDay() - hour);
        } else {
            currentDateTime = currentDateTime.plusHours(hour - currentDateTime.getHourOfDay());
        }

        // For example, 09:47 with minute 5 goes back 42 minutes to 09:05.
        if (minute < currentDateTime.getMinuteOfHour()) {
            currentDateTime = currentDateTime.minusMinutes(currentDateTime.getMinuteOfHour() - minute);
        } else {
            currentDateTime = currentDateTime.plusMinutes(minute - currentDateTime.getMinuteOfHour());
        }

        // A clock time on the selected date can fall before getUserStartDateTime or after
        // getUserEndOfDay; one day is added or removed to bring it back inside.
        if (currentDateTime.isBefore(selectedDayController.getBaseEldLog().getUserStartDateTime())) {
            currentDateTime = currentDateTime.plusDays(1);
        } else if (currentDateTime.isAfter(selectedDayController.getBaseEldLog().getUserEndOfDay())) {
            currentDateTime = currentDateTime.minusDays(1);
        }

        // Offsets are in milliseconds. An original offset of -18000000 (UTC-5) against a new one
        // of -14400000 (UTC-4) is smaller, so an hour is subtracted; the reverse case adds one.
        int startTimeOffsetMillis = currentDateTime.getZone().getOffset(offsetDateTime);
        int dateTimeOffsetMillis = currentDateTime.getZone().getOffset(currentDateTime);
        if (startTimeOffsetMillis > dateTimeOffsetMillis) {
            currentDateTime = currentDateTime.plusHours(1);
        } else if (startTimeOffsetMillis < dateTimeOffsetMillis) {
            currentDateTime = currentDateTime.minusHours(1);
        }

        // The hour shift can cross the day boundary again, so the same one-day correction is
        // repeated.
        if (currentDateTime.isBefore(selectedDayController.getBaseEldLog().getUserStartDateTime())) {
            currentDateTime = currentDateTime.plusDays(1);
        } else if (currentDateTime.isAfter(selectedDayController.getBaseEldLog().getUserEndOfDay())) {
            currentDateTime = currentDateTime.minusDays(1);
        }

        return currentDateTime;
    }

    /**
     * A non-null builder gets the selected day's midnight UTC, the current driver's id when a user
     * exists, and toBeAdded set. It is then built and attached so
     * EditRecordsPresenter.saveUpdatedLogs saves it as new run info. The event is flagged edited
     * even when the builder is null.
     */
    public void updateRunInfoToEvent(VehicleEntry.Builder vehicleEntryIntermediate, EditableDutyStatusEvent usersStatusAtTime) {

        if (vehicleEntryIntermediate != null) {
            User user = userController.getCurrentUser();
            vehicleEntryIntermediate.dateTime(selectedDayController.getSelectedDayMidnightUtc());
            if (user != null) {
                vehicleEntryIntermediate.driverId(user.getDriverId());
            }
            vehicleEntryIntermediate.toBeAdded(true);
            usersStatusAtTime.setVehicleEntry(vehicleEntryIntermediate.build());
        }

        usersStatusAtTime.setEdited_ForThisSession(true);

    }

    /**
     * The status selector follows the event's isStatusEnabled flag in both directions.
     */
    private void checkToEnableDrivingStatus(EditableDutyStatusEvent usersStatusAtTime) {
        if (usersStatusAtTime.isStatusEnabled()) {
            view.enableDutyStatus();
        } else {
            view.disableDutyStatus();
        }
    }

    public void runInfoEditableFieldUpdated() {
        setTruckUnitLabel();
    }

    /**
     * When the truck unit is optional, its error is cleared and a plain hint shown. When required,
     * the error is cleared only once some text is entered, and the required hint is shown.
     */
    public void setTruckUnitLabel() {
        if (checkIfTruckNotMandatory()) {
            view.setTruckUnitHint();
            view.removeTruckTractorError();
        } else {
            if (view.getTruckUnitFromEditText().length() > 0) {
                view.removeTruckTractorError();
            }
            view.setTruckUnitHintRequired();
        }
    }
    /**
     * Because && binds tighter than ||, this is true whenever the truck unit field has text.
     * Otherwise it needs VIN, all three trailer fields and the BlManifest field empty, no saved
     * power unit, and a VIN hint other than the mandatory one. The status must also not be
     * driving, unless the event is neither newly added nor being edited.
     */
    public boolean checkIfTruckNotMandatory() {
        return
                (StringUtils.isEmpty(view.getVinFromEditText()))
                        && StringUtils.isEmpty(view.getTrailer1FromEditText())
                        && StringUtils.isEmpty(view.getTrailer2FromEditText())
                        && StringUtils.isEmpty(view.getTrailer3FromEditText())
                        && StringUtils.isEmpty(view.getBlManifestFromEditText())
                        && !view.hasSavedPowerUnit()
                        && (
                        !view.getStatusFromEditText().equals(DutyStatus.DRIVING.getFormattedText())
                                || (!view.getIsAddingNewEvent() && !view.isEditing())
                )
                        && !view.getVinHintFromEditText().equals(view.getVinMandatoryHintString())
                        || view.getTruckUnitFromEditText().length() > 0;
    }

    /**
     * Only events added in this session can be removed. A driving one qualifies only when
     * StaticUtilMethods.isPcYmRelated returns false for it. This method never hides the button.
     */
    public void checkToShowRemoveButton(int addEditModelPosition, List<EditableDutyStatusEvent> currentDutyStatusEvents) {
        if (currentDutyStatusEvents.get(addEditModelPosition).getAdded_ForThisSession() &&
                (
                        !DutyStatus.DRIVING.equals(currentDutyStatusEvents.get(addEditModelPosition).getStatus()) ||
                                !StaticUtilMethods.isPcYmRelated(addEditModelPosition, currentDutyStatusEvents)
                )) {
            view.showRemoveStatusButton();
        }
    }

    /**
     * This only disables; the start time is never re-enabled here.
     */
    private void checkToEnableStartTime(EditableDutyStatusEvent usersStatusAtTime) {
        if (!usersStatusAtTime.isStartTimeEnabled()) {
            view.disableStartTime();
        }
    }

    /**
     * A location captured with the event locks the field; otherwise the driver may type one.
     */
    private void checkToEnableLocation(EditableDutyStatusEvent usersStatusAtTime) {
        if (!usersStatusAtTime.hasCapturedLocation()) {
            view.enableLocation();
        } else {
            view.disableLocation();
        }
    }

    /**
     * A null error hides the start-time error; a value not listed in the switch leaves the view
     * unchanged.
     */
    private void checkForStartTimeError(EditableDutyStatusEvent usersStatusAtTime) {
        if (usersStatusAtTime.getStartTimeError() != null) {
            switch (usersStatusAtTime.getStartTimeError()) {
                case TIME_CONFLICT:
                    view.setTimeConflictError();
                    break;
                case OVERLAPPING_DRIVE_TIME:
                    view.setOverLappingDriveTimeError();
                    break;
                case DATE_IN_FUTURE:
                    view.setDateInFutureError();
                    break;
            }
        } else {
            view.hideStartOfDayError();
        }
    }

    /**
     * Blank input is accepted with no error. A valid VIN stays editable only when isVinEditable
     * allows it for the given entry. An invalid VIN shows an error and leaves the field's enabled
     * state as it was.
     */
    public void handleVinValidation(String inputVin, VehicleEntry vehicleEntry) {
        if (StringUtils.isBlank(inputVin)) {
            view.enableLogVin();
            view.removeVinError();
        } else if (StaticUtilMethods.isVinValid(inputVin)) {
            if (isVinEditable(vehicleEntry)) {
                view.enableLogVin();
            } else {
                view.disableLogVin();
            }
            view.removeVinError();
        } else {
            view.setVinError();
        }
    }

    /**
     * Shows the error only when one is stored; nothing is hidden here.
     */
    private void checkForStatusError(EditableDutyStatusEvent editableDutyStatusEvent) {
        if (editableDutyStatusEvent.getStatusError() != null) {
            view.showStatusError();
        }
    }

    /**
     * The error follows StaticUtilMethods.isValidEditedLocation, and the hint follows whether
     * anything is typed, so an empty field shows the mandatory hint.
     */
    public void validateEditedLocation() {
        if (!StaticUtilMethods.isValidEditedLocation(view.getLocationFromEditText())) {
            view.setLocationError();
        } else {
            view.removeLocationError();
        }

        if (view.getLocationFromEditText().length() > 0) {
            view.showLocationHint();
        } else {
            view.showLocationMandatoryHint();
        }
    }

    /**
     * For an empty field: clears any error and shows the mandatory hint without running
     * validation.
     */
    public void removeLocationErrorForEmpty() {
        view.removeLocationError();
        view.showLocationMandatoryHint();
    }

    /**
     * Same pattern as validateEditedLocation, applied to the note field.
     */
    public void validateNote() {
        if (!StaticUtilMethods.isValidNote(view.getNoteFromEditText())) {
            view.setNoteError();
        } else {
            view.removeNoteError();
        }

        if (view.getNoteFromEditText().length() > 0) {
            view.showNoteHint();
        } else {
            view.showNoteMandatoryHint();
        }
    }

    public void removeNoteErrorForEmpty() {
        view.removeNoteError();
        view.showNoteMandatoryHint();
    }

    /**
     * Same VIN checks as handleVinValidation, reading from the view. The truck label is refreshed
     * afterwards because a non-empty VIN makes the truck unit required.
     */
    public void validateVin() {
        if (StringUtils.isBlank(view.getVinFromEditText())) {
            view.enableLogVin();
            view.removeVinError();
        } else if (StaticUtilMethods.isVinValid(view.getVinFromEditText())) {
                        if (isVinEditable(view.getVehicleEntry())) {
                view.enableLogVin();
            } else {
                view.disableLogVin();
            }
            view.removeVinError();
        } else {
            view.setVinError();
        }
        setTruckUnitLabel();

        // A VIN that cannot be edited yet is blank is flagged as required.
        if (!isVinEditable(view.getVehicleEntry()) && StringUtils.isBlank(view.getVinFromEditText())) {
            view.showVinMandatoryHint();
            view.showVinRequiredError();
        } else {
            view.showVinHint();
        }
    }

    /**
     * Every validator runs before the truck and status checks so all errors appear at once;
     * validateVin has already refreshed the truck label by then.
     */
    public void continueBtnHasBeenClicked() {
        validateNote();
        validateEditedLocation();
        validateVin();
        if (!checkIfTruckNotMandatory() && StringUtils.isEmpty(view.getTruckUnitFromEditText())) {
            view.showTruckTractorError();
        }
        // A status field still holding the placeholder text counts as no status; the comparison
        // ignores case.
        if (view.getStatusFromEditText().equalsIgnoreCase(view.getSelectAStatusString())) {
            view.showStatusRequiredError();
        }

    }

    /**
     * Distance descriptions use kilometres only for users with the Canada operating zone set.
     */
    public boolean isLocationDescriptionInKm() {
        return userController.isCanadaOperatingZoneSetForCurrentUser();
    }

    /**
     * Sorts the list with DATETIME_ASC_DRIVING_EVENT_CODE and runs the shared validation, then
     * checks the head. If the first event is the previous-day carry-over and the second starts
     * exactly at the day's start with no start-time error, the carry-over adds nothing and is
     * removed.
     */
    public void sortValidateCheckRollover(List<EditableDutyStatusEvent> currentDutyStatusEvents) {
        Collections.sort(currentDutyStatusEvents, DutyStatusEvent.Comparators.DATETIME_ASC_DRIVING_EVENT_CODE);

        commonValidationPresenter.isEventsValid(currentDutyStatusEvents);

        BaseEldLog baseEldLog = selectedDayController.getBaseEldLog();

        // An empty list is left alone, so no previous-day event is fetched.
        if(!CollectionUtils.isEmpty(currentDutyStatusEvents)) {
            // The list already covers the day's start when its first event is a carried-over one
            // or starts exactly at getUserStartDateTime.
            if (currentDutyStatusEvents.get(0).isPreviousDayEvent() || currentDutyStatusEvents.get(0).getDate().equals(baseEldLog.getUserStartDateTime())) {
                if(currentDutyStatusEvents.get(0).isPreviousDayEvent() && currentDutyStatusEvents.size() > 1 && currentDutyStatusEvents.get(1).startTimeError == null && currentDutyStatusEvents.get(1).getDate().equals(baseEldLog.getUserStartDateTime())) {
                    currentDutyStatusEvents.remove(0);
                }
            } else {
                // Otherwise the day opens with a gap, so the last event before this log day is
                // loaded, marked as previous-day and put first. The database must return an
                // EditableDutyStatusEvent for the cast to succeed.
                DutyStatusEvent previousEvent = databaseController.getPreviousEventByDate(baseEldLog);
                if(previousEvent != null) {
                    previousEvent.setPreviousDayEvent(true);
                    currentDutyStatusEvents.add(0, (EditableDutyStatusEvent) previousEvent);
                }
            }
        }
    }

    /**
     * Applies the event's stored flags and errors to each field in turn.
     */
    public void checkStatusToEnableFields(EditableDutyStatusEvent usersStatusAtTime) {
        checkToEnableLocation(usersStatusAtTime);
        checkForStartTimeError(usersStatusAtTime);
        checkForStatusError(usersStatusAtTime);
        checkToEnableStartTime(usersStatusAtTime);
        checkToEnableDrivingStatus(usersStatusAtTime);
    }

    /**
     * For CLEARED_YM_PC, the previous event decides. Driving and on-duty events that were recorded
     * take priority over the manual-after-auto case. Off-duty and on-duty first check whether the
     * next event is PC or YM respectively.
     */
    public void displayEditingMessage(EditableDutyStatusEvent editableDutyStatusEvent, int position, List<EditableDutyStatusEvent> events) {
        if(view != null) {
            switch (editableDutyStatusEvent.getStatus()) {
                 case YARD_MOVES:
                    view.displayEditYmMessage();
                    break;
                case PERSONAL_CONVEYANCE:
                    view.displayEditPcMessage();
                    break;
                case CLEARED_YM_PC:
                    // At position 0 there is no previous event, so the PC message is shown.
                    if (position > 0 && DutyStatus.YARD_MOVES.equals(events.get(position - 1).getStatus())) {
                        view.displayEditYmMessage();
                    } else {
                        view.displayEditPcMessage();
                    }
                    break;
                case DRIVING://Driving:
                    if (isInRecordedState(editableDutyStatusEvent)) {
                        view.displayAutoDrivingMessage();
                    } else if (showManualAfterAutoMessage(position, events, editableDutyStatusEvent)) {
                        view.displayManualAfterAutoMessage();
                    } else {
                        view.hideEditingMessage();
                    }
                    break;
                case OFF_DUTY://Off Duty
                    if (isNextStatusPcYm(DutyStatus.PERSONAL_CONVEYANCE, position, events)) {
                        view.displayOffDutyPcMessage();
                    } else if (showManualAfterAutoMessage(position, events, editableDutyStatusEvent)) {
                        view.displayManualAfterAutoMessage();
                    } else {
                        view.hideEditingMessage();
                    }
                    break;
                case SLEEPER_BERTH:
                    if (showManualAfterAutoMessage(position, events, editableDutyStatusEvent)) {
                        view.displayManualAfterAutoMessage();
                    } else {
                        view.hideEditingMessage();
                    }
                    break;
                case ON_DUTY_NOT_DRIVING:
                    if (isNextStatusPcYm(DutyStatus.YARD_MOVES, position, events)) {
                        view.displayOdndYmMessage();
                    } else if (isInRecordedState(editableDutyStatusEvent)) {
                        view.displayAutoOdndMessage();
                    } else if (showManualAfterAutoMessage(position, events, editableDutyStatusEvent)) {
                        view.displayManualAfterAutoMessage();
                    } else {
                        view.hideEditingMessage();
                    }
                    break;
                default:
                    view.hideEditingMessage();

                    break;
            }
        }
    }

    /**
     * Walks backward from the event before position, skipping null entries, entries without a
     * status and events added in this session; the first remaining event decides. For
     * [auto-recorded DRIVING, session-added ON_DUTY_NOT_DRIVING, current] at position 2, index 1
     * is skipped and index 0 returns true.
     */
    private boolean isPreviousStatusAutoDriving(int position, List<EditableDutyStatusEvent> events) {
        boolean isAutoDriving = false;
        if (position > 0) {
            // The event right before the position is always checked; further back, index 0 is reached too
            int previousPosition = position - 1;
            do {
                EditableDutyStatusEvent updatableStatus = events.get(previousPosition);
                if (updatableStatus != null && updatableStatus.getStatus() != null && !updatableStatus.getAdded_ForThisSession()) {
                    if (updatableStatus.isAutoRecorded() && DutyStatus.DRIVING.equals(updatableStatus.getStatus())) {
                        return true;
                    }
                    return isAutoDriving;
                }
            } while (--previousPosition >= 0);
        }
        return isAutoDriving;
    }

    /**
     * Either the auto-recorded flag or a device record origin counts as recorded.
     */
    private boolean isInRecordedState(EditableDutyStatusEvent editableDutyStatusEvent) {
        return editableDutyStatusEvent.isAutoRecorded() || RecordOrigin.RECORDED_BY_DEVICE.equals(editableDutyStatusEvent.getEventRecordOrigin());
    }

    /**
     * Suppressed when the event's start-time error is OVERLAPPING_DRIVE_TIME.
     */
    private boolean showManualAfterAutoMessage(int position, List<EditableDutyStatusEvent> events, EditableDutyStatusEvent editableDutyStatusEvent) {
        return !EditErrorMessages.OVERLAPPING_DRIVE_TIME.equals(editableDutyStatusEvent.startTimeError)
                && isPreviousStatusAutoDriving(position, events);
    }

    /**
     * True only when a next event exists with exactly the given status; the last position always
     * gives false.
     */
    private boolean isNextStatusPcYm(DutyStatus dutyStatus, int position, List<EditableDutyStatusEvent> events) {
        if (position >= 0 && position + 1 < events.size() && events.get(position + 1).getStatus() != null) {
            if (dutyStatus.equals(events.get(position + 1).getStatus())) {
                return true;
            }
        }

        return false;
    }

    /**
     * The error is stored on the event, so a later checkStatusToEnableFields shows it again, and
     * the view is updated now.
     */
    public void checkEventStartTime(EditableDutyStatusEvent currentDutyStatus, List<EditableDutyStatusEvent> eventList, int position) {
        currentDutyStatus.startTimeError = commonValidationPresenter.getStartTimeError(currentDutyStatus, eventList, position);
        checkForStartTimeError(currentDutyStatus);
    }

    /**
     * The last event is checked against isInvalidLastStatus only on today's log. In every other
     * case the stored status error is reset to null.
     */
    public void checkLastEvent(EditableDutyStatusEvent currentDutyStatus, List<EditableDutyStatusEvent> eventList, int position) {
        BaseEldLog baseEldLog = selectedDayController.getBaseEldLog();

        boolean isLastEvent = false;



        if(!CollectionUtils.isEmpty(eventList) && baseEldLog.isSameDay(Clock.nowUtc())) {
            if (position == eventList.size() - 1 && commonValidationPresenter.isInvalidLastStatus(currentDutyStatus.getStatus())) {
                isLastEvent = true;
            }
        }

        currentDutyStatus.setStatusError(isLastEvent ? EditErrorMessages.STATUS_CONFLICT_WITH_CURRENT_DRIVER : null);

        checkForStatusError(currentDutyStatus);
    }

    public void setVinLabel(){
        validateVin();
        if (view.getVinFromEditText().isEmpty()) {
            view.removeVinError();
        }
    }

    /**
     * No entry, an entry without a VIN, or a VIN with neither a vehicle-info id nor a database
     * origin gives true. A VIN with a vehicle-info id, or one loaded from the database, gives
     * false.
     */
    public boolean isVinEditable(VehicleEntry vEntry) {
        return (vEntry == null ||
                (StringUtils.isEmpty(vEntry.getVin())
                        || (StringUtils.isEmpty(vEntry.getVehicleInfoId()) && !vEntry.isVinFromDB())));
    }

}
