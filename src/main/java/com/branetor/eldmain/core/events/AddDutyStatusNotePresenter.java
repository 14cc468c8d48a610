/*
 * Links the add-note modal to duty status events. It keeps the current view between viewLoaded and
 * viewUnloaded and saves edited events through the database controller, stamping them with the
 * current user.
 */
package com.branetor.eldmain.core.events;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.ui.utils.DutyStatusUtils;

public class AddDutyStatusNotePresenter {

    private AddNoteViewInterface addNoteViewInterface;
    private final DatabaseController databaseController;
    private final UserController userController;

    public AddDutyStatusNotePresenter(DatabaseController databaseController,
                                      UserController userController) {
        this.databaseController = databaseController;
        this.userController = userController;
    }

    public void viewLoaded(AddNoteViewInterface addNoteViewInterface) {
        this.addNoteViewInterface = addNoteViewInterface;
    }

    public void viewUnloaded(AddNoteViewInterface addNoteViewInterface) {
        // Only the view that is registered can clear itself, so a late unload from an old view
        // cannot drop a newer one.
        if (addNoteViewInterface == this.addNoteViewInterface) {
            this.addNoteViewInterface = null;
        }
    }

    public String saveEditedEvent(@NonNull DutyStatusEvent currentEvent) {
        // Overwrites the event's originator with the current user's name before saving, and
        // returns whatever string saveDutyStatusEvent gives back.
        currentEvent.setOriginatorUserName(userController.getCurrentUser().getUserName());
        return databaseController.saveDutyStatusEvent(currentEvent);
    }

    public void showNoteForSelectedStatus(DutyStatusEvent currentEvent) {
        // Uses the stored view without a null check, so this must be called between viewLoaded and
        // viewUnloaded.
        addNoteViewInterface.openAddNoteModal(currentEvent);
    }

    public boolean isLocationDescriptionInKm() {
        // Locations are described in kilometres whenever a Canada operating zone is set for the
        // current user.
        return userController.isCanadaOperatingZoneSetForCurrentUser();
    }

    public String getDailyLogAddNoteModalText(DutyStatusEvent currentEvent) {
        return DutyStatusUtils.getDailyLogAddNoteModalText(currentEvent);
    }
}
