/*
 * Backs the screen that lists a selected day's duty-status events for editing. viewLoaded shows
 * the day's date and certified state, and goToEditLogScreen opens the editor for one event.
 * saveUpdatedLogs then writes any pending vehicle entries, stamps events edited in this session
 * with the current driver, and saves the whole list for the selected day. It then refreshes the
 * status relay and tells the view where to go. The suggested-edit flag is only stored for callers;
 * the presenter itself never reads it.
 */
package com.branetor.eldmain.core.hoursofservice.editAndCreateDay;

import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.timercalculations.DutyStatus;

import java.util.List;

import org.joda.time.DateTime;

public class EditRecordsPresenter {
    private final SelectedDayController selectedDayController;
    private final UserController userController;
    private final DatabaseController databaseController;
    private EditRecordsViewInterface view;

    private final StatusController statusController;
    private Boolean isFromSuggestedEditFlow = false;

    public EditRecordsPresenter(
            SelectedDayController selectedDayController,
            UserController userController, DatabaseController databaseController,
            StatusController statusController) {
        this.selectedDayController = selectedDayController;
        this.userController = userController;
        this.databaseController = databaseController;
        this.statusController = statusController;
    }

    public void viewLoaded(EditRecordsViewInterface view) {
        this.view  = view;
        String dateString = TimeUtils.DATE_TIME_FORMATTER_WITHOUT_ZONE.print(selectedDayController.getBaseEldLog().getDateTime());
        view.setFormattedDate(dateString);
        view.isCurrentDayCertified(selectedDayController.isCurrentDayCertified());
    }

    public void viewUnloaded() {
        view = null;
    }

    /**
     * Returns true at the first driving event; an empty list gives false.
     */
    public boolean isDrivingEventInList(List<EditableDutyStatusEvent> statusEvents) {
        for (EditableDutyStatusEvent esi : statusEvents) {
            if (esi.getStatus() == DutyStatus.DRIVING) {
                return true;
            }
        }
        return false;
    }

    public void goToEditLogScreen(int position) {
       if(view != null) {
           view.goToEditLogScreen(position);
       }
    }

    public void selectDayByMidnight(DateTime dateAtMidNight) {
        selectedDayController.selectDayByMidnightUtcForCurrentUser(dateAtMidNight);
    }

    /**
     * Vehicle ids and driver stamps are set on every event before the single save call, so
     * saveEditedDutyStatusEvent writes them together. The view is used without a null check, so
     * this must run while a view is loaded.
     */
    public void saveUpdatedLogs(List<EditableDutyStatusEvent> statusEventList) {
        Boolean isAnyEventAdded = false;
        for (EditableDutyStatusEvent editableDutyStatusEvent : statusEventList) {
            // Only entries flagged toBeAdded, as EditLogPresenter.updateRunInfoToEvent sets them,
            // are written as new run info.
            if (editableDutyStatusEvent.getVehicleEntry() != null && editableDutyStatusEvent.getVehicleEntry().isToBeAdded()) {
                String vehicleEntryId = databaseController.saveRunInfo(editableDutyStatusEvent.getVehicleEntry());
                // If saving returns no id, the event keeps its previous vehicle id, power unit and
                // VIN.
                if (vehicleEntryId != null) {
                    editableDutyStatusEvent.setVehicleId(vehicleEntryId);
                    editableDutyStatusEvent.setPowerUnitNumber(editableDutyStatusEvent.getVehicleEntry().getPowerUnitNumber());
                    editableDutyStatusEvent.setVin(editableDutyStatusEvent.getVehicleEntry().getVin());
                }
            }

            if (editableDutyStatusEvent.isEdited_ForThisSession()) {
                editableDutyStatusEvent.setDriverId(userController.getCurrentUser().getDriverId());
                editableDutyStatusEvent.setRecordOrigin(RecordOrigin.DRIVER_EDIT_OR_ENTRY);
                editableDutyStatusEvent.setOriginatorUserName(userController.getCurrentUser().getUserName());
            }
        }

        // For example, a list where any event was added in this session passes true to
        // navigateAfterSave, and a list of only edited events passes false.
        for (EditableDutyStatusEvent editableDutyStatusEvent : statusEventList) {
            if (editableDutyStatusEvent.getAdded_ForThisSession()) {
                isAnyEventAdded = true;
                break;
            }
        }

        databaseController.saveEditedDutyStatusEvent(statusEventList, selectedDayController.getSelectedDayMidnightUtc());
        statusController.initializeStatusRelay();


        view.navigateAfterSave(isAnyEventAdded);
    }

    /**
     * Each of the selected day's events goes through the database diagnostic check separately.
     */
    public void checkForMissingDataDiagnostic() {
        List<? extends DutyStatusEvent> usersEvents = selectedDayController.getSelectedDaysEvents();

        for (DutyStatusEvent dutyStatusEvent : usersEvents) {
            databaseController.checkForMissingDataDiagnosticEvent(dutyStatusEvent);
        }
    }

    public void setIsFromSuggestedFlow(Boolean isFromSuggestedFlow) {
        this.isFromSuggestedEditFlow = isFromSuggestedFlow;
    }

    public Boolean getIsFromSuggestedFlow() {
        return isFromSuggestedEditFlow;
    }
}
