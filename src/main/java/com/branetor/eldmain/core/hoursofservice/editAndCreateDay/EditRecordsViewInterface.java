/*
 * Screen callbacks EditRecordsPresenter uses to show date and certified state, open an editor and
 * navigate after saving.
 */
package com.branetor.eldmain.core.hoursofservice.editAndCreateDay;

public interface EditRecordsViewInterface {
    void setFormattedDate(String date);

    void goToEditLogScreen(int pos);

    void navigateAfterSave(boolean isAlertAddingLocation);

    void isCurrentDayCertified(Boolean isCurrentDayCertified);
}
